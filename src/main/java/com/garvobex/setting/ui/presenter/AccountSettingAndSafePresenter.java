/*
 * Routes clicks on the account-and-safety screen to other screens and fetches the user's
 * certification status from the server. click chooses by view id: two ids lead to real-name
 * certification unless the caller's status is "pass", in which case a toast is shown instead; the
 * phone-change and password-reset screens are resolved by class name at run time; the pay-setting
 * id opens the modify-pay-password screen. isCertification sends the stored token and hands the
 * returned IdentifyBean to the view through isCertificationAlready, so results arrive
 * asynchronously rather than as a return value.
 */
package com.garvobex.setting.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.global.util.UserUtil;
import com.garvobex.setting.R;
import com.garvobex.setting.api.RetrofitHelper;
import com.garvobex.setting.bean.IdentifyBean;
import com.garvobex.setting.ui.activity.A_Modify_pay_password;
import com.garvobex.setting.ui.activity.A_Real_Name_Certification;
import com.garvobex.setting.ui.mvpview.AccountSettingAndSafeView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class AccountSettingAndSafePresenter {

    private AccountSettingAndSafeView mView;
    /**
     * Serves as the Android context for intents, toasts and each HttpManager this presenter
     * creates.
     */
    private BaseActivity activity;
    /**
     * Handed unchanged to every HttpManager built here.
     */
    private LifecycleProvider lifecycleProvider;

    public AccountSettingAndSafePresenter(AccountSettingAndSafeView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * identifyStatus is the certification state the caller already holds; only the exact string
     * "pass" counts as certified, so null or any other value sends the user to certification.
     */
    public void click(View v, String identifyStatus) {
        if (v.getId() == R.id.ll_account_setting_and_sate_change_phone_num) {
            Intent intent = null;
            try {
                // The target activity is looked up by fully qualified name at run time, so this
                // module names no login-module class at compile time; the class must exist in the
                // built app under exactly this name.
                intent = new Intent(activity, Class.forName("com.cynolio.login.ui.activity.RegisterMobileActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Sets the boolean extra "ChangeTelephone" to true; the key must match what the target
            // screen reads.
            intent.putExtra("ChangeTelephone", true);
            activity.startActivity(intent);
        } else if (v.getId() == R.id.ll_account_setting_and_sate_real_name_certification) {
            // A certified user gets the "already certified" toast instead of navigation; the
            // certification-text branch below repeats this rule.
            if ("pass".equals(identifyStatus)) {
                ToastUtil.showToast(activity, "已认证");
            } else {
                A_Real_Name_Certification.startActivity(activity);
            }

        } else if (v.getId() == R.id.tv_account_setting_and_sate_certification) {
            if ("pass".equals(identifyStatus)) {
                ToastUtil.showToast(activity, "已认证");
            } else {
                A_Real_Name_Certification.startActivity(activity);
            }

        } else if (v.getId() == R.id.tv_account_setting_and_sate_reset_password) {
            Intent intent = null;
            try {
                // Resolved by name like the phone-change screen, but started with no extras.
                intent = new Intent(activity, Class.forName("com.cynolio.login.ui.activity.ChangePasswordActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            activity.startActivity(intent);

        } else if (v.getId() == R.id.tv_account_setting_and_sate_pay_setting) {
            A_Modify_pay_password.startActivity(activity);
        }
    }

    /**
     * Fetches certification status for the logged-in user; only the success path is handled here.
     */
    public void isCertification() {
        HttpManager httpManager = new HttpManager(activity, lifecycleProvider);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        httpManager.doHttpDeal(RetrofitHelper.getApiService().isCertification(map), new DefaultObserver<IdentifyBean>(activity) {
            @Override
            public void onSuccess(IdentifyBean identifyBean) {
                mView.isCertificationAlready(identifyBean);
            }
        });


    }

}
