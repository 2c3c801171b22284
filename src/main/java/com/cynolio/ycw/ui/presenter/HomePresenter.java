/*
 * Presenter for the home screen: each method builds a parameter map, usually with the user token,
 * sends one request through the shared HttpManager, and hands a successful result to the HomeView
 * or stores it in preferences. Guarded navigation runs in two steps: click records the tapped
 * view, then queryCarportInfo fetches carport data. Only the success handler of that query sets
 * pass and runs the navigation, either through the private clickable or through a caller's
 * Identification callbacks. The carport result is saved as a flag in preferences and also triggers
 * the real-name certification lookup.
 */
package com.cynolio.ycw.ui.presenter;

import android.view.View;

import com.meldato.mycenter.resp.CarPortResp;
import com.global.bean.OrderInfoBean;
import com.global.permission.hipermission.HiPermission;
import com.global.permission.hipermission.PermissionCallback;
import com.global.resp.CalculateParkingCost;
import com.global.util.JumpActivityUtil;
import com.global.util.UserUtil;
import com.garvobex.setting.bean.IdentifyBean;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.global.AppConfig;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.ToastUtil;
import com.cynolio.ycw.R;
import com.cynolio.ycw.api.RetrofitHelper;
import com.cynolio.ycw.bean.AppUpdate;
import com.cynolio.ycw.resp.WeatherResp;
import com.cynolio.ycw.ui.activity.A_Scan_Payment;
import com.cynolio.ycw.ui.mvpview.HomeView;

import java.util.HashMap;

public class HomePresenter {

    /**
     * Callback for callers of beforeUseToken(identification, view): after a successful carport
     * query, setStatus runs first, then clickable with the view the caller passed.
     */
    public interface Identification{
        void setStatus();
        void clickable(View view);
    }

    /**
     * Set to true only by a successful carport query and consumed by clickable, so each successful
     * query allows one navigation.
     */
    private boolean pass = false;
    /**
     * View recorded by click and read later by the success handler of queryCarportInfo when no
     * Identification was given.
     */
    private View clickView;
    private HomeView mView;
    private final HttpManager mManager;
    private BaseActivity activity;

    private LifecycleProvider lifecycleProvider;

    public HomePresenter(HomeView mView, BaseActivity activity, LifecycleProvider LifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = LifecycleProvider;
        // One HttpManager per presenter, built from the activity and the lifecycle provider,
        // carries every request this class makes.
        mManager=new HttpManager(activity,LifecycleProvider);
    }

    public void click(View view) {
        clickView = view;
        beforeUseToken();
    }

    private void clickable(View view) {
        // Resetting pass first means a second call without a new successful query does nothing.
        if (pass) {
            pass = false;
            if (view.getId() == R.id.iv_a_home_my_center) {
                JumpActivityUtil.jumpWithoutDataByReflex(activity,"com.meldato.mycenter.ui.activity.A_Center");
            } else if (view.getId() == R.id.ll_a_home_scan_code) {
                A_Scan_Payment.startActivity(activity);
            } else if (view.getId() == R.id.ll_a_home_ytc_card) {
                // This entry asks for permissions first; only onFinish opens the scan screen,
                // onClose shows a toast asking the user to grant them, and onDeny toasts the
                // denied permission name.
                HiPermission.create(activity)
                        .checkMutiPermission(new PermissionCallback() {
                                                 @Override
                                                 public void onClose() {
                                                     ToastUtil.showToast(activity, "请打开相关权限，否则功能无法正常使用");
                                                 }

                                                 @Override
                                                 public void onFinish() {
                                                     JumpActivityUtil.jumpWithoutDataByReflex(activity,"com.galtevik.ui.ScanActivity");
                                                 }

                                                 @Override
                                                 public void onDeny(String permission, int position) {
                                                     ToastUtil.showToast(activity, permission);
                                                 }

                                                 @Override
                                                 public void onGuarantee(String permission, int position) {

                                                 }
                                             }
                        );
            } else if (view.getId() == R.id.bt_a_home_find_parking_space_navigation) {
                JumpActivityUtil.jumpWithoutDataByReflex(activity,"com.teltelio.baidumaplibrary.ui.activity.ui.activity.A_Find_Car_Space_And_Navigation");

            }
        }
    }

