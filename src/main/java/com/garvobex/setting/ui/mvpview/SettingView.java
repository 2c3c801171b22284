/*
 * Callback the settings screen implements, called once the user confirms logging out.
 */
package com.garvobex.setting.ui.mvpview;

public interface SettingView {
    void loginOutResult();
}
