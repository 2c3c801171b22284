/*
 * Drives the carport-sharing screen. One click handler opens the agreement page that leads on to
 * certification. Three request methods query carport info, submit it and stop publishing it, all
 * through one HttpManager built in the constructor. Each request puts the current user token in a
 * fresh map, and on success either reports to CarportShareView or shows a toast. Stopping a
 * release chains into queryCarportInfo, so the view gets refreshed carport data once the stop
 * succeeds.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.R;
import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.CarportBean;
import com.meldato.mycenter.resp.CarPortResp;
import com.meldato.mycenter.ui.mvpview.CarportShareView;
import com.global.util.JumpActivityUtil;
import com.global.util.UserUtil;
import com.global.wxkjutils.DistrictBean;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class CarportSharePresenter {

    private CarportShareView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    /**
     * Created once in the constructor and shared by all three requests, so every call goes through
     * the same activity and lifecycle provider.
     */
    private HttpManager mManager;

    public CarportSharePresenter(CarportShareView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;

        this.mManager = new HttpManager(activity, lifecycleProvider);
    }

    public void click(View v) {
        // Only the add-carport view id is handled; any other click does nothing.
        if (v.getId() == R.id.tv_carport_add_carport) {
            // Passes the agreement page URL and the certification activity's class name as a
            // string. The URL is the app's H5 base plus a type query, and the class is named by
            // text rather than referenced.
            JumpActivityUtil.jumpWithH5Data2(activity, "车位主协议", BaseApplication.H5_URL + "?type=parkingSpaceAgreement"
                    , "com.meldato.mycenter.ui.activity.CarportCertificationActivity");
        }
    }

    public void queryCarportInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", UserUtil.getUserToken());

        mManager.doHttpDeal(RetrofitHelper.getApiService().queryCarportInfo(params),
                new DefaultObserver<CarPortResp>(activity) {
                    @Override
                    public void onSuccess(CarPortResp carPortResp) {
                        // Hands the whole response to the view unchanged; the presenter keeps no
                        // copy of it.
                        mView.queryCarportInfoSuccess(carPortResp);
                    }
                });
    }

    /**
     * Requires carportBean.getAmap() to be non-null, and its latitude and longitude to be numeric
     * strings, because both go through Double.parseDouble. For example, "39.9" becomes 39.9, while
     * null or empty text throws before any request is sent.
     */
    public void addOperationCarportInfo(CarportBean carportBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", UserUtil.getUserToken());
        params.put("code", carportBean.getCodeNumber());

        // Copies the map fields one by one into a DistrictBean, which is the type sent under the
        // amap key.
        CarportBean.AmapBean amapBean = carportBean.getAmap();
        DistrictBean districtBean = new DistrictBean();
        districtBean.setId(amapBean.getId());
        districtBean.setAddress(amapBean.getAddress());
        districtBean.setProvince(amapBean.getProvince());
        districtBean.setCity(amapBean.getCity());
        districtBean.setDetailAddress(amapBean.getDetailAddress());
        districtBean.setDistrict(amapBean.getDistrict());
        districtBean.setLatitude(Double.parseDouble(amapBean.getLatitude()));
        districtBean.setLongitude(Double.parseDouble(amapBean.getLongitude()));
        districtBean.setName(amapBean.getName());
        districtBean.setUid(amapBean.getUid());

        params.put("amap", districtBean);

        mManager.doHttpDeal(RetrofitHelper.getApiService().addOperationCarportInfo(params),
                new DefaultObserver<Object>(activity) {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showLongToast(activity, "提交成功，请耐心等待审核");
                        // The toast is shown first, then the view is told, so it can react to the
                        // submission.
                        mView.addOperationCarportInfoSuccess();
                    }
                });
    }

    public void stopReleaseCarportInfo(CarportBean carportBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", UserUtil.getUserToken());
        // The server identifies the carport by the bean's id, sent under the key identifyId.
        params.put("identifyId", carportBean.getId());

        mManager.doHttpDeal(RetrofitHelper.getApiService().stopReleaseCarportInfo(params),
                new DefaultObserver<Object>(activity) {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showLongToast(activity, "停止发布成功");
                        // Re-queries after the stop so that queryCarportInfoSuccess runs with the
                        // updated state. This second request goes through the same shared manager.
                        queryCarportInfo();
                    }
                });
    }

}
