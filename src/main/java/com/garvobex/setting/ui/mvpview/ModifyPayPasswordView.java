/*
 * Callbacks for the modify-pay-password screen: one for a successful change, one to clear
 * new-password input after a mismatch.
 */
package com.garvobex.setting.ui.mvpview;

public interface ModifyPayPasswordView {
    void modifyPayPasswordSuccess();

    void cleanNewPassword();
}
