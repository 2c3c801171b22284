/*
 * Callbacks for cash withdrawal: refund applied, Alipay account info loaded, and Alipay account
 * changed.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.ResultMap;

public interface GetCashView {
    void applyRefund();
    void getAlipayMessage(ResultMap resultMap);

    void changeAlipayAccountSuccess();
}
