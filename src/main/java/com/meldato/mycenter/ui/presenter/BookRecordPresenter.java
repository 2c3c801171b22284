/*
 * Loads the user's booking records page by page. It also runs the per-record actions: cancelling a
 * booking, fetching pay info and fetching the parking space order. getBookRecordData resets paging
 * to page 1, while loadMoreData asks for the page after currentPage. Both build their query
 * through initMapData, which uses a fixed page size of 10. Every request goes through one
 * HttpManager bound to the activity lifecycle, and each result is handed to the view's matching
 * callback.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.BookRecordBean;
import com.meldato.mycenter.resp.BookRecordResp;
import com.meldato.mycenter.ui.mvpview.BookRecordView;
import com.global.bean.OrderInfoBean;
import com.global.resp.BookOrderInfoResp;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class BookRecordPresenter {
    private BookRecordView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private Map<String, Object> map;
    private HttpManager httpManager;

    public BookRecordPresenter(BookRecordView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        this.httpManager = new HttpManager(activity,lifecycleProvider);
        // userId is cached at construction, but initMapData reads UserUtil.getUserId() again for
        // every request.
        userId = UserUtil.getUserId();
    }

    public void click(View v) {
        switch (v.getId()) {

        }
    }

    private String userId;

    /**
     * Use this for a first load or a refresh. It sets currentPage to 1 before sending, so the next
     * loadMoreData asks for page 2.
     */
    public void getBookRecordData() {
        currentPage = 1;

        HashMap<String, Object> map = initMapData(currentPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getBookRecordData(map)
                ,new DefaultObserver<BookRecordResp>(activity){
                    @Override
                    public void onSuccess(BookRecordResp response){
                        mView.getBookRecordDataSuccess(response.getContent());
                    }
                }
        );
    }

    /**
     * 初始化网络数据
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * pageNumber counts from 1. The first load sends 1, and each successful load-more adds one.
     * For example, after two successful loads-more, the next query sends pageNumber 4 with
     * pageSize 10.
     */
    private HashMap<String, Object> initMapData(int pageNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("pageSize", pageSize);
        map.put("pageNumber", pageNumber);

        return map;
    }

    public void loadMoreData() {
        // The counter moves only once the page has loaded. After a failed load, the next call asks
        // for the same page again.
        final int nextPage = currentPage + 1;

        HashMap<String, Object> map = initMapData(nextPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getBookRecordData(map)
                ,new DefaultObserver<BookRecordResp>(activity){
                    @Override
                    public void onSuccess(BookRecordResp response){
                        currentPage = nextPage;
                        // Only this page's content is passed to the view, not the accumulated
                        // list.
                        mView.loadMoreResult(response.getContent());
                    }
                }
        );
    }

    /**
     * Cancels by order number, sent under the key out_trade_no. On success the same bean object is
     * handed back to the view.
     */
    public void cancelParkingSpaceBook(BookRecordBean data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        map.put("out_trade_no", data.getOrderNumber());

        httpManager.doHttpDeal(RetrofitHelper.getApiService().cancelParkingSpaceBook(map)
                , new DefaultObserver<Object>(activity){
                    @Override
                    public void onSuccess(Object result) {
                        mView.cancelParkingSpaceBookSuccess(data);
                    }
                }
        );
    }

    /**
     * Uses the getPayInfo3 endpoint and forwards the whole response to the view.
     */
    public void getPayInfo(String orderNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        map.put("orderNumber", orderNumber);

        httpManager.doHttpDeal(RetrofitHelper.getApiService().getPayInfo3(map)
                , new DefaultObserver<BookOrderInfoResp>(activity){
                    @Override
                    public void onSuccess(BookOrderInfoResp response) {
                        mView.getPayInfoSuccess(response);
                    }
                }
        );
    }

    /**
     * The record is not sent. It is carried into the callback, so the view receives the fetched
     * order together with the record it belongs to.
     */
    public void getParkingSpaceOrder(BookRecordBean bookRecordBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        map.put("orderNumber", bookRecordBean.getOrderNumber());

        httpManager.doHttpDeal(RetrofitHelper.getApiService().getParkingSpaceOrder(map)
                , new DefaultObserver<OrderInfoBean>(activity){
                    @Override
                    public void onSuccess(OrderInfoBean response) {
                        mView.getParkingSpaceOrderSuccess(response,bookRecordBean);
                    }
                }
        );
    }
}
