/*
 * Callback through which the account-and-safety screen receives the certification status its
 * presenter fetched.
 */
package com.garvobex.setting.ui.mvpview;

import com.garvobex.setting.bean.IdentifyBean;

public interface AccountSettingAndSafeView {
    void isCertificationAlready(IdentifyBean bean);
}
