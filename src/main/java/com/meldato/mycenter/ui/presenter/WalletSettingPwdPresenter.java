/*
 * Sends the verification-code and payment-password requests through one HttpManager and tells the
 * WalletSettingPwdView when each succeeds. The caller builds each request map, and the presenter
 * passes it on unchanged.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.WalletSettingPwdView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.Map;

public class WalletSettingPwdPresenter {
    private final HttpManager mManager;
    private WalletSettingPwdView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public WalletSettingPwdPresenter(WalletSettingPwdView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }
    //获取验证码
    public void getCheckCode(Map map) {
        // The response is typed as Object and ignored; the view is only told that the code request
        // succeeded.
        mManager.doHttpDeal(RetrofitHelper.getApiService().getCheckCode(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object s) {
                mView.getCheckCodeSuccess();
            }
        });
    }
    //设置支付密码
    public void setPassword(Map map) {
        // Same pattern as getCheckCode: the map is passed through as given, and success is
        // reported without the response body.
        mManager.doHttpDeal(RetrofitHelper.getApiService().setPassword(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object o) {
                mView.setPasswordSuccess();
            }
        });
    }
    public void click(View view) {
    }
}
