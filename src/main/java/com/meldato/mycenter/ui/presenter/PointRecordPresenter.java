/*
 * Loads the user's point records page by page, and can also fill the view from a fixed local list.
 * getPointRecordData resets to page 1. loadMoreData requests the page after the last one received
 * and advances the counter only on success. Both build their parameters through initMapData, with
 * a page size of ten and the user id. First-page results and later-page results go to different
 * view methods.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.PointRecordBean;
import com.meldato.mycenter.ui.mvpview.PointRecordView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PointRecordPresenter {
    private PointRecordView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public PointRecordPresenter(PointRecordView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        // httpManager, currentPage and pageSize are declared below the constructor. Field
        // initializers still run before the constructor body, so currentPage is already 1 and
        // pageSize is 10 at this point.
        httpManager = new HttpManager(activity, lifecycleProvider);
    }
    private HttpManager httpManager;
    private int currentPage = 1;
    private int pageSize = 10;

    /**
     * 备注：积分记录
     */
    public void getPointRecordData() {
        // The reset happens before sending, so a failed refresh still leaves the next loadMoreData
        // asking for page 2.
        currentPage = 1;
        HashMap<String, Object> map = initMapData(currentPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getPointRecordData(map), new DefaultObserver<List<PointRecordBean>>(activity) {
            @Override
            public void onSuccess(List<PointRecordBean> pointRecordBeans) {
                mView.getPointRecordDataSuccess(pointRecordBeans);
            }
        });
    }

    /**
     * Identifies the user by id, not token. The page number is a parameter rather than read from
     * currentPage, so loadMoreData can request a page before committing to it.
     */
    private HashMap<String, Object> initMapData(int pageNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNumber", pageNumber);
        map.put("userId", UserUtil.getUserId());
        return map;
    }

    public void loadMoreData() {
        // The next page is requested, so the first call after a refresh asks for page 2. The
        // counter only advances once that page has arrived.
        final int nextPage = currentPage + 1;
        HashMap<String, Object> map = initMapData(nextPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getPointRecordData(map), new DefaultObserver<List<PointRecordBean>>(activity) {
            @Override
            public void onSuccess(List<PointRecordBean> list) {
                // A failed request leaves currentPage as it was, so calling again retries the same
                // page.
                currentPage = nextPage;
                mView.loadMoreResult(list);
            }
        });
    }

    //模拟数据
    public void request() {
        // Thirteen fixed entries, all with the same time, go straight to the view. No request is
        // made and currentPage is not touched.
        List<PointRecordBean> list = new ArrayList<>();
        list.add(new PointRecordBean("临时停车1", "2018.09.26 09:34:00", "1"));
        list.add(new PointRecordBean("临时停车2", "2018.09.26 09:34:00", "2"));
        list.add(new PointRecordBean("临时停车3", "2018.09.26 09:34:00", "3"));
        list.add(new PointRecordBean("临时停车4", "2018.09.26 09:34:00", "4"));
        list.add(new PointRecordBean("临时停车5", "2018.09.26 09:34:00", "5"));
        list.add(new PointRecordBean("临时停车6", "2018.09.26 09:34:00", "6"));
        list.add(new PointRecordBean("临时停车7", "2018.09.26 09:34:00", "7"));
        list.add(new PointRecordBean("临时停车8", "2018.09.26 09:34:00", "8"));
        list.add(new PointRecordBean("临时停车9", "2018.09.26 09:34:00", "9"));
        list.add(new PointRecordBean("临时停车10", "2018.09.26 09:34:00", "10"));
        list.add(new PointRecordBean("临时停车11", "2018.09.26 09:34:00", "litepal.xml"));
        list.add(new PointRecordBean("临时停车12", "2018.09.26 09:34:00", "12"));
        list.add(new PointRecordBean("临时停车13", "2018.09.26 09:34:00", "13"));
        mView.response(list);
    }

    /**
     * @描述: press事件
     */
    public void click(View v) {
    }

}
