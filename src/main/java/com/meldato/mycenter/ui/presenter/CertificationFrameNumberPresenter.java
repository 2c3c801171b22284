/*
 * Submits a car's real-name certification. uploadCarCertificationImages sends the car id and the
 * two driving-licence picture values along with the user token. On success it shows a toast and
 * closes the activity, so the result is signalled that way rather than through the view. The click
 * handler does nothing.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.CertificationFrameNumberView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class CertificationFrameNumberPresenter {

    private CertificationFrameNumberView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public CertificationFrameNumberPresenter(CertificationFrameNumberView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    public void click(View v) {
    }

    /**
     * The three arguments go into the request exactly as given, so they must already be in the
     * form the endpoint expects.
     */
    public void uploadCarCertificationImages(String carId, String drivingLicenseFrontPic, String drivingLicenseBackPic) {
        HttpManager manager = new HttpManager(activity, lifecycleProvider);

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", UserUtil.getUserToken());
        params.put("carId", carId);
        params.put("drivingLicenseFrontPic", drivingLicenseFrontPic);
        params.put("drivingLicenseBackPic", drivingLicenseBackPic);

        manager.doHttpDeal(RetrofitHelper.getApiService().uploadCarCertificationImages(params),
                new DefaultObserver<Object>(activity) {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast(activity, "车辆实名认证成功");
                        // Finishing takes the user back only after the server confirms the upload.
                        activity.finish();
                    }
                });
    }

}
