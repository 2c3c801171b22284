/*
 * Searches parking lots by city name one page at a time, using a parameter map that the caller
 * supplies. The first query resets the page counter to 1 before sending. The More query asks for
 * the page after the last one received and advances the counter only on success. Both write
 * pageNumber into the caller's own map, so a map that is reused always holds the latest page asked
 * for.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.ParkingListCityView;
import com.global.bean.ParkingLotByCityName;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class ParkingListCityPresenter {
    private ParkingListCityView mView;
    /**
     * Starts at 0, so a More call made before any first query requests page 1.
     */
    private int currentPage = 0;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private final HttpManager mManager;

    public ParkingListCityPresenter(ParkingListCityView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * 根据城市名字查询停车场
     *
     * @param map
     */
    public void queryParkingLotByCityName(HashMap map) {
        currentPage = 1;
        // The caller's map is changed in place, and any pageNumber it already held is overwritten.
        map.put("pageNumber", currentPage);
        mManager.doHttpDeal(RetrofitHelper.getApiService().queryParkingLotByCityName(map), new DefaultObserver<ParkingLotByCityName>(activity) {
            @Override
            public void onSuccess(ParkingLotByCityName resp) {
                // This callback leaves currentPage alone because the counter was already set
                // before the request was sent.
                mView.queryParkingLotByCityNameSuccess(resp);
            }
        });
    }

    /**
     * 根据城市名字查询停车场,获取更多数据
     *
     * @param map
     */
    public void queryParkingLotByCityNameMore(HashMap map) {
        // The counter moves on only after a successful response, so it tracks pages received.
        final int page = currentPage + 1;
        map.put("pageNumber", page);
        mManager.doHttpDeal(RetrofitHelper.getApiService().queryParkingLotByCityName(map), new DefaultObserver<ParkingLotByCityName>(activity) {
            @Override
            public void onSuccess(ParkingLotByCityName resp) {
                currentPage = page;
                mView.queryParkingLotByCityNameMoreSuccess(resp);
            }
        });
    }

    /**
     * @描述: press事件
     */
    public void click(View v) {
    }
}
