/*
 * Callbacks that ForgetPwdUtil invokes after the check-code request or the password reset
 * succeeds.
 */
package com.global.ui.mvpview;

public interface ForgetPwdView {
    //获取验证码成功
    void getCheckCodeSuccess();

    void setPasswordSuccess();

}
