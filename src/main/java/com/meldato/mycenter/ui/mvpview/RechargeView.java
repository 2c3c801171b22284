/*
 * Callbacks carrying an Alipay request string or a WeChat payment response.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.resp.WechatResp;

public interface RechargeView {


    void aliPayRequestSuccess(String content);
    void wechatPayRequestSuccess(WechatResp wechatResp);
}
