/*
 * Loads parking lots within a distance of a coordinate, with an optional entry and exit time, and
 * hands the result to the view. Each call builds its own HttpManager and sends lon, lat, distance
 * and the two times. On success only the response list is passed on, together with the caller's
 * flag.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.ParkingSpaceBookView;
import com.global.bean.NearByParking;
import com.global.resp.ParkingSpaceBookResp;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ParkingSpaceBookPresenter {
    private ParkingSpaceBookView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public ParkingSpaceBookPresenter(ParkingSpaceBookView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * 加载附近停车位数据
     */
    public void loadNearbyParkingData(double longitude, double latitude, int range, String intoTime, String outTime,final int flag) {
        // A fresh manager is made on every call rather than kept in a field.
        HttpManager manager = new HttpManager(activity, lifecycleProvider);
        HashMap<String, Object> map = new HashMap<>();
        map.put("lon", longitude);
        map.put("lat", latitude);
        map.put("distance", range);
        // A null time is sent as an empty string, so both time keys are always present in the
        // request.
        if (intoTime == null) {
            map.put("intoParkingLotTime", "");
        } else {
            map.put("intoParkingLotTime", intoTime);
        }
        if (outTime == null) {
            map.put("outParkingLotTime", "");
        } else {
            map.put("outParkingLotTime", outTime);
        }
        manager.doHttpDeal(RetrofitHelper.getApiService().loadNearbyParkingData(map), new DefaultObserver<ParkingSpaceBookResp>(activity) {
            @Override
            public void onSuccess(ParkingSpaceBookResp resp) {
                ArrayList<NearByParking> list = resp.getList();
                // flag comes back unchanged, so the view can tell which call this result answers.
                mView.loadNearbyParkingDataSuccess(list, flag);
            }
        });
    }

    /**
     * @描述: press事件
     */
    public void click(View v) {
    }
}
