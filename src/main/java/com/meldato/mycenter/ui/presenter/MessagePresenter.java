/*
 * Fetches the current user's message summary and hands the response to a MessageView unchanged.
 * The single request sends only the token, through an HttpManager created once in the constructor.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.MessageResp;
import com.meldato.mycenter.ui.mvpview.MessageView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

/**
 *Describe:MessagePresenter
 */
public class MessagePresenter {

    private MessageView mView;
    private BaseActivity activity;
    private HttpManager manager;

    private LifecycleProvider lifecycleProvider;

    public MessagePresenter(MessageView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        manager = new HttpManager(activity, lifecycleProvider);
    }

    public void getMessage() {
        // Unlike the other presenters, this map is typed String to String, which fits because the
        // token is its only value.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        manager.doHttpDeal(RetrofitHelper.getApiService().getMessage(map),new DefaultObserver<MessageResp>(activity){
            @Override
            public void onSuccess(MessageResp messageResp) {
                mView.getMessageSuccess(messageResp);
            }
        });
    }

    /**
     * Has an empty body, so clicks routed here do nothing.
     */
    public void click(View view) {

    }
}
