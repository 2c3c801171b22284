/*
 * Drives the wallet screen by building request maps, sending them through one HttpManager and
 * handing each decoded response to a matching WalletView callback. Two separate page counters
 * track the payment list and the balance history. The load methods reset their counter to 1, and
 * the load-more methods increment it before sending. Every paged request carries the page size,
 * the page number and the user token from UserUtil, while initData sends only the token.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.bean.WalletListResp;
import com.meldato.mycenter.resp.PayInfoResp;
import com.meldato.mycenter.ui.mvpview.WalletView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class WalletPresenter {
    private WalletView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    /**
     * Built once in the constructor from the activity and lifecycle provider, and used for every
     * request below.
     */
    private HttpManager manager;

    private int pageSize = 10;
    /**
     * Page counter for loadData and loadMoreData. It starts at 0 and only loadData sets it to 1,
     * so calling loadMoreData first requests page 1.
     */
    private int mCurrentPage = 0;
    /**
     * Separate counter for the balance history, so paging one list never moves the other.
     */
    private int mRechargeCurrentPage = 0;

    public WalletPresenter(WalletView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        manager = new HttpManager(activity, lifecycleProvider);
    }

    public void loadData(String walletChildType) {
        // Resets to the first page, so a following loadMoreData asks for page 2.
        mCurrentPage = 1;
        HashMap<String, Object> m = addCurrentPage(mCurrentPage, walletChildType);
        manager.doHttpDeal(RetrofitHelper.getApiService().loadData(m), new DefaultObserver<PayInfoResp>(activity) {
            @Override
            public void onSuccess(PayInfoResp s) {
                mView.loadDataSuccess(s);
            }
        });
    }

    /**
     * Builds the shared paging map: with pageSize 10 and i 3 it holds pageSize=10, currentPage=3
     * and the current token. walletChildType is not put into the map here; the balance-history
     * callers add it themselves under their own key.
     */
    private HashMap<String, Object> addCurrentPage(int i, String walletChildType) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("pageSize", pageSize);
        m.put("currentPage", i);
        m.put("token", UserUtil.getUserToken());
        return m;
    }

    public void loadMoreData(String walletChildType) {
        // Incremented before the request is sent, so from page 1 this call requests page 2.
        mCurrentPage++;
        HashMap<String, Object> m = addCurrentPage(mCurrentPage, walletChildType);
        manager.doHttpDeal(RetrofitHelper.getApiService().loadData(m), new DefaultObserver<PayInfoResp>(activity) {
            @Override
            public void onSuccess(PayInfoResp s) {
                mView.loadMoreResult(s);
            }
        });
    }

    public void loadBalanceHistory(String walletChildType) {
        mRechargeCurrentPage = 1;
        HashMap<String, Object> m = addCurrentPage(mRechargeCurrentPage, walletChildType);
        // The balance-history endpoint also receives the child type, under the key spelled
        // wallketChildType.
        m.put("wallketChildType", walletChildType);
        manager.doHttpDeal(RetrofitHelper.getApiService().loadBalanceHistory(m), new DefaultObserver<WalletListResp>(activity) {
            @Override
            public void onSuccess(WalletListResp s) {
                mView.loadBalanceHistorySuccess(s);
            }
        });
    }

    public void loadMoreBalanceHistory(String walletChildType) {
        // Moves only the balance-history counter; the payment-list counter is untouched.
        mRechargeCurrentPage++;
        HashMap<String, Object> m = addCurrentPage(mRechargeCurrentPage, walletChildType);
        m.put("wallketChildType", walletChildType);
        manager.doHttpDeal(RetrofitHelper.getApiService().loadBalanceHistory(m), new DefaultObserver<WalletListResp>(activity) {
            @Override
            public void onSuccess(WalletListResp s) {
                mView.loadMoreBalanceHistoryResult(s);
            }
        });
    }

    public void initData() {
        // Not paged: the map holds only the token, and the ResultMap goes to initDataSuccess.
        HashMap<String, Object> m = new HashMap<>();
        m.put("token", UserUtil.getUserToken());
        manager.doHttpDeal(RetrofitHelper.getApiService().initData(m), new DefaultObserver<ResultMap>(activity) {
            @Override
            public void onSuccess(ResultMap s) {
                mView.initDataSuccess(s);
            }
        });
    }


    public void click(View view) {
    }
}
