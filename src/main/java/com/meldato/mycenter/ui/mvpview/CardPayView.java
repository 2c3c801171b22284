/*
 * Callbacks for card payment: WeChat and other payment flows, the balance payment result, and
 * launching an activity for a result.
 */
package com.meldato.mycenter.ui.mvpview;

import android.content.Intent;

import com.meldato.mycenter.resp.WechatResp;

public interface CardPayView {
    void payWeProcess();
    void payWeProcessSuccess(WechatResp wechatResp);
    void paymentProcess();
    void paymentProcessSuccess(String result);

    void payBalanceSuccess(String content);
    void startActivityForResult(Intent intent, int requestcodeTwo);
}
