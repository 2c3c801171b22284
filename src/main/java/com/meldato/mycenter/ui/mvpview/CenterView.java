/*
 * Callbacks delivering the message summary and the balance result map.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.resp.MessageResp;

public interface CenterView {
    void getMessageSuccess(MessageResp messageResp);

    void getBalanceSuccess(ResultMap resultMap);
}
