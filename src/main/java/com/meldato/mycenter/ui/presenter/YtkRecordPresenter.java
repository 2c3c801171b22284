/*
 * Loads the paged record list and a single order's payment info for YtkRecordView, sending each
 * request through one HttpManager built from the activity and lifecycle provider. Record requests
 * carry pageSize, pageNumber and the user id. getYtkRecordData restarts at page 1, and
 * loadMoreData requests the following page, advancing currentPage only when that page arrives.
 * getPayInfo instead sends the token and an order number, and passes only the parking-card timeout
 * to the view.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.YtkPayInfoResp;
import com.meldato.mycenter.resp.YtkRecordResp;
import com.meldato.mycenter.ui.mvpview.YtkRecordView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class YtkRecordPresenter {

    private final HttpManager httpManager;
    private YtkRecordView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    /**
     * Last page successfully shown; getYtkRecordData resets it to 1.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    private long userId;
    private Map<String, Object> map;
    private String status;

    public YtkRecordPresenter(YtkRecordView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        this.httpManager = new HttpManager(activity, lifecycleProvider);

    }

    public void getYtkRecordData() {
        currentPage = 1;
        HashMap<String, Object> map = initMapData(currentPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getYtcRecordData(map), new DefaultObserver<YtkRecordResp>(activity) {
            @Override
            public void onSuccess(YtkRecordResp s) {
                // Only the content of the response reaches the view.
                mView.getYtkRecordDataSuccess(s.getContent());
            }
        });
    }

    /**
     * Uses the key pageNumber, not currentPage as the wallet requests do, and identifies the user
     * by id rather than by token.
     */
    private HashMap<String, Object> initMapData(int i) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNumber", i);
        map.put("userId", UserUtil.getUserId());
        return map;
    }

    public void loadMoreData() {
        // Moves forward only once the page has arrived.
        final int nextPage = currentPage + 1;
        HashMap<String, Object> map = initMapData(nextPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getYtcRecordData(map), new DefaultObserver<YtkRecordResp>(activity) {
            @Override
            public void onSuccess(YtkRecordResp s) {
                currentPage = nextPage;
                mView.loadMoreResult(s.getContent());
            }
        });
    }

    public void getPayInfo(String orderNumber) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("token", UserUtil.getUserToken());
        m.put("orderNumber", orderNumber);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getPayInfo2(m), new DefaultObserver<YtkPayInfoResp>(activity) {
            @Override
            public void onSuccess(YtkPayInfoResp s) {
                // Of the whole response, only the parking-card timeout is handed on.
                mView.getPayInfoSuccess(s.getParkingCardTimeout());
            }
        });
    }

    public void click(View view) {
    }
}
