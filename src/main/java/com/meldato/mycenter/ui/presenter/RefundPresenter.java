/*
 * Submits a refund application and tells the view when the server accepts it. The caller builds
 * the map, and the presenter adds nothing to it, so every field the request carries comes from the
 * caller.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.RefundView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class RefundPresenter {
    private RefundView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    private final HttpManager mManager;

    public RefundPresenter(RefundView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        // The manager is built once here and reused for every applyRefund call.
        this.mManager=new HttpManager(activity, lifecycleProvider);
    }

    public void applyRefund(HashMap<String, Object> map) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().applyRefund(map), new DefaultObserver<Object>(activity) {

            @Override
            public void onSuccess(Object o) {
                // The response body is passed on untyped as Object, without being read.
                mView.applyRefundSuccess(o);
            }
        });
    }


    public void click(View view) {

    }
}
