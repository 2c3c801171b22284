/*
 * Submits a complaint about one parking place, identified by parkingId, and closes the screen on
 * success. Unlike GarageComplaintPresenter, which sends a token, this request identifies the user
 * by the id from UserUtil.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.GarageComplaintTrueView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

/**
 *Describe:GarageComplaintTruePresenter
 */
public class GarageComplaintTruePresenter {

    private GarageComplaintTrueView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;


    public GarageComplaintTruePresenter(GarageComplaintTrueView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Both arguments go into the map as given, with no check for empty text or a missing
     * parkingId; a new HttpManager is made for each call.
     */
    public void GarageComplaint(String complaintContent,String parkingId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("complaintContent", complaintContent);
        map.put("userId", UserUtil.getUserId());
        map.put("parkingId", parkingId);
        new HttpManager(activity,lifecycleProvider).doHttpDeal(RetrofitHelper.getApiService().GarageComplaint(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object model) {
                ToastUtil.showToast(activity, "提交成功");
                // Runs after the success toast, ending the screen only when the server accepted
                // the complaint.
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
