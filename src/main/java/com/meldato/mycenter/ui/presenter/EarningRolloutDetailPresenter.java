/*
 * Fetches an earnings detail record. initDatas passes a caller-built parameter map to the detail
 * endpoint through a final HttpManager made in the constructor. It then hands the EarningsDetail
 * result to EarningRolloutDetailView. The click handler is empty.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.EarningsDetail;
import com.meldato.mycenter.ui.mvpview.EarningRolloutDetailView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class EarningRolloutDetailPresenter {

    private EarningRolloutDetailView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private final HttpManager manager;

    public EarningRolloutDetailPresenter(EarningRolloutDetailView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;

        this.manager = new HttpManager(activity, lifecycleProvider);
    }

    public void click(View v) {
    }

    /**
     * The map is sent as given and the presenter adds no token, so the caller supplies every field
     * the request needs.
     */
    public void initDatas(HashMap<String, Object> params) {
        manager.doHttpDeal(RetrofitHelper.getApiService().initDatas(params),
                new DefaultObserver<EarningsDetail>(activity) {
                    @Override
                    public void onSuccess(EarningsDetail earningsDetail) {
                        mView.initDatasSuccess(earningsDetail);
                    }
                });
    }

}
