/*
 * Handles the modify-pay-password screen: the confirm button validates the old, new and
 * confirmation passwords and submits the change, and the forgot link opens the forgot-pay-password
 * screen. Checks run in a fixed order, and the first failure shows a toast and returns. When all
 * three inputs pass and the new password matches its confirmation, the request is sent with the
 * token, and success is reported through modifyPayPasswordSuccess instead of closing the screen
 * here.
 */
package com.garvobex.setting.ui.presenter;

import android.view.View;

import com.global.util.UserUtil;
import com.garvobex.setting.R;
import com.garvobex.setting.api.RetrofitHelper;
import com.garvobex.setting.ui.activity.A_Forget_Pay_Password;
import com.garvobex.setting.ui.mvpview.ModifyPayPasswordView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class ModifyPayPasswordPresenter {


    private ModifyPayPasswordView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public ModifyPayPasswordPresenter(ModifyPayPasswordView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Only two ids are handled; clicks on any other view do nothing.
     */
    public void click(View v, String etOldPayPassword, String etNewPayPassword, String etConNewPayPassword) {
        if (v.getId() == R.id.tv_change_pay_password_confirm) {
            checkPayPassword(etOldPayPassword, etNewPayPassword, etConNewPayPassword);
        } else if (v.getId() == R.id.tv_modify_pay_password_forget_password) {
            A_Forget_Pay_Password.startActivity(activity);
        }
    }

    /**
     * 判断填写的密码是否合法
     */
    private void checkPayPassword(String oldPassword, String newPassword, String confirmPassword) {
        if (StrUtil.isEmpty(oldPassword)) {
            ToastUtil.showToast(activity, "旧密码不能为空");
            return;
        }
        // Each of the three inputs must be non-empty and exactly 6 characters long; only the
        // length is tested here, not whether the characters are digits.
        if (oldPassword.length() != 6) {
            ToastUtil.showToast(activity, "旧密码长度应为6位数字");
            return;
        }
        if (StrUtil.isEmpty(newPassword)) {
            ToastUtil.showToast(activity, "新密码不能为空");
            return;
        }
        if (newPassword.length() != 6) {
            ToastUtil.showToast(activity, "新密码长度应为6位数字");
            return;
        }
        if (StrUtil.isEmpty(confirmPassword)) {
            ToastUtil.showToast(activity, "确认新密码不能为空");
            return;
        }
        if (confirmPassword.length() != 6) {
            ToastUtil.showToast(activity, "确认新密码长度应为6位数字");
            return;
        }

        // The earlier checks already force a length of 6, so this range test holds here and the
        // outcome depends on equality alone; for example, "123456" against "123457" falls through
        // to the mismatch toast.
        if (newPassword.length() >= 6 && newPassword.length() <= 20) {
            if (newPassword.equals(confirmPassword)) {
                modifyPayPassword(oldPassword, newPassword, confirmPassword);
                return;
            }
        }
        // Reached only when the new password and its confirmation differ; the view then clears
        // new-password input through cleanNewPassword.
        ToastUtil.showToast(activity, "您两次输入的密码不一致，请重新输入确认密码");
        mView.cleanNewPassword();
    }

    //修改支付密码
    private void modifyPayPassword(String oldPassword, String newPassword, String confirmPassword) {
        // The request body carries oldPassword, newPassword and the stored token.
        HashMap<String, String> map = new HashMap<>();
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        map.put("token", UserUtil.getUserToken());
        HttpManager httpManager = new HttpManager(activity, lifecycleProvider);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().modifyPayPassword(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {
                mView.modifyPayPasswordSuccess();
            }
        });
    }
}
