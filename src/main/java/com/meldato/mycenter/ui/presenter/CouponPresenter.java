/*
 * Pages through the user's coupon list. loadCouponData resets to page 1 and delivers a fresh list.
 * loadMoreData requests the page after currentPage and delivers it through a separate callback, so
 * the view can append it. Both build their parameters with initMap, which adds the fixed page size
 * and the user token.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.CouponBean;
import com.meldato.mycenter.ui.mvpview.CouponView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;

public class CouponPresenter {

    private CouponView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private HttpManager manager;

    /**
     * Pages are 1-based, and currentPage holds the page most recently received.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    public CouponPresenter(CouponView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;

        this.manager = new HttpManager(activity, lifecycleProvider);
    }

    public void click(View v) {

    }

    public void loadCouponData() {
        // The reset happens before the request, so a refresh restarts paging even if it fails, and
        // the next loadMoreData asks for page 2.
        currentPage = 1;
        HashMap<String, Object> params = initMap(currentPage);

        manager.doHttpDeal(RetrofitHelper.getApiService().loadCouponData(params),
                new DefaultObserver<List<CouponBean>>(activity) {
                    @Override
                    public void onSuccess(List<CouponBean> couponBeans) {
                        mView.loadCouponDataSuccess(couponBeans);
                    }
                });
    }

    /**
     * The parameter shadows the field, so the page sent is always the argument, never currentPage
     * read directly.
     */
    private HashMap<String, Object> initMap(int currentPage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", pageSize);
        params.put("page", currentPage);
        params.put("token", UserUtil.getUserToken());
        return params;
    }

    /**
     * Fetches the next page and advances once it arrives. With pageSize 10, the first call after a
     * refresh asks for page 2, which is items 11–20.
     */
    public void loadMoreData() {
        // Kept as a final local so the anonymous observer can use it. currentPage advances only in
        // onSuccess, so a failed load leaves it unchanged and the next call asks for the same page
        // again.
        final int nextPage = currentPage + 1;
        HashMap<String, Object> params = initMap(nextPage);

        manager.doHttpDeal(RetrofitHelper.getApiService().loadCouponData(params),
                new DefaultObserver<List<CouponBean>>(activity) {
                    @Override
                    public void onSuccess(List<CouponBean> couponBeans) {
                        currentPage = nextPage;
                        mView.loadMoreResult(couponBeans);
                    }
                });
    }

}
