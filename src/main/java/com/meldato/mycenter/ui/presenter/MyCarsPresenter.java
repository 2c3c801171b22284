/*
 * Loads and deletes the signed-in user's cars through the shared API service and hands the results
 * to the view. Each request puts the current user token in a new parameter map. One HttpManager,
 * built in the constructor, runs every request, and the view is told only on success. request()
 * fills the view from a fixed three-car list without any network call.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.ui.mvpview.MyCarsView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCarsPresenter {
    private MyCarsView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private HttpManager mManager;

    public MyCarsPresenter(MyCarsView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * @描述: 获取我的车辆数据
     */
    public void getMyCarsData() {
        HashMap<String, Object> map = new HashMap<>();
        // The token is read when each request is made, so every call uses whatever UserUtil
        // returns at that moment.
        map.put("token", UserUtil.getUserToken());
        mManager.doHttpDeal(RetrofitHelper.getApiService().getMyCarsData(map), new DefaultObserver<List<CarBean>>(activity) {
            @Override
            public void onSuccess(List<CarBean> carBeans) {
                // The list goes to the view exactly as the observer receives it; nothing is
                // filtered or sorted here.
                mView.getMyCarsDataSuccess(carBeans);
            }
        });
    }

    /**
     * @描述: 模拟数据
     */
    public void request() {
        //模拟数据
        List<CarBean> list = new ArrayList<>();
        // The three entries share plate, owner field and image and differ only in id, colour and
        // type, so the view gets three rows.
        list.add(new CarBean("123441","陕A5fd76", "绿", "轿车", "1001", "","http://192.168.1.241:8888/group1/M00/00/00/wKgB8VkC-CqAWJXsAAD9Bwv6GjU401.jpg"));
        list.add(new CarBean("123442","陕A5fd76", "黑", "越野", "1001", "","http://192.168.1.241:8888/group1/M00/00/00/wKgB8VkC-CqAWJXsAAD9Bwv6GjU401.jpg"));
        list.add(new CarBean("123443","陕A5fd76", "黑", "suv", "1001", "","http://192.168.1.241:8888/group1/M00/00/00/wKgB8VkC-CqAWJXsAAD9Bwv6GjU401.jpg"));
        mView.response(list);
    }

    /**
     * @描述: press事件
     */
    public void click(View v) {
    }


    /**
     * 删除汽车信息
     * @param carId
     */
    public void deleteCarInfo(String carId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        // The request carries both the token and the car id. The success callback ignores the
        // response body and only signals that the deletion went through.
        map.put("carId", carId);
        mManager.doHttpDeal(RetrofitHelper.getApiService().deleteCarInfo(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object o) {
                mView.deleteCarInfoSuccess();
            }
        });
    }
}
