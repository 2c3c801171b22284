/*
 * Pages through the current user's temporary records and fetches payment info for a single order.
 * getTemporaryRecordData resets to page 1 and reports through getTemporaryRecordDataSuccess.
 * loadMoreData requests the next page and reports through loadMoreResult. Both use initMapData and
 * the shared currentPage counter, and pass only the response's content to the view. getPayInfo
 * does not touch the paging state.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.TemporaryOrderInfoResp;
import com.meldato.mycenter.resp.TemporaryRecordResp;
import com.meldato.mycenter.ui.mvpview.TemporaryRecordView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.LogUtil;

import java.util.HashMap;

public class TemporaryRecordPresenter {
    private BaseActivity activity;
    private TemporaryRecordView mView;
    private LifecycleProvider lifecycleProvider;
    private HttpManager httpManager;
    private String userId;

    /**
     * Page most recently delivered to the view. A refresh sets it to 1, and only a successful
     * load-more raises it.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    public TemporaryRecordPresenter(TemporaryRecordView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        httpManager = new HttpManager(activity, lifecycleProvider);
        userId = UserUtil.getUserId();
    }

    public void getTemporaryRecordData() {
        currentPage = 1;
        HashMap<String, Object> map = initMapData(currentPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getTemporaryRecordData(map), new DefaultObserver<TemporaryRecordResp>(activity) {
            @Override
            public void onSuccess(TemporaryRecordResp temporaryRecordResp) {
                mView.getTemporaryRecordDataSuccess(temporaryRecordResp.getContent());
            }
        });
    }

    /**
     * Query shared by refresh and load-more: the fixed page size, the requested page under
     * pageNumber, and the user id read from UserUtil on each call. Every call also logs that id.
     */
    private HashMap<String, Object> initMapData(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNumber", page);
        map.put("userId", UserUtil.getUserId());
        LogUtil.e("TemporaryRecordPresenter", ":CAO-----> initMapData:" + UserUtil.getUserId());
        return map;
    }

    /**
     * The next page is requested and the page number rises only on success, so after a refresh the
     * first call asks for page 2.
     * The result goes to loadMoreResult.
     */
    public void loadMoreData() {
        // nextPage is fixed before the request goes out. With currentPage at 1 this sends
        // pageNumber 2, and the callback writes that captured 2, not whatever currentPage plus one
        // is when the reply arrives.
        final int nextPage = currentPage + 1;
        HashMap<String, Object> map2 = initMapData(nextPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getTemporaryRecordData(map2), new DefaultObserver<TemporaryRecordResp>(activity) {
            @Override
            public void onSuccess(TemporaryRecordResp temporaryRecordResp) {
                currentPage = nextPage;
                mView.loadMoreResult(temporaryRecordResp.getContent());
            }
        });
    }

    public void click(View view) {

    }

    /**
     * Sends only the order number, under the key orderNumber, and passes the typed order info to
     * the view unchanged.
     */
    public void getPayInfo(String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNumber",orderNo);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getPayInfo(map), new DefaultObserver<TemporaryOrderInfoResp>(activity) {
            @Override
            public void onSuccess(TemporaryOrderInfoResp orderInfoResp) {
                mView.getPayInfoSuccess(orderInfoResp);
            }
        });
    }
}
