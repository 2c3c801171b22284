/*
 * Handles a withdrawal screen: it reads the user's Alipay details, submits a transfer-out
 * application and changes the Alipay account. All three requests go through one HttpManager made
 * in the constructor. Only getAlipayMessage builds its own map with the token; the other two send
 * a complete map supplied by the caller. Each success is reported through a separate GetCashView
 * callback.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.ui.mvpview.GetCashView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class GetCashPresenter {

    private GetCashView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    /**
     * Shared by all requests so they follow the same activity and lifecycle binding.
     */
    private final HttpManager mManager;


    public GetCashPresenter(GetCashView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }



    public void getAlipayMessage() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        mManager.doHttpDeal(RetrofitHelper.getApiService().getAlipayMessage(map), new DefaultObserver<ResultMap>(activity) {
            @Override
            public void onSuccess(ResultMap resultMap) {
                GetCashPresenter.this.mView.getAlipayMessage(resultMap);
            }
        });
    }

    /**
     * No fields are added here, so the caller must supply every request field, token included; the
     * response body is discarded and only success is signalled through applyRefund.
     */
    public void profitTransferOutApply(HashMap<String, Object> map) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().profitTransferOutApply(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object resultMap) {
                GetCashPresenter.this.mView.applyRefund();
            }
        });
    }

    /**
     * Has an empty body, so clicks routed here do nothing.
     */
    public void click(View view) {
    }
    /**
     * As with the transfer-out request, the caller's map is sent unchanged and the view is only
     * told that the change succeeded.
     */
    public void changeAlipayAccount(HashMap<String, Object> map) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().changeAlipayAccount(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object resultMap) {
                GetCashPresenter.this.mView.changeAlipayAccountSuccess();
            }
        });
    }
}
