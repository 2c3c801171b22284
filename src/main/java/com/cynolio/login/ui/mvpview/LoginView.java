/*
 * Login screen callback, told when a code request succeeds.
 */
package com.cynolio.login.ui.mvpview;

/**
 * 登录MVP View接口层。
 */
public interface LoginView {

    void getVerificationCodeSuccess();

}
