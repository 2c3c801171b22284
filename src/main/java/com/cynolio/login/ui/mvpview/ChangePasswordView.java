/*
 * Callback the password presenter invokes after the server accepts a reset.
 */
package com.cynolio.login.ui.mvpview;

public interface ChangePasswordView {

    void resetPasswordSuccess();
}
