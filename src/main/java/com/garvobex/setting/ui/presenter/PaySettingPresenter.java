/*
 * Handles clicks on the pay-setting screen, choosing by view id; it makes no network calls.
 */
package com.garvobex.setting.ui.presenter;

import android.view.View;

import com.garvobex.setting.R;
import com.garvobex.setting.ui.activity.A_Modify_pay_password;
import com.garvobex.setting.ui.mvpview.PaySettingView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

public class PaySettingPresenter {


    private PaySettingView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public PaySettingPresenter(PaySettingView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    public void click(View v) {
        // A click on the switch shows a toast and changes no state here.
        if (v.getId() == R.id.tb_pay_setting_switch) {
            ToastUtil.showToast(activity,"click--->指纹支付 开关");

        } else if (v.getId() == R.id.tv_pay_setting_change_pay_num) {
            // The toast is raised after the next screen is started, using the current activity as
            // context.
            A_Modify_pay_password.startActivity(activity);
            ToastUtil.showToast(activity,"click--->修改支付密码");
        }
    }
}
