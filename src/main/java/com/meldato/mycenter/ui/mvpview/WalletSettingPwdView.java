/*
 * Callbacks confirming that a check code request succeeded and a password was set.
 */
package com.meldato.mycenter.ui.mvpview;

public interface WalletSettingPwdView {
    void getCheckCodeSuccess();

    void setPasswordSuccess();
}
