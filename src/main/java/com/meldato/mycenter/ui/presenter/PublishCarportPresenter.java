/*
 * Sends a carport publish request with a parameter map built by the caller and tells the view once
 * the request succeeds. The map is passed on as it is; this class adds no token or other fields to
 * it.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.PublishCarportView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class PublishCarportPresenter {
    private PublishCarportView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public PublishCarportPresenter(PublishCarportView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * @描述: 请求网络数据
     */
    public void publishCarport(HashMap<String, Object> map) {
        // A new manager is created for every publish call.
        HttpManager manager = new HttpManager(activity, lifecycleProvider);
        manager.doHttpDeal(RetrofitHelper.getApiService().publishCarport(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object o) {
                // The response body is ignored; success alone triggers the view.
                mView.publishCarportSuccess();
            }
        });
    }

    /**
     * @描述: press事件
     */
    public void click(View v) {
    }
}
