/*
 * Sends two search-screen requests through one shared manager and reports each success to the
 * view. initSearchView loads the screen's starting data and passes the typed response on
 * unchanged. saveHistoryInfo posts a map built by the caller. On success it hands back the Tip the
 * caller passed in, not anything from the response, so the view knows which selection was saved.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.amap.api.services.help.Tip;
import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.SearchActivityResp;
import com.meldato.mycenter.ui.mvpview.SearchActivityView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class SearchActivityPresenter {

    private SearchActivityView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private HttpManager mManager;

    public SearchActivityPresenter(SearchActivityView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager=new HttpManager(activity, lifecycleProvider);
    }


    /**
     * The map is sent as given. mTip is not part of the request and is only captured for the
     * success callback.
     */
    public void saveHistoryInfo(HashMap<String, Object> map, Tip mTip) {

        mManager.doHttpDeal(RetrofitHelper.getApiService().saveHistoryInfo(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object o) {
                mView.saveHistoryInfoSuccess(mTip);
            }
        });
    }

    public void initSearchView(HashMap<String, Object> params) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().initSearchView(params), new DefaultObserver<SearchActivityResp>(activity) {
            @Override
            public void onSuccess(SearchActivityResp searchActivityResp) {
                mView.initSearchViewSuccess(searchActivityResp);
            }
        });
    }

    public void click(View view) {

    }
}
