/*
 * Callbacks for the wallet: a result map, payment records with an optional reset flag plus further
 * pages, and the first and further pages of balance history.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.bean.WalletListResp;
import com.meldato.mycenter.resp.PayInfoResp;

public interface WalletView {


    void initDataSuccess(ResultMap resultMap);

    void loadDataSuccess(PayInfoResp payInfoResp);

    void loadDataSuccess(PayInfoResp payInfoResp, boolean isResetData);


    void loadMoreResult(PayInfoResp payInfoResp);

    void loadMoreBalanceHistoryResult(WalletListResp payInfoResp);

    void loadBalanceHistorySuccess(WalletListResp payInfoResp);
}
