/*
 * Loads a paged list of financial records into a FinancialDetailsView. loadData restarts at page 1
 * and delivers the first page, while loadMoreData asks for the page after the last one received.
 * Both share one HttpManager and the currentPage counter kept on this instance, so one presenter
 * should serve one list.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.PayInfoResp;
import com.meldato.mycenter.ui.mvpview.FinancialDetailsView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

/**
 *Describe:FinancialDetailsPresenter
 */
public class FinancialDetailsPresenter {

    private FinancialDetailsView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    HttpManager manager;
    /**
     * Page counter shared by both load methods; each request asks for pageSize, 10, records.
     */
    int currentPage = 0;
    int pageSize = 10;

    public FinancialDetailsPresenter(FinancialDetailsView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        manager = new HttpManager(activity, lifecycleProvider);
    }
    public void loadData(String incomeModel) {
        // Set before the request is made, so a later loadMoreData asks for page 2 even if this
        // first request does not succeed.
        currentPage = 1;
        HashMap<String, Object> map = addCurrentPage(currentPage, incomeModel);
        manager.doHttpDeal(RetrofitHelper.getApiService().loadData(map), new DefaultObserver<PayInfoResp>(activity) {
            @Override
            public void onSuccess(PayInfoResp model) {
                mView.loadDataSuccess(model);


            }
        });

    }

    /**
     * The parameter shadows the field, so the page put in the map is the argument; this lets
     * loadMoreData ask for nextPage without changing the counter first. The map holds only the
     * paging fields and the token.
     */
    private HashMap<String, Object> addCurrentPage(int currentPage, String incomeModel) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("currentPage", currentPage);
        map.put("token",UserUtil.getUserToken());
        return map;
    }

    /**
     * Asks for the next page. After loadData, the first call asks for page 2 and the next for page
     * 3. If this runs before loadData, the counter goes from 0 to 1. The counter advances only
     * once the page has arrived.
     */
    public void loadMoreData(String incomeModel) {
        final int nextPage = currentPage + 1;
        HashMap<String, Object> map = addCurrentPage(nextPage, incomeModel);
        manager.doHttpDeal(RetrofitHelper.getApiService().loadData(map), new DefaultObserver<PayInfoResp>(activity) {
            @Override
            public void onSuccess(PayInfoResp model) {
                currentPage = nextPage;
                mView.loadMoreResult(model);
            }
        });

    }

    /**
     * Has an empty body, so clicks routed here do nothing.
     */
    public void click(View v) {


    }
}
