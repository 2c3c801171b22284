/*
 * Callbacks for the first page of payment records and for later pages.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.resp.PayInfoResp;

public interface FinancialDetailsView {

    void loadDataSuccess(PayInfoResp payInfoResp);

    void loadMoreResult(PayInfoResp payInfoResp);
}
