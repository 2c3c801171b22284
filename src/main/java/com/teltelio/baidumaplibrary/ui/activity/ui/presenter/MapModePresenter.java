/*
 * Presenter behind a parking map screen: it turns clicks on the screen's buttons into navigation
 * and runs three parking-lot queries. Each query goes through the lifecycle-bound HttpManager and
 * is reported back through MapModeView on success. Several target screens are looked up by class
 * name at run time. Some are started for a result with the request codes below or from AppConfig,
 * so the hosting activity must match those codes when handling results.
 */
package com.teltelio.baidumaplibrary.ui.activity.ui.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.global.bean.ContractParking;
import com.global.bean.ParkingLotByCityName;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.teltelio.baidumaplibrary.R;
import com.teltelio.baidumaplibrary.api.RetrofitHelper;
import com.teltelio.baidumaplibrary.ui.activity.ui.activity.A_Booking_Instructions;
import com.teltelio.baidumaplibrary.ui.activity.ui.mvpview.MapModeView;
import com.waterbase.global.AppConfig;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MapModePresenter {
    private MapModeView mView;
    private final HttpManager mManager;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    /**
     * Request codes: the search screen is started with 0, the same value as POISerch, and the
     * offline map screen with OfflineSerch.
     */
    public final static int POISerch = 0;
    public final static int OfflineSerch = 2;

    public MapModePresenter(MapModeView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        // The HttpManager is built once from the activity and lifecycle provider and serves every
        // query below.
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * Dispatches by view id. cityName is read only for the search entry, and ids not listed here
     * are ignored.
     */
    public void click(View v, String cityName) {
        if (v.getId() == R.id.iv_offline_map) {
            Intent intent = new Intent(activity, OfflineMapActivity.class);
            activity.startActivityForResult(intent, MapModePresenter.OfflineSerch);
        } else if (v.getId() == R.id.iv_find_car_place_scan) {
            Intent intent = null;
            // The scan screen is named as a string and loaded with Class.forName, so this module
            // has no compile-time reference to it.
            try {
                // 扫描
                intent = new Intent(activity, Class.forName("com.cynolio.ycw.ui.activity.A_Scan_Payment"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            activity.startActivityForResult(intent, AppConfig.scanRequestCode);
        } else if (v.getId() == R.id.iv_find_car_place_share_place) {
            // The stored hasCarportInfo flag, false when absent, picks the screen: true opens the
            // carport share screen, otherwise the shared parking screen opens.
            if (PreferencesManager.getInstance(activity).get(AppConfig.hasCarportInfo, false)) {
                Intent intent = null;
                try {
                    intent = new Intent(activity, Class.forName("com.meldato.mycenter.ui.activity.A_Carport_Share"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                activity.startActivity(intent);
            } else {
                Intent intent = null;
                try {
                    intent = new Intent(activity, Class.forName("com.meldato.mycenter.ui.activity.A_Shared_Parking"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                activity.startActivity(intent);
            }
        } else if (v.getId() == R.id.iv_find_car_place_back) {
            activity.finish();
        } else if (v.getId() == R.id.tv_book_read) {
            A_Booking_Instructions.startActivity(activity);
        } else if (v.getId() == R.id.tv_find_car_space_dialog_where_you_go) {
            Intent intent = null;
            try {
                intent = new Intent(activity, Class.forName("com.meldato.mycenter.ui.activity.SearchActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // The search screen receives the current city under the key CityNameLocation.
            intent.putExtra("CityNameLocation",cityName);
            activity.startActivityForResult(intent, 0);
        }
    }

    /**
     * The caller builds the request map; lat and lon are not added to it here, only handed back
     * with the result.
     */
    public void queryParkingLotByLonAndLat(HashMap map, double lat, double lon) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().queryParkingLotByLonAndLat(map), new DefaultObserver<ContractParking>(activity) {
            @Override
            public void onSuccess(ContractParking parkingLot) {
                mView.queryParkingLotByLonAndLatSuccess(parkingLot, lat, lon);
            }
        });
    }

    public void queryParkingLotByLonAndLatAndDistance(HashMap map, double lat, double lon) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().queryParkingLotByLonAndLatAndDistance(map), new DefaultObserver<ContractParking>(activity) {
            @Override
            public void onSuccess(ContractParking parkingLot) {
                mView.queryParkingLotByLonAndLatAndDistanceSuccess(parkingLot, lat, lon);
            }
        });
    }

    /**
     * Builds the request itself from the city name and position and asks for a page size of 1000.
     */
    public void queryParkingLotByCityName(String cityName, double lat, double lon) {
        HashMap<String, Object> map = new HashMap<>();
        Log.e(EventBus.TAG, "queryParkingLotByCityName: "+cityName );
        map.put("cityName", cityName);
        map.put("lat", lat);
        map.put("lon", lon);
        map.put("pageSize", 1000);
        mManager.doHttpDeal(RetrofitHelper.getApiService().queryParkingLotByCityName(map), new DefaultObserver<ParkingLotByCityName>(activity) {
            @Override
            public void onSuccess(ParkingLotByCityName parkingLot) {
                mView.queryParkingLotByCityNameSuccess(parkingLot);
            }

            // Overrides the observer's error handling without calling super, so network errors are
            // only logged here and the view gets no callback.
            @Override
            public void onError(Throwable e) {
                LogUtil.e("CAO","----------->"+e.getMessage());
            }

            // Keeps the observer's default failure handling, then also logs the code and message.
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                LogUtil.e("CAO","----------->"+code+"--------"+msg);
            }


        });
    }

}
