/*
 * Submits a user's complaint or suggestion text and closes the screen when the server accepts it.
 * The single request sends the text as memo with the current user token through a new HttpManager
 * bound to the activity's lifecycle.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.GarageComplaintView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

/**
 *Describe:GarageComplaintPresenter
 */
public class GarageComplaintPresenter {

    private GarageComplaintView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;


    public GarageComplaintPresenter(GarageComplaintView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * The content is sent as given with no emptiness check, so any validation must happen before
     * this call.
     */
    public void commitMySuggest(String complaintContent) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memo", complaintContent);
        map.put("token", UserUtil.getUserToken());
        new HttpManager(activity,lifecycleProvider).doHttpDeal(RetrofitHelper.getApiService().commitMySuggest(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object model) {
                ToastUtil.showToast(activity, "提交成功");
                // finish is called only inside onSuccess, so the screen stays open with the text
                // when submission does not succeed.
                activity.finish();

            }
        });
    }

    /**
     * Has an empty body, so clicks routed here do nothing.
     */
    public void click(View view) {

    }
}
