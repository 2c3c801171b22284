/*
 * Pages through the current user's shared records and passes each page's list to the view.
 * loadData resets to page 1 and reports through getShareRecordDataSuccess. loadMoreData asks for
 * the following page and reports through loadMoreResult. Both build their query with initMapData
 * and share currentPage, and only getSharedParkingList from the response reaches the view.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.ShareRecordResp;
import com.meldato.mycenter.ui.mvpview.SharedRecordView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class SharedRecordPresenter {
    private BaseActivity activity;
    private SharedRecordView mView;
    private LifecycleProvider lifecycleProvider;
    private HttpManager httpManager;

    /**
     * Page most recently delivered to the view. loadData sets it to 1, and only a successful
     * loadMoreData raises it.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    public SharedRecordPresenter(SharedRecordView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider=lifecycleProvider;
        httpManager=new HttpManager(activity, lifecycleProvider);

    }

    public void loadData() {
        currentPage = 1;
        HashMap<String, Object> map=initMapData(currentPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getShareRecordData(map), new DefaultObserver<ShareRecordResp>(activity) {
            @Override
            public void onSuccess(ShareRecordResp shareRecordResp) {
                mView.getShareRecordDataSuccess(shareRecordResp.getSharedParkingList());
            }

        });
    }

    /**
     * The page goes out under the key currentPage, not pageNumber, and the user is named by login
     * token rather than by user id.
     */
    private HashMap<String, Object> initMapData(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("currentPage", page);
        map.put("token", UserUtil.getUserToken());
        return map;
    }

    /**
     * The next page is requested and the page number rises only when it loads, so the first
     * call after loadData fetches page 2. The result goes to loadMoreResult.
     */
    public void loadMoreData() {
        // With currentPage at 2 this requests page 3. A failed request leaves currentPage at 2, so
        // the next call asks for page 3 again.
        final int nextPage = currentPage + 1;
        HashMap<String, Object> map=initMapData(nextPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getShareRecordData(map), new DefaultObserver<ShareRecordResp>(activity) {
            @Override
            public void onSuccess(ShareRecordResp shareRecordResp) {
                currentPage = nextPage;
                mView.loadMoreResult(shareRecordResp.getSharedParkingList());
            }
        });
    }

    public void click(View view) {

    }
}
