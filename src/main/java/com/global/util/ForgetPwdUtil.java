/*
 * Runs a password reset: setPassword(View) reads the check code and both password fields from a
 * layout, validates them and posts the request, while getCheckCode requests a code. Both requests
 * go through one HttpManager, and each success is reported back through the matching ForgetPwdView
 * callback.
 */
package com.global.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.global.R;
import com.global.api.RetrofitHelper;
import com.global.ui.mvpview.ForgetPwdView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class ForgetPwdUtil {
    private BaseActivity activity;
    private HttpManager mManager;
    private ForgetPwdView mView;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public ForgetPwdUtil(ForgetPwdView mView, BaseActivity activity, LifecycleProvider lifecycle) {
        this.mView = mView;
        this.activity = activity;
        // Requests from both methods share this HttpManager, which is built from the activity and
        // the lifecycle provider.
        this.mManager = new HttpManager(activity, lifecycle);
    }

    /**
     * 设置新密码
     *
     * @return 校验未通过返回null,否则返回"0"
     */
    public String setPassword(View layout) {
        String checkCode = ((EditText) layout.findViewById(R.id.edit_check_code)).getText().toString().trim();
        String password = ((EditText) layout.findViewById(R.id.edit_password)).getText().toString().trim();
        String password2 = ((EditText) layout.findViewById(R.id.edit_password2)).getText().toString().trim();
        // The checks run in this order and stop at the first failure, which shows a toast and
        // returns null; for example, a 5-character password reports input_password even when the
        // check code is also empty.
        if (TextUtils.isEmpty(password)) {//校验新密码
            ToastUtil.showToast(activity, R.string.input_password);
            return null;
        }
        // The length is counted after trim(), so leading and trailing spaces do not count toward
        // the six characters.
        if (password.length() < 6) {//密码至少6位
            ToastUtil.showToast(activity, R.string.input_password);
            return null;
        }
        if (TextUtils.isEmpty(password2)) {//校验确认密码
            ToastUtil.showToast(activity, R.string.input_password2);
            return null;
        }
        if (!password.equals(password2)) {//两次密码须一致
            ToastUtil.showToast(activity, R.string.input_password_inconformity);
            return null;
        }
        if (TextUtils.isEmpty(checkCode)) {//校验验证码
            ToastUtil.showToast(activity, R.string.verification_code_hint);
            return null;
        }

        HashMap<String, String> map = new HashMap();
        map.put("identifyingCode", checkCode);
        map.put("password", password);
        map.put("token", UserUtil.getUserToken());
        setPassword(map);
        // "0" only means the request was sent; the result arrives later through
        // setPasswordSuccess.
        return "0";
    }

    /**
     * 设置新密码
     */

    public void setPassword(HashMap map) {
        // mView.setPasswordSuccess runs only from onSuccess; no other observer callback is
        // overridden here.
        mManager.doHttpDeal(RetrofitHelper.getApiService().setPassword(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object data) {
                mView.setPasswordSuccess();
            }
        });
    }

      /**
     * 用于忘记密码后请求验证码
     */
    public void getCheckCode(Map paramMap) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().getCheckCode(paramMap), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object data) {
                mView.getCheckCodeSuccess();
            }
        });
    }
}
