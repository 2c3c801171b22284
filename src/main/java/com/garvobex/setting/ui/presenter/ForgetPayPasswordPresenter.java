/*
 * Drives the forgot-pay-password screen: one button asks the server to send a verification code to
 * the user's stored phone number, the other validates the entered code and passwords and submits
 * them. Validation stops at the first failed check with a toast, so the user sees one message at a
 * time, and commitForgetPassword is reached only when every check passes. A successful code
 * request is reported through getVerificationCodeSuccess; a successful submit shows a toast and
 * finishes the activity.
 */
package com.garvobex.setting.ui.presenter;

import android.view.View;

import com.global.util.UserUtil;
import com.garvobex.setting.R;
import com.garvobex.setting.api.RetrofitHelper;
import com.garvobex.setting.ui.mvpview.ForgetPayPasswordView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class ForgetPayPasswordPresenter {
    private ForgetPayPasswordView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public ForgetPayPasswordPresenter(ForgetPayPasswordView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * The three strings are the raw text of the code, new-password and confirmation fields; only
     * the confirm branch uses them.
     */
    public void click(View v, String etPasswordCode, String etNewPassword, String et_con_new_password) {
        if (v.getId() == R.id.tv_forget_pay_password_code) {
            getForgetPayPasswordCode();
        } else if (v.getId() == R.id.tv_forget_pay_password_confirm) {
            checkPassWord(etPasswordCode, etNewPassword, et_con_new_password);
        }
    }

    /**
     * The phone number comes from stored user data, not from screen input, and no token is sent
     * with this request.
     */
    private void getForgetPayPasswordCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("telephone", UserUtil.getUserTelephone());
        HttpManager httpManager = new HttpManager(activity, lifecycleProvider);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getVerificationCode(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {
                mView.getVerificationCodeSuccess();
            }
        });
    }

    /**
     * 验证 数据合法性
     *
     * @param etPasswordCode
     * @param etNewPassword
     * @param et_con_new_password
     */
    private void checkPassWord(String etPasswordCode, String etNewPassword, String et_con_new_password) {
        if (StrUtil.isEmpty(etPasswordCode)) {
            ToastUtil.showToast(activity, "验证码不能为空");
            return;
        }
        // The code must be exactly 6 characters; for example "12345" stops here before the
        // password is examined.
        if (etPasswordCode.length() != 6) {
            ToastUtil.showToast(activity, "请检查验证码是否正确");
            return;
        }
        if (StrUtil.isEmpty(etNewPassword)) {
            ToastUtil.showToast(activity, "密码不能为空");
            return;
        }
        // Accepts a new password of 4, 5 or 6 characters; a length of 3 or 7 stops here.
        if (etNewPassword.length() > 6 || etNewPassword.length() < 4) {
            ToastUtil.showToast(activity, "密码长度为6位");
            return;
        }

        if (StrUtil.isEmpty(et_con_new_password)) {
            ToastUtil.showToast(activity, "确认密码不能为空");
            return;
        }
        // The confirmation must be exactly 6 characters, and with the equality check below only a
        // 6-character new password reaches submission; for example, "1234" passes the check above,
        // but its matching confirmation "1234" stops here.
        if (et_con_new_password.length() != 6) {
            ToastUtil.showToast(activity, "确认密码长度为6位");
            return;
        }
        // On mismatch the view is asked to clear its second password field via clearPassword2,
        // while the new password stays as typed.
        if (!etNewPassword.equals(et_con_new_password)) {
            ToastUtil.showToast(activity, "确认密码与密码不一致");
            mView.clearPassword2();
            return;
        }

        commitForgetPassword(etPasswordCode, etNewPassword);

    }

    /**
     * 提交信息-->到数据接口
     */
    private void commitForgetPassword(String etPasswordCode, String etNewPassword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("identifyingCode", etPasswordCode);
        map.put("password", etNewPassword);
        map.put("token", UserUtil.getUserToken());
        HttpManager httpManager = new HttpManager(activity, lifecycleProvider);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().commitForgetPassword(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showToast(activity, "操作成功");
                activity.finish();
            }
        });
    }
}
