/*
 * Callbacks for the forgot-pay-password screen: one when the code has been sent, one to clear the
 * confirmation field after a mismatch.
 */
package com.garvobex.setting.ui.mvpview;

public interface ForgetPayPasswordView {
    void getVerificationCodeSuccess();

    void clearPassword2();
}
