/*
 * Backs a parking lot detail screen. It loads the user's cars, books a parking space, fetches
 * carousel images for a lot and checks the user's real-name certification status. All requests
 * share one HttpManager built in the constructor and report to the view only on success.
 * getMyCarsDataPlate makes the same car-list request as getMyCarsData but hands its four arguments
 * back with the result. getRealNameCertificationInfo saves the status to preferences before
 * telling the view.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.bean.IdentifyBean;
import com.meldato.mycenter.bean.ParkingEngineePicsBean;
import com.meldato.mycenter.resp.OrderParkingResp;
import com.meldato.mycenter.ui.mvpview.ParkingLotDetailView;
import com.global.util.DateUtils;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class ParkingLotDetailPresenter {
    private ParkingLotDetailView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private HttpManager manager;

    public ParkingLotDetailPresenter(ParkingLotDetailView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        manager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * @描述: 请求网络数据
     */
    private void doHttp() {

    }

    /**
     * @描述: press事件
     */
    public void click(View v) {
    }

    /**
     * Makes the same car-list request as getMyCarsDataPlate, but the view receives only the list,
     * with no extra context.
     */
    public void getMyCarsData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        manager.doHttpDeal(RetrofitHelper.getApiService().getMyCarsData(map), new DefaultObserver<List<CarBean>>(activity) {
            @Override
            public void onSuccess(List<CarBean> carBeans) {
                mView.getMyCarsDataSuccess(carBeans);
            }
        });
    }

    /***
     * @param parkingLotID
     * @param plateNumber
     * @param into
     * @param out
     */
    public void getMyCarsDataPlate(final String parkingLotID,final String plateNumber,final String into , final String out) {
        // The four arguments are not sent to the server; they are captured as finals and returned
        // to the view with the car list, so the view gets the result together with the context of
        // the call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        manager.doHttpDeal(RetrofitHelper.getApiService().getMyCarsData(map), new DefaultObserver<List<CarBean>>(activity) {
            @Override
            public void onSuccess(List<CarBean> carBeans) {
                mView.getMyCarsDataPlateSuccess(carBeans,parkingLotID,plateNumber,into,out);
            }
        });
    }

    /**
     * 添加预约订单
     * @param orderBeginTime
     * @param orderEndTime
     * @param parkingLotId
     * @param plateNumber
     * @param parkingLotName
     */
    public void addParkingSpaceOrder(String orderBeginTime, String orderEndTime,
                                     String parkingLotId, String plateNumber, String parkingLotName,int type) {
        // A begin time that DateUtils.isTimeOk rejects stops here with a toast and no request. The
        // end time is not checked.
        if(!DateUtils.isTimeOk(orderBeginTime)){
            ToastUtil.showToast(activity, "预约时间不能小于当前时间");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",UserUtil.getUserToken());
        map.put("plateNumber",plateNumber);
        map.put("parkingLotId",parkingLotId);
        map.put("orderBeginTime",orderBeginTime);
        map.put("orderEndTime",orderEndTime);
        map.put("type",type);
        // The service call takes the six values as separate arguments, including parkingLotName
        // and type.
        manager.doHttpDeal(RetrofitHelper.getApiService().addParkingSpaceOrder(orderBeginTime,
                orderEndTime, parkingLotId, plateNumber, parkingLotName, type), new DefaultObserver<OrderParkingResp>(activity) {
            @Override
            public void onSuccess(OrderParkingResp resp) {
                mView.addParkingSpaceOrderSuccess(resp);
            }
        });
    }

    /**
     * 获取 轮播图 的URL图片
     */
    public void loadRouteImage(String parkingLotId) {
        // The lot id is passed straight to the service; this request carries no token.
        manager.doHttpDeal(RetrofitHelper.getApiService().loadRouteImage(parkingLotId), new DefaultObserver<ParkingEngineePicsBean>(activity) {
            @Override
            public void onSuccess(ParkingEngineePicsBean bean) {
                mView.loadRouteImageSuccess(bean);
            }
        });
    }

    /**
     * @描述：判断用户的认证状态
     */
    public void getRealNameCertificationInfo(final String parkingLotID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        manager.doHttpDeal(RetrofitHelper.getApiService().getRealNameCertificationInfo(map), new DefaultObserver<IdentifyBean>(activity) {
            @Override
            public void onSuccess(IdentifyBean identifyBean) {
                // The pass status is written to preferences under identifyStatus before the view
                // is notified, so the stored value is already updated when checkIdentifyStatus
                // runs.
                PreferencesManager.getInstance(activity).put("identifyStatus", identifyBean.getPassStatus());
                // Only the lot id reaches the view; the certification bean itself is not passed
                // on.
                mView.checkIdentifyStatus(parkingLotID);
            }
        });
    }
}
