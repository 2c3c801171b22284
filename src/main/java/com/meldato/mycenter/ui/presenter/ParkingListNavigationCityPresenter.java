/*
 * Runs the city-name parking lot search for navigation, in pages, with a map that the caller
 * builds. queryParkingLotByCityName sets the counter to 1 and sends that page.
 * queryParkingLotByCityNameMore sends the next page and records it only once the response
 * succeeds. The page number is stored in the caller's map under pageNumber, replacing any earlier
 * value.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.ParkingListNavigationCityView;
import com.global.bean.ParkingLotByCityName;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class ParkingListNavigationCityPresenter {
    private ParkingListNavigationCityView mView;
    /**
     * Starts at 0, so calling the More method first fetches page 1.
     */
    private int currentPage = 0;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private final HttpManager mManager;

    public ParkingListNavigationCityPresenter(ParkingListNavigationCityView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * @描述:导航搜索按城市名取车位
     */
    public void queryParkingLotByCityName(HashMap map) {
        // Set before sending, so a failed first query still leaves the counter at 1 and the next
        // More call asks for page 2.
        currentPage = 1;
        map.put("pageNumber", currentPage);
        mManager.doHttpDeal(RetrofitHelper.getApiService().queryParkingLotByCityName(map), new DefaultObserver<ParkingLotByCityName>(activity) {
            @Override
            public void onSuccess(ParkingLotByCityName resp) {
                mView.queryParkingLotByCityNameSuccess(resp);
            }
        });
    }

    /**
     * @描述:导航搜索按城市名取车位,获取更多数据
     */
    public void queryParkingLotByCityNameMore(HashMap map) {
        // The counter moves on only after a successful response, so it tracks pages received.
        final int page = currentPage + 1;
        // Only pageNumber is written; every other entry the caller put in the map is sent
        // unchanged.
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
