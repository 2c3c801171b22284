/*
 * Validates a new password pair from the change-password screen and, if valid, posts it hashed
 * together with the user's token. click routes the confirm and close buttons. Only when every
 * check passes does resetPassword send the request, and a success reply shows a toast and calls
 * resetPasswordSuccess. Failures are left to DefaultObserver.
 */
package com.cynolio.login.ui.presenter;

import android.text.TextUtils;
import android.view.View;

import com.global.util.MD5Util;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;
import com.cynolio.login.R;
import com.cynolio.login.api.RetrofitHelper;
import com.cynolio.login.ui.mvpview.ChangePasswordView;
import com.cynolio.login.util.RegexUtil;

import java.util.HashMap;

public class ChangePasswordPresenter {
    private ChangePasswordView mView;
    private LifecycleProvider lifecycleProvider;
    private BaseActivity activity;

    public ChangePasswordPresenter(ChangePasswordView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty, regex format, empty
     * repeat, mismatch. For example, "abc123" and "abc124" pass the first three checks and stop at
     * the mismatch. Ids other than the two buttons are ignored.
     */
    public void click(View v, String mNewPasswordStr, String mNewPasswordAgainStr) {
        if (v.getId() == R.id.bt_change_password_confirm) {
            if (TextUtils.isEmpty(mNewPasswordStr)) {
                ToastUtil.showToast(activity, "请输入新密码");
                return;
            }
            if (!RegexUtil.match(RegexUtil.REGEX_PASSWORD, mNewPasswordStr)) {
                ToastUtil.showToast(activity, "密码格式不正确（请输入有效密码：6-15位，数字与字母组合）");
                return;
            }
            if (TextUtils.isEmpty(mNewPasswordAgainStr)) {
                ToastUtil.showToast(activity, "请再次输入新密码");
                return;
            }
            if (!mNewPasswordStr.equals(mNewPasswordAgainStr)) {
                ToastUtil.showToast(activity, "密码输入不一致");
                return;
            }
            resetPassword(mNewPasswordStr, mNewPasswordAgainStr);
        } else if (v.getId() == R.id.bt_change_password_left) {//关闭
            activity.finish();
        }
    }

    private void resetPassword(String mNewPasswordStr, String mNewPasswordAgainStr) {

        // A new HttpManager is built for each request and tied to the activity's lifecycle
        // provider.
        final HttpManager httpManager = new HttpManager(activity, lifecycleProvider);
        HashMap<String, String> hashMap = new HashMap<>();
        // Both fields are MD5-hashed; click has already proved them equal, so both map values hold
        // the same hash.
        hashMap.put("newPassword", MD5Util.MD5(mNewPasswordStr));
        hashMap.put("newIdentifyPassword", MD5Util.MD5(mNewPasswordAgainStr));
        hashMap.put("token", UserUtil.getUserToken());
        httpManager.doHttpDeal(RetrofitHelper.getApiService().resetPassword(hashMap), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast(activity, "修改密码成功");
                mView.resetPasswordSuccess();
            }
        });
    }
}
