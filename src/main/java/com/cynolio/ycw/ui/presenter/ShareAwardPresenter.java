/*
 * Fetches share-reward coupon data for the user's saved location city and passes it to
 * ShareAwardView. Unlike the other presenters, it creates a new HttpManager on every
 * getShareAwardPageCouponData call, using the stored activity and lifecycle provider. It calls the
 * mycenter RetrofitHelper rather than the app's own, and click does nothing.
 */
package com.cynolio.ycw.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.ShareAwardResp;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.PreferencesManagerForever;
import com.cynolio.ycw.ui.mvpview.ShareAwardView;

import java.util.HashMap;

public class ShareAwardPresenter {

    private BaseActivity activity;
    private ShareAwardView mView;
    private LifecycleProvider lifecycleProvider;

    public ShareAwardPresenter(ShareAwardView mView, BaseActivity activity,LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider=lifecycleProvider;
    }

    /**
     * 事件处理
     *
     * @param view
     */
    public void click(View view) {

  }

    public void getShareAwardPageCouponData() {

        HttpManager httpManager = new HttpManager(activity,lifecycleProvider);

        HashMap<String,Object>map = new HashMap<>();
        // The city comes from the persistent "locationCity" preference and is sent without any
        // check on its value.
        map.put("cityName", PreferencesManagerForever.getInstance(activity).get("locationCity"));

        httpManager.doHttpDeal(RetrofitHelper.getApiService().getShareAwardPageCouponData(map),new DefaultObserver<ShareAwardResp>(activity){
            @Override
            public void onSuccess(ShareAwardResp data) {
                // The whole response object goes to the view in one callback.
                mView.getShareAwardPageCouponDataSuccess(data);
            }
        });

    }
}
