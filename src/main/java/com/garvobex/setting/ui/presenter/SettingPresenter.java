/*
 * Routes clicks on the settings screen by view id. The account-and-safety item opens its screen;
 * about-us builds an intent for the web screen with a title and a URL; the agreement item jumps
 * through a helper to a URL; the version and rating items do nothing. Logging out first asks for
 * confirmation in a popup, and only the confirm listener runs loginOut, which notifies the view
 * and wipes stored preferences.
 */
package com.garvobex.setting.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.global.util.JumpActivityUtil;
import com.global.util.UserUtil;
import com.global.view.PopupDialog;
import com.garvobex.setting.R;
import com.garvobex.setting.ui.activity.A_Account_Setting_And_Safe;
import com.garvobex.setting.ui.activity.A_Web_About_Us;
import com.garvobex.setting.ui.mvpview.SettingView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManager;

public class SettingPresenter {
    private SettingView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public SettingPresenter(SettingView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    public void click(View view) {
        if (view.getId() == R.id.tv_a_setting_version_code) {

        } else if (view.getId() == R.id.tv_a_setting_safety) {//账号与安全
            A_Account_Setting_And_Safe.startActivity(activity);
        } else if (view.getId() == R.id.tv_a_setting_about) {//关于我们
            Intent intent = new Intent(activity, A_Web_About_Us.class);
            intent.putExtra("web_title", "关于我们");
            // Both web entries reuse BaseApplication.H5_URL and differ only in the type query
            // value, "aboutUs" or "userAgreement".
            intent.putExtra("web_url", BaseApplication.H5_URL + "?type=aboutUs");
            activity.startActivity(intent);
        } else if (view.getId() == R.id.tv_a_setting_good_mes) {//去应用市场好评

        } else if (view.getId() == R.id.tv_a_setting_agreement) {//用户协议
            JumpActivityUtil.jumpWithH5Data(activity, "用户协议", BaseApplication.H5_URL + "?type=userAgreement");
        } else if (view.getId() == R.id.tv_a_setting_exit_login) {//退出登录
            // The last listener runs loginOut, then dismisses the shared popup and clears its
            // animation through the PopupDialog singleton.
            PopupDialog.getInstance().showPopupWindow(activity, 0, "提示", "确认要退出吗？", "取消", "确认", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginOut();
                    PopupDialog.getInstance().pop.dismiss();
                    PopupDialog.getInstance().rlPopup.clearAnimation();
                }
            });
        }
    }

    /**
     * The view is notified before preferences are cleared, so while loginOutResult runs, stored
     * values can still be read.
     */
    private void loginOut() {
        mView.loginOutResult();
        PreferencesManager.getInstance(activity).clearAll();
        // Debug log of the user id, read after the clear.
        LogUtil.e("TAG", "laughing---------------------->   " + UserUtil.getUserId());
    }
}
