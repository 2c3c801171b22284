/*
 * Fetches the current user's refund progress and hands the server's response to the view. The
 * request carries only the stored login token. The view is called only on success, so a failed
 * request gives it no callback and leaves the outcome to the observer's own failure handling.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.RefundProgressResp;
import com.meldato.mycenter.ui.mvpview.RefundApplyResultView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;

public class RefundApplyResultPresent {
    private BaseActivity activity;
    private RefundApplyResultView mView;
    private LifecycleProvider lifecycleProvider;

    private HttpManager mManager;

    public RefundApplyResultPresent(RefundApplyResultView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    public void queryRefundProgress() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        // Each query builds a new HttpManager and replaces the one held in mManager, so no manager
        // is reused from an earlier call.
        mManager=new HttpManager(activity, lifecycleProvider);
        mManager.doHttpDeal(RetrofitHelper.getApiService().queryRefundProgress(map), new DefaultObserver<RefundProgressResp>(activity) {
            @Override
            public void onSuccess(RefundProgressResp refundProgressResp) {
                mView.queryRefundProgressSuccess(refundProgressResp);
            }
        });
    }


    public void click(View view) {

    }
}
