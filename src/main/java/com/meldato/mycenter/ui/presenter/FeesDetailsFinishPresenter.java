/*
 * Fetches fee details for an order and passes them to a FeesDetailsFinishView. Both request
 * methods send the same map of token and order number to different API calls and hand the view the
 * response's parking cost info.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.FeesDetailsFinishResp;
import com.meldato.mycenter.ui.mvpview.FeesDetailsFinishView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

/**
 *Describe:FeesDetailsFinishPresenter
 */
public class FeesDetailsFinishPresenter {

    private FeesDetailsFinishView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;


    public FeesDetailsFinishPresenter(FeesDetailsFinishView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Each call creates its own HttpManager, bound to the activity and lifecycle provider stored
     * at construction.
     */
    public void getParkingCost(String orderNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNumber", orderNumber);
        map.put("token", UserUtil.getUserToken());
        new HttpManager(activity, lifecycleProvider).doHttpDeal(RetrofitHelper.getApiService().getParkingCost(map), new DefaultObserver<FeesDetailsFinishResp>(activity) {
            @Override
            public void onSuccess(FeesDetailsFinishResp model) {
                mView.getParkingCostSuccess(model.getParkingCostInfo());
            }
        });
    }

    /**
     * Differs from getParkingCost only in the endpoint and the view callback; the response type
     * and the field read from it are the same.
     */
    public void getBookFeesDetail(String orderNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        map.put("orderNumber", orderNumber);
        new HttpManager(activity, lifecycleProvider).doHttpDeal(RetrofitHelper.getApiService().getBookFeesDetail(map), new DefaultObserver<FeesDetailsFinishResp>(activity) {
            @Override
            public void onSuccess(FeesDetailsFinishResp model) {
                // Reads getParkingCostInfo just as getParkingCost does, so both endpoints must
                // return that field in the same shape.
                mView.getBookFeesDetailSuccess(model.getParkingCostInfo());
            }
        });
    }

    /**
     * Has an empty body, so clicks routed here do nothing.
     */
    public void click(View view) {

    }
}
