/*
 * Callbacks the registration presenter uses to report back to its screen.
 */
package com.cynolio.login.ui.mvpview;

public interface RegisterMobileView {

    void getVerificationCodeSuccess();

    void getcodeSuccess();
}
