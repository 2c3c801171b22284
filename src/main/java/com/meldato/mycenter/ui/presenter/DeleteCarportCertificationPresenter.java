/*
 * Deletes an operated carport record. operationCarportInfoDelete forwards a map built by the
 * caller to the delete endpoint through the constructor's HttpManager. On success it toasts and
 * finishes the activity. The presenter adds nothing to the map, so any token or identifying fields
 * must come from the caller.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.DeleteCarportCertificationView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class DeleteCarportCertificationPresenter {

    private DeleteCarportCertificationView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private HttpManager mManager;

    public DeleteCarportCertificationPresenter(DeleteCarportCertificationView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;

        this.mManager = new HttpManager(activity, lifecycleProvider);
    }

    public void click(View v) {
    }

    public void operationCarportInfoDelete(HashMap<String, Object> params) {

        mManager.doHttpDeal(RetrofitHelper.getApiService().deleteOperationCarportInfo(params),
                new DefaultObserver<Object>(activity) {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showLongToast(activity, "删除成功");
                        // Closing the screen is the only result the caller sees; the view receives
                        // no callback.
                        activity.finish();
                    }
                });
    }
}
