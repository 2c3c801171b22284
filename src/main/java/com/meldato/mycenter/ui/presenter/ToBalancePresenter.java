/*
 * Submits an applyToBalance request and reports the server's key-value reply to the view. On
 * failure, the observer's default handling runs first. Then one exact wrong-wallet-password
 * message clears the entered password so it can be typed again.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.ui.mvpview.ToBalanceView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.Map;

public class ToBalancePresenter {

    private ToBalanceView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public ToBalancePresenter(ToBalanceView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }


    public void applyToBalance(Map map, PswText inputPsw) {
        HttpManager manager=new HttpManager(activity, lifecycleProvider);
        manager.doHttpDeal(RetrofitHelper.getApiService().applyToBalance(map), new DefaultObserver<Map<String,String>>(activity) {

            @Override
            public void onSuccess(Map<String,String> map) {
                mView.applyToBalanceSuccess(map);
            }

            @Override
            public void onFail(int errorCode, String message) {
                // super runs first so the default failure handling still happens, and the check
                // below only adds to it. The match is an exact equals on the server's text, so any
                // change in wording or punctuation stops the clear.
                super.onFail(errorCode, message);
                // Wrong wallet password: clear the entered digits
                if(message.equals("钱包支付密码错误!")){
                    inputPsw.clearPsw();
                }
            }
        });

    }

    public void click(View view) {

    }
}
