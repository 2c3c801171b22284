/*
 * Shows a driving route between two points carried in a serialized LocationBean extra and lets the
 * user confirm navigation. onCreate binds the layout, then initTitle reads the extra, builds a
 * two-point list and calls initMap, which gets the AMap controller, registers this activity as map
 * and route-search listener and starts an asynchronous drive query. When the query answers,
 * onDriveRouteSearched clears the map, draws the first returned path through DrivingRouteOverlay
 * and fills in the time, distance and traffic-light count. The MapView lifecycle is forwarded from
 * the activity's own create, resume, pause, save and destroy callbacks.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ARouteViewBinding;
import com.global.bean.LocationBean;
import com.global.gaodemap.maputils.AMapUtil;
import com.global.gaodemap.overlay.DrivingRouteOverlay;
import com.global.ui.activity.TitleActivity;
import com.global.util.DateUtils;
import com.global.util.TransformUtil;
import com.waterbase.utile.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示驾车路径规划结果
 */
public class A_Route_View extends TitleActivity implements RouteSearch.OnRouteSearchListener, AMap.InfoWindowAdapter,
        AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {

    protected ARouteViewBinding mBinding;
    protected MapView mMapView = null;
    /**
     * Map controller; it is null until initMap fills it, and initMapState and the route callback
     * both rely on that having happened first.
     */
    protected AMap aMap;
    protected LatLng mMarker1;
    protected RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    /**
     * Start and end of the route query, built from the bean's start and end X/Y values, X as the
     * first LatLonPoint argument and Y as the second.
     */
    private LatLonPoint mStartLatlng;
    private LatLonPoint mEndLatlng;
    /**
     * Start point at index 0 and end point at index 1 as map LatLng values, filled in initTitle.
     */
    private List<LatLng> mList;
    /**
     * Intent extra key under which the caller must put a serializable LocationBean; initTitle
     * dereferences the bean straight away, so the extra has to be present.
     */
    public static final String LOCATION_BEAN_FROM_A_PARKING_LOT_DETAIL = "LocationBeanFromAParkingLotDetail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ARouteViewBinding) setView(R.layout.a_route_view);
        mMarker1 = new LatLng(34.259296, 108.947074);
        mMapView = mBinding.map;
        // Receives the saved state so the map view can restore what onSaveInstanceState stored
        // into the same bundle.
        mMapView.onCreate(savedInstanceState);//此方法必须调用
        // initTitle must run before initMapState: it reaches initMap, which is where aMap is first
        // assigned, and initMapState reads aMap directly.
        initTitle();
        initListener();
        initMapState();
    }

    private void initListener() {
        // Only the start-navigation view reacts; any other click routed through the binding is
        // ignored.
        mBinding.setClick(v->{
            if (v.getId() == R.id.tv_rout_view_start_navigation) {
                navigation();
            }
        });

    }

    private void initMap(LocationBean locationBean ) {
        // An existing controller is reused if one is already set.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        registerListener();
        // A new RouteSearch each call; its results come back to onDriveRouteSearched because this
        // activity is set as its listener on the next line.
        mRouteSearch = new RouteSearch(this);

        mRouteSearch.setRouteSearchListener(this);
        mStartLatlng = new LatLonPoint(locationBean.getStartX(), locationBean.getStartY());
        mEndLatlng = new LatLonPoint(locationBean.getEndX(), locationBean.getEndY());
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartLatlng, mEndLatlng);

        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        // Returns at once; the route is drawn later in onDriveRouteSearched, so the map shows no
        // route until that callback runs.
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询

    }

    /**
     * 注册监听
     */
    private void registerListener() {
        // The click and info-window callbacks registered here do nothing or return defaults:
        // onMarkerClick returns false, leaving the event unconsumed, and both info-window methods
        // return null.
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }


    private void initData() {
        //划线的样式
        PolylineOptions polyLineoptions = new PolylineOptions();
        polyLineoptions.setDottedLine(false); //是虚线还是实线
        polyLineoptions.geodesic(true);
        polyLineoptions.visible(true);
        polyLineoptions.useGradient(false);
        polyLineoptions.color(Color.RED);

        //镜头移动到
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mList.get(0), 12));
        //把text放在line上面
        aMap.setMapTextZIndex(2);
        //画线
        aMap.addPolyline(new PolylineOptions().
                addAll(mList).width(20).setDottedLine(true).geodesic(true).
                color(Color.argb(255, 255, 20, 147)));
    }

    public static boolean PHONE_STATE;
    public static boolean Read;
    public static boolean Write;
    public static boolean LOCATION;
    public static boolean CAMERA;
    public static boolean PhoneInfo;


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        LogUtil.e(TAG, "进入权限");
    }

    @Override
    protected boolean isFullStatusBar() {
        return false;
    }

    private void initTitle() {
        statusBar.setVisibility(View.GONE);
        setTitleText("查看路线");
        setLeftOneImagePic(R.mipmap.ic_back);
        Intent intent = getIntent();
        // The bean must be present, since its start and end values are read on the following
        // lines.
        LocationBean locationBean =(LocationBean)intent.getSerializableExtra(LOCATION_BEAN_FROM_A_PARKING_LOT_DETAIL);
        mList = new ArrayList<>();
        mList.add(new LatLng(locationBean.getStartX(),locationBean.getStartY()));
        mList.add(new LatLng(locationBean.getEndX(),locationBean.getEndY()));
        initMap(locationBean);

    }


    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }


    /**
     * 在地图上添加起点和终点标记
     */
    private void setfromandtoMarker() {
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mStartLatlng))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_arrow_right)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndLatlng))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_arrow_down)));
    }


    //********************************************************************导航
    private void navigation() {
        //返回上一页并告知开始导航
        Intent intent = new Intent();
        // The caller receives result code 256 with the boolean extra navigation set to true, and
        // this screen then closes.
        intent.putExtra("navigation", true);
        setResult(256, intent);
        finish();

    }
    //********************************************************************导航

    private void initMapState() {
        // aMap is set by now because initTitle ran initMap earlier in onCreate.
        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//设置地图默认的缩放按钮是否显示
        aMap.setTrafficEnabled(true);//显示实时路况图层，aMap是地图控制器对象。
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        // The map is cleared before the result code is checked, so a failed or empty search leaves
        // the map blank rather than showing anything drawn before.
        aMap.clear();
        // Only result code 1000 is drawn; any other code, a null result, a null path list or an
        // empty list ends here with nothing drawn and the text views unchanged.
        if (rCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    mDriveRouteResult = driveRouteResult;
                    // Only the first path is used even when the search returns several.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            mContext, aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.removeFromMap();
                    // Node icons are switched off before the overlay is added, so the setting
                    // applies to what addToMap draws.
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.addToMap();
                    // Moves the camera so the whole drawn path fits on screen.
                    drivingRouteOverlay.zoomToSpan();

                    updateView(drivePath);
                }
            }
        }
    }


    private void updateView(DrivePath drivePath) {
        // Duration is truncated to int before second2hour formats it, and distance is truncated to
        // long before distanceTransform formats it; for example 1830.7 seconds becomes 1830.
        mBinding.tvRoutViewCostTime.setText("所需时间: " + DateUtils.second2hour((int) drivePath.getDuration()));
        mBinding.tvRoutViewDistance.setText("距离: " + TransformUtil.distanceTransform((long) drivePath.getDistance()));
        mBinding.tvRoutViewRedLightNumbers.setText("红灯数量: " + drivePath.getTotalTrafficlights() + "个");
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
