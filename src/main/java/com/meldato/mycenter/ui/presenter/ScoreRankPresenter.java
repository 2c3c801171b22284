/*
 * Loads a paged score ranking for the current user and feeds it to the view, and can also fill the
 * view with fixed entries. getScoreRankData reports through getScoreRankDataSuccess, and
 * loadMoreData reports through loadMoreResult. Both build their query with initMapData and share
 * currentPage, which only a refresh or a successful load-more changes. request makes no network
 * call and goes straight to response.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.ScoreRankBean;
import com.meldato.mycenter.ui.mvpview.ScoreRankView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScoreRankPresenter {
    private BaseActivity activity;
    private ScoreRankView mView;
    private LifecycleProvider lifecycleProvider;
    private HttpManager httpManager;

    /**
     * Page most recently delivered to the view. It starts at 1 and each refresh sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * Rows per page, sent unchanged with both the refresh and the load-more requests.
     */
    private int pageSize = 10;

    public ScoreRankPresenter(ScoreRankView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider=lifecycleProvider;
        httpManager=new HttpManager(activity, lifecycleProvider);
    }

    public void getScoreRankData() {
        // The reset comes before the query is built, so a refresh always asks for page 1 even
        // after load-more calls have advanced the counter to, say, 4.
        currentPage = 1;
        HashMap<String, Object> map=initMapData(currentPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getScoreRankData(map), new DefaultObserver<List<ScoreRankBean>>(activity) {
            @Override
            public void onSuccess(List<ScoreRankBean> scoreRankBeans) {
                mView.getScoreRankDataSuccess(scoreRankBeans);
            }
        });
    }


    /**
     * Builds the query shared by refresh and load-more: the fixed page size, the requested page
     * under pageNumber, and the current user id. A new map is made on every call, so no two
     * requests share one.
     */
    private HashMap<String, Object> initMapData(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNumber", page);
        map.put("userId", UserUtil.getUserId());
        return map;
    }

    /**
     * The request asks for the page after the current one, so the first call after a refresh asks
     * for page 2. The page number rises only once that page arrives. The result goes to
     * loadMoreResult, not the refresh callback.
     */
    public void loadMoreData() {
        // The page is captured in a final local so the callback commits exactly the page that was
        // requested. With currentPage at 3 this sends pageNumber 4, and currentPage becomes 4 only
        // when that page arrives. A failure leaves it at 3, so the next call asks for 4 again.
        final int nextPage = currentPage + 1;
        HashMap<String,Object> map=initMapData(nextPage);
        httpManager.doHttpDeal(RetrofitHelper.getApiService().getScoreRankData(map), new DefaultObserver<List<ScoreRankBean>>(activity) {
            @Override
            public void onSuccess(List<ScoreRankBean> scoreRankBeans) {
                currentPage = nextPage;
                mView.loadMoreResult(scoreRankBeans);
            }
        });
    }

    // Fills the view with fixed sample entries instead of server data
    public void request() {
        List<ScoreRankBean> list = new ArrayList<>();
        list.add(new ScoreRankBean("", "nickName1", "8", "litepal.xml", "1"));
        list.add(new ScoreRankBean("", "nickName2", "7", "12", "2"));
        list.add(new ScoreRankBean("", "nickName3", "6", "13", "3"));
        list.add(new ScoreRankBean("", "nickName4", "5", "14", "4"));
        list.add(new ScoreRankBean("", "nickName5", "4", "15", "5"));
        list.add(new ScoreRankBean("", "nickName1", "8", "litepal.xml", "6"));
        list.add(new ScoreRankBean("", "nickName2", "7", "12", "7"));
        list.add(new ScoreRankBean("", "nickName3", "6", "13", "8"));
        list.add(new ScoreRankBean("", "nickName4", "5", "14", "9"));
        list.add(new ScoreRankBean("", "nickName5", "4", "15", "10"));
        list.add(new ScoreRankBean("", "nickName5", "4", "15", "litepal.xml"));
        list.add(new ScoreRankBean("", "nickName5", "4", "15", "12"));
        list.add(new ScoreRankBean("", "nickName5", "4", "15", "13"));

        mView.response(list);
    }

    public void click(View view) {

    }
}