    /**
     * Runs the carport query with no Identification, so its success handler falls back to the
     * private clickable on clickView.
     */
    public void beforeUseToken() {
        queryCarportInfo(null, null);
    }

    public void beforeUseToken(final Identification identification, final View view) {
        queryCarportInfo(identification, view);
    }

    /**
     * Sent with an empty parameter map, so no token is included.
     */
    public void getApkUrl() {
        HashMap<String, Object> hashMap = new HashMap<>();
        mManager.doHttpDeal(RetrofitHelper.getApiService().getApkUrl(hashMap),
                new DefaultObserver<AppUpdate>(activity,"1") {
            @Override
            public void onSuccess(AppUpdate appUpdate) {
                mView.getApkUrlSuccess(appUpdate);
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getRealNameCertificationInfo() {
        // On success, only the pass status is written to preferences under identifyStatus; nothing
        // is sent to the view.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", UserUtil.getUserToken());
        mManager.doHttpDeal(RetrofitHelper.getApiService().getRealNameCertificationInfo(hashMap),
                new DefaultObserver<IdentifyBean>(activity) {
                    @Override
                    public void onSuccess(IdentifyBean response) {
                        PreferencesManager.getInstance(activity).put("identifyStatus", response.getPassStatus());
                    }
                });
    }

    public void getParkingCost() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", UserUtil.getUserToken());
        mManager.doHttpDeal(RetrofitHelper.getApiService().getParkingCost(hashMap),
                new DefaultObserver<CalculateParkingCost>(activity,"1") {
            @Override
            public void onSuccess(CalculateParkingCost response) {
                mView.getParkingCostSuccess(response);
            }
        });
    }

    /**
     * 订单使用情况反馈
     *
     */
    public void bookOrderUsingResult(OrderInfoBean orderInfoBean) {
        // The result string is passed to the view together with the same order bean, so the view
        // knows which order the reply belongs to.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", UserUtil.getUserToken());
        hashMap.put("orderNumber", orderInfoBean.getOrderNumber());
        mManager.doHttpDeal(RetrofitHelper.getApiService().bookOrderUsingResult(hashMap),
                new DefaultObserver<String>(activity) {
                    @Override
                    public void onSuccess(String response) {
                        mView.bookOrderUsingResultSuccess(orderInfoBean,response);
                    }
                });
    }

    public void queryCarportInfo(final Identification identification, final View view) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", UserUtil.getUserToken());
        mManager.doHttpDeal(RetrofitHelper.getApiService().queryCarportInfo(hashMap),new DefaultObserver<CarPortResp>(activity,"2") {
            @Override
            public void onSuccess(CarPortResp response) {
                // A nonempty parking space list stores hasCarportInfo as true, and an empty one
                // stores false.
                if (response.getParkingSpaceList().size() > 0) {
                    PreferencesManager.getInstance(activity).put(AppConfig.hasCarportInfo, true);
                } else {
                    PreferencesManager.getInstance(activity).put(AppConfig.hasCarportInfo, false);
                }
                // The certification lookup is started without waiting for it, so it can finish
                // after the navigation below has already started.
                getRealNameCertificationInfo();
                pass = true;
                // An Identification takes over completely: setStatus runs, then its own clickable,
                // and clickView is not used.
                if (identification != null) {
                    identification.setStatus();
                    identification.clickable(view);
                } else {
                    clickable(clickView);
                }
            }
        });
    }

    /**
     * The city name is the only parameter; this request carries no token.
     */
    public void getWeather(String city) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("city", city);
        mManager.doHttpDeal(RetrofitHelper.getApiService().getWeather(hashMap),
                new DefaultObserver<WeatherResp>(activity) {
            @Override
            public void onSuccess(WeatherResp response) {
                mView.getWeatherSuccess(response);
            }
        });
    }

    public void uploadLockState(String state,String macAddress){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", UserUtil.getUserToken());
        hashMap.put("macAddress", macAddress);
        hashMap.put("lockString",state);
        mManager.doHttpDeal(RetrofitHelper.getApiService().uploadLockState(hashMap),
                new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {
                // After a successful upload, the stored lock state and MAC entries are overwritten
                // with empty strings.
                PreferencesManager.getInstance(activity).put("LockState","");
                PreferencesManager.getInstance(activity).put("Mac","");
                LogUtil.e("HomePresenter","----macAddress------->"+macAddress+"---->state:"+state);
            }
        });
    }


}
