/*
 * Sends a car's plate number, type, colour, picture URL and token to the server, either as a new
 * record or as an edit of an existing one selected by car id. Each call builds a request map and
 * passes the Retrofit call to one HttpManager built from the activity and its lifecycle provider.
 * On success the call shows a toast and finishes the activity; no result is passed back through
 * the view.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.AddCarInfoView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class AddCarInfoPresenter {
    private AddCarInfoView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private final HttpManager mManager;

    public AddCarInfoPresenter(AddCarInfoView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    public void click(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Map keys are the server's field names, so carNumber goes out as plateNumber and carColor as
     * color. A HashMap accepts null values, so a null argument is sent as a null entry rather than
     * being rejected here.
     */
    public void addCarInfo(String carNumber, String carType, String carColor, String token, String carPictureUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("plateNumber", carNumber);
        map.put("carType", carType);
        map.put("color", carColor);
        map.put("token", token);
        map.put("carPictureUrl", carPictureUrl);

        // Only onSuccess is overridden, so on an error the activity is not finished and the user
        // stays on the form.
        mManager.doHttpDeal(RetrofitHelper.getApiService().addCarInfo(map)
                , new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showToast(activity, "添加成功");
                // Finishing right after the toast closes the form, so the user cannot submit the
                // same car twice from this screen.
                activity.finish();
            }
        });
    }

    /**
     * Sends the same keys as addCarInfo plus carId, which selects the record to change.
     */
    public void editCarInfo(String carNumber, String carType, String carColor, String token, String carId, String carPictureUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("plateNumber", carNumber);
        map.put("carType", carType);
        map.put("color", carColor);
        map.put("token", token);
        map.put("carId", carId);
        map.put("carPictureUrl", carPictureUrl);

        mManager.doHttpDeal(RetrofitHelper.getApiService().editCarInfo(map)
                , new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showToast(activity, "修改成功");
                activity.finish();
            }
        });
    }
}
