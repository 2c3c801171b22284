/*
 * Loads messages of a given type page by page into a MessageListView. getMessageList restarts at
 * page 1 and delivers the first page, and loadMoreData asks for the page after the last one
 * received. Both share one HttpManager and the mCurrentPage field and build their maps through
 * addCurrentPage.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.MessageListBean;
import com.meldato.mycenter.ui.mvpview.MessageListView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;

/**
 *Describe:MessageListPresenter
 */
public class MessageListPresenter {

    private MessageListView mView;
    private BaseActivity activity;
    private HttpManager manager;

    private LifecycleProvider lifecycleProvider;
    /**
     * Last page known to be loaded: reset to 1 by getMessageList and raised by loadMoreData only
     * after a page arrives.
     */
    private int mCurrentPage = 1;
    /**
     * Sent as limit on every request.
     */
    private int pageSize = 10;

    public MessageListPresenter(MessageListView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        manager = new HttpManager(activity, lifecycleProvider);
    }

    public void getMessageList(String messageType) {
        // Reset before the request is made, so a later loadMoreData asks for page 2 even if this
        // first request does not succeed.
        mCurrentPage = 1;
        HashMap<String, Object> map = addCurrentPage(mCurrentPage,messageType);
        manager.doHttpDeal(RetrofitHelper.getApiService().getMessageList(map),new DefaultObserver<List<MessageListBean>>(activity){
            @Override
            public void onSuccess(List<MessageListBean> messageList) {
                mView.getMessageListSuccess(messageList);

            }
        });
    }

    /**
     * The parameter shadows the field, so the page placed in the map is the argument; this lets
     * loadMoreData ask for nextPage without touching mCurrentPage first.
     */
    private HashMap<String, Object> addCurrentPage(int mCurrentPage,String messageType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", pageSize);
        map.put("page", mCurrentPage);
        map.put("type", messageType);
        map.put("token", UserUtil.getUserToken());
        return map;
    }

    /**
     * One counter is shared by all types, so messageType must match the one last passed to
     * getMessageList. After that call, the next pages are 2, 3 and so on, and the counter advances
     * only once the page has arrived.
     */
    public void loadMoreData(String messageType) {
        final int nextPage = mCurrentPage + 1;
        HashMap<String, Object> map = addCurrentPage(nextPage,messageType);
        manager.doHttpDeal(RetrofitHelper.getApiService().getMessageList(map),new DefaultObserver<List<MessageListBean>>(activity){
            @Override
            public void onSuccess(List<MessageListBean> messageList) {
                mCurrentPage = nextPage;
                mView.loadMoreResult(messageList);
            }
        });
    }

    /**
     * Has an empty body, so clicks routed here do nothing.
     */
    public void click(View view) {

    }
}
