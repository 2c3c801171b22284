/*
 * Abstract base for screens that host an AMap map view. It inflates the shared map layout, asks
 * for fine location permission if it is missing, creates the map, hides its zoom buttons and then
 * calls the subclass's init hook. The map view's lifecycle follows the activity's own resume,
 * pause, save and destroy callbacks. Subclasses therefore get a ready aMap and the default point
 * mMarker1 without managing either.
 */
package com.teltelio.baidumaplibrary.ui.activity.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.global.permission.hipermission.HiPermission;
import com.global.permission.hipermission.PermissionCallback;
import com.teltelio.baidumaplibrary.R;
import com.teltelio.baidumaplibrary.databinding.ABaseGdMapBinding;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.ToastUtil;

public abstract class BaseMapActivity extends BaseActivity {
    protected ABaseGdMapBinding mBinding;

    /**
     * Default point, set in onCreate before init runs; subclasses centre the camera and place
     * markers on it.
     */
    protected LatLng mMarker1;
    protected MapView mMapView = null;
    protected AMap aMap;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BaseMapActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.a_base_gd_map);
        mMarker1 = new LatLng(34.259296, 108.947074);

        // The permission prompt does not block, so the map is still created and initialised
        // whether or not location access is granted.
        permission();

        mMapView = mBinding.map;
        // The saved state is handed to the map view before getMap is used. aMap is fetched before
        // initMapState and init because both call it directly.
        mMapView.onCreate(savedInstanceState);
        //保证 aMap 不为空
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        initMapState();
        init();
    }

    /**
     * 为地图加state初始化，如标注，区域布局等
     */
    public abstract void init();

    /**
     * Prompts only when fine location is not already granted. Closing or denying the prompt shows
     * a toast asking the user to turn location on, and granting does nothing further.
     */
    private void permission() {
        if (!HiPermission.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            HiPermission.create(BaseMapActivity.this)
                    .checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, new PermissionCallback() {
                        @Override
                        public void onClose() {
                            ToastUtil.showToast(mContext, "请打开定位权限 ");
                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onDeny(String permission, int position) {
                            ToastUtil.showToast(mContext, "请打开定位权限");
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                        }
                    });
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e(TAG, "进入权限");
    }

    /**
     * 初始化地图的状态
     */
    private void initMapState() {
        // Hides only the on-screen zoom buttons; other UI settings keep their defaults.
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }
}
