/*
 * Fetches the user's parking earnings and a paged list of payout amounts. getEarnings is a single
 * request. getRolloutMoney starts the list at page 1 and getRolloutMoneyMore fetches the pages
 * after it, and currentPage is shared between them as the last page received. Every request
 * carries the user token, and both list requests use pages of ten entries. Results reach the view
 * only on success, through a separate view method for each kind of request.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.MyParkingEarningsResp;
import com.meldato.mycenter.resp.RolloutMoneyResp;
import com.meldato.mycenter.ui.mvpview.MyParkingEarningsView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class MyParkingEarningsPresenter {
    private MyParkingEarningsView mView;
    /**
     * Starts at 1, so a More call made before any reset requests page 2.
     */
    private int currentPage = 1;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private final HttpManager mManager;

    public MyParkingEarningsPresenter(MyParkingEarningsView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * @描述: 获取停车场的收益
     */
    public void getEarnings() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        mManager.doHttpDeal(RetrofitHelper.getApiService().getEarnings(map), new DefaultObserver<MyParkingEarningsResp>(activity) {
            @Override
            public void onSuccess(MyParkingEarningsResp resp) {
                System.out.println(resp);
                mView.getEarningsSuccess(resp);
            }
        });
    }

    /**
     * @描述: 获取出账金额
     */
    public void getRolloutMoney() {
        // The reset happens before the request is sent, so even if this first page fails, the next
        // More call asks for page 2.
        currentPage = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        // This size must match the one in getRolloutMoneyMore, or later pages would not continue
        // on from the first.
        map.put("pageSize", 10);
        map.put("token", UserUtil.getUserToken());
        mManager.doHttpDeal(RetrofitHelper.getApiService().getRolloutMoney(map), new DefaultObserver<RolloutMoneyResp>(activity) {
            @Override
            public void onSuccess(RolloutMoneyResp resp) {
                System.out.println(resp);
                // First-page results go to getRolloutMoneySuccess and later pages to
                // getRolloutMoneyMoreSuccess, so the view can tell a fresh list from a
                // continuation.
                mView.getRolloutMoneySuccess(resp);
            }
        });
    }

    /**
     * @描述: 更多数据出账金额
     */
    public void getRolloutMoneyMore() {
        // The counter is advanced only once the page has arrived, so it holds the last page
        // received. A reset followed by two more calls requests pages 1, 2 and 3.
        final int nextPage = currentPage + 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentPage", nextPage);
        map.put("pageSize", 10);
        map.put("token", UserUtil.getUserToken());
        mManager.doHttpDeal(RetrofitHelper.getApiService().getRolloutMoney(map), new DefaultObserver<RolloutMoneyResp>(activity) {
            @Override
            public void onSuccess(RolloutMoneyResp resp) {
                // If the request fails, the counter is untouched and calling again asks for the
                // same page.
                currentPage = nextPage;
                System.out.println(resp);
                mView.getRolloutMoneyMoreSuccess(resp);
            }
        });
    }

    /**
     * @描述: press事件
     */
    public void click(View v) {
    }
}
