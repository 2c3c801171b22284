/*
 * Single-callback view interface; its implementer shows a dialog when asked.
 */
package com.global.ui.mvpview;

public interface ShowPwdPayView {

    void showDialog();

}
