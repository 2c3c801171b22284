/*
 * Success callbacks for payment requests: prepay data, gateway parameters, wallet payment,
 * password setting and check-code delivery.
 */
package com.cynolio.ycw.ui.mvpview;

import com.meldato.mycenter.resp.WechatResp;

public interface PaymentView {
    void wechatPrePay(WechatResp weChatPayBean);
    void gatewaySuccess(String aliPayParams);
    void wallketPaySuccess(Object object);
    void setPasswordSuccess();
    void getCheckCodeSuccess();
}
