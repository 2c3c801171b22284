/*
 * Loads the earnings of one parking space page by page through the shared HttpManager and passes
 * each page to the view. A refresh resets the counter to 1 and asks for the first page. Load-more
 * asks for currentPage + 1 and advances the counter only when that page succeeds, so a failed
 * load-more asks for the same page again next time. Both calls build their request parameters with
 * initMap.
 */
package com.meldato.mycenter.ui.presenter;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.CarEarningsResp;
import com.meldato.mycenter.ui.mvpview.ParkingOneFragmentView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

/**
 * Earnings of one parking space (one tab of MyParkingEarningsActivity), paged 10 rows at a time
 * from currentPage 1.
 */
public class ParkingOneFragmentPresenter {
    private ParkingOneFragmentView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private final HttpManager mManager;
    /**
     * The last page loaded, or page 1 as soon as a refresh starts.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 10;

    public ParkingOneFragmentPresenter(ParkingOneFragmentView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        // Built once per presenter and used by both requests.
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * @描述: 获取车位收益第一页 (refresh)
     */
    public void getRolloutMoneyFragment(String parkingSpaceId) {
        // Reset before the request is sent, so a load-more after a failed refresh still asks for
        // page 2.
        currentPage = 1;
        mManager.doHttpDeal(RetrofitHelper.getApiService().getRolloutMoneyFragment(initMap(parkingSpaceId, currentPage)),
                new DefaultObserver<CarEarningsResp>(activity) {
                    @Override
                    public void onSuccess(CarEarningsResp resp) {
                        mView.getRolloutMoneyFragmentSuccess(resp);
                    }
                });
    }

    /**
     * @描述: 获取车位收益下一页 (load more). The counter moves only once the page asked for has
     * arrived.
     */
    public void getRolloutMoneyMoreFragment(String parkingSpaceId) {
        // After page 3 has arrived this asks for 4; if it fails, currentPage stays 3 and the next
        // load-more asks for 4 again.
        final int page = currentPage + 1;
        mManager.doHttpDeal(RetrofitHelper.getApiService().getRolloutMoneyFragment(initMap(parkingSpaceId, page)),
                new DefaultObserver<CarEarningsResp>(activity) {
                    @Override
                    public void onSuccess(CarEarningsResp resp) {
                        currentPage = page;
                        mView.getRolloutMoneyMoreFragmentSuccess(resp);
                    }
                });
    }

    private HashMap<String, Object> initMap(String parkingSpaceId, int page) {
        HashMap<String, Object> map = new HashMap<>();
        // The token is read on every call, so each request uses the current user's token.
        map.put("token", UserUtil.getUserToken());
        // A null id is sent as an empty string rather than being left out of the parameters.
        map.put("parkingSpaceId", parkingSpaceId == null ? "" : parkingSpaceId);
        map.put("currentPage", page);
        map.put("pageSize", PAGE_SIZE);
        return map;
    }
}
