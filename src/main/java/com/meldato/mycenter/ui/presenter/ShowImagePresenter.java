/*
 * Uploads a head image for the logged-in user and passes the server's HeadImagUrlResp to the view.
 * The request carries the login token, the caller's file name, and the caller's image data as
 * imgFile.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.HeadImagUrlResp;
import com.meldato.mycenter.ui.mvpview.ShowImageView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class ShowImagePresenter {
    private ShowImageView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public ShowImagePresenter(ShowImageView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }


    public void uploadImage(String fileName, String resultToString) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        map.put("fileName", fileName);
        map.put("imgFile", resultToString);
        // No manager is kept, so each upload builds its own HttpManager from the stored activity
        // and lifecycle provider. No toast is shown on success; the view alone decides what to
        // display.
        new HttpManager(activity, lifecycleProvider).doHttpDeal(RetrofitHelper.getApiService().uploadHeadImage(map), new DefaultObserver<HeadImagUrlResp>(activity) {
            @Override
            public void onSuccess(HeadImagUrlResp headImagUrlResp) {
                mView.resultImageUrlSuccess(headImagUrlResp);

            }
        });
    }

    public void click(View view) {

    }
}
