/*
 * Loads communities near a location. initCommunityData sends latitude and longitude through the
 * HttpManager created in the constructor and passes the parsed Communities result to
 * CommunityView. No token is sent with this request, and click handles nothing.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.Communities;
import com.meldato.mycenter.ui.mvpview.CommunityView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class CommunityPresenter {

    private CommunityView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private HttpManager mManager;

    public CommunityPresenter(CommunityView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;

        this.mManager = new HttpManager(activity, lifecycleProvider);
    }

    public void click(View v) {

    }

    public void initCommunityData(double latitude, double longitude) {
        HashMap<String, Object> params = new HashMap<>();
        // Coordinates go as doubles under lat and lon, so the caller must pass latitude first;
        // swapped arguments would query a different place.
        params.put("lat", latitude);
        params.put("lon", longitude);

        mManager.doHttpDeal(RetrofitHelper.getApiService().initCommunityData(params),
                new DefaultObserver<Communities>(activity) {
                    @Override
                    public void onSuccess(Communities communities) {
                        mView.initDataSuccess(communities);
                    }
                });
    }
}
