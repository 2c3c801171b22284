/*
 * Shows a parking-finder map. It takes one location fix, draws contract lots from the presenter as
 * green markers and nearby parking POIs as blue markers, and opens detail pages or external
 * navigation for them. A successful fix starts searchParkingLotAndDistance through the presenter.
 * Its success callback clears the markers and draws contract lots in getParkingList, which then
 * starts an AMap POI search; onPoiSearched adds blue markers for names not already shown. Dragging
 * the map, the my-location button or a place picked in another screen repeats the search around a
 * new centre, and the markers list plus contractParkingMap are cleared and refilled each time.
 */
package com.teltelio.baidumaplibrary.ui.activity.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.global.bean.ContractParking;
import com.global.bean.NearByParking;
import com.global.bean.ParkingLotByCityName;
import com.global.gaodemap.maputils.AMapUtil;
import com.global.util.CustomDialogUtil;
import com.global.util.DateUtils;
import com.global.util.MapUtil;
import com.global.util.TransformUtil;
import com.global.wxkjutils.TimeSelectUtil;
import com.teltelio.baidumaplibrary.R;
import com.teltelio.baidumaplibrary.ui.activity.ui.mvpview.MapModeView;
import com.teltelio.baidumaplibrary.ui.activity.ui.presenter.MapModePresenter;
import com.teltelio.baidumaplibrary.util.MapUtils;
import com.utils.NaviPickerUtil;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.NetworkUtils;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.litepal.LitePal;

public class A_Find_Car_Space_And_Navigation extends BaseMapActivity implements GeocodeSearch.OnGeocodeSearchListener,
        LocationSource, AMapLocationListener, MapModeView, AMap.OnMapClickListener, AMap.InfoWindowAdapter, PoiSearch.OnPoiSearchListener {
    /**
     * Single worker thread, so LitePal saves from city queries run one batch at a time off the UI
     * thread; shut down in onDestroy.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    private MapModePresenter mPresenter;
    private GeocodeSearch mGeocoderSearch;
    //定位
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Map callback for the location dot; set in activate and nulled in deactivate, and
     * onLocationChanged ignores fixes while it is null.
     */
    private OnLocationChangedListener mListener;

    /**
     * Rebuilt on every searchParkingLotPOI call; only the latest query and search pair is kept.
     */
    private PoiSearch.Query mQueryParking;
    private PoiSearch mPoiSearch;

    /**
     * Marker pinned to the screen centre, created once by centerPoint and titled "center" so
     * clearMarkerIcon leaves its icon alone.
     */
    private Marker screenMarker;
    private Point screenPosition;

    private int mPanelHeight;
    /**
     * Last successful fix; used as the origin for navigation, the detail page extra and POI
     * distances, not the dragged map centre.
     */
    private double mLat, mLon;
    /**
     * Last tapped marker, kept so a new touch-down can hide its info window.
     */
    private Marker currentMarker;
    private AMapLocation mCurrentLocation;
    /**
     * Contract lots from the latest coordinate search, passed as-is to the list screen; null until
     * a search succeeds.
     */
    private ArrayList<NearByParking> mList;
    /**
     * mRb_book's checked state decides which detail and list screens are opened and whether a
     * temporary flag is added.
     */
    private RadioButton mRb_now, mRb_book;
    /**
     * Locality from the Android Geocoder, not from the AMap fix; stays null if reverse geocoding
     * never succeeds.
     */
    private String mCurrentCity;

    /**
     * Set only by the time picker; while mStartTime is null, render opens the detail page without
     * the time check.
     */
    private String mEndTime;
    private String mStartTime;
    /**
     * Label text for the chosen range; once set, initTime shows it again instead of recomputing a
     * default.
     */
    private String mSelectTime;
    /**
     * Intent extra keys read by the detail page.
     */
    private static final String NearByParkingKey = "NearByParking";
    private static final String LatLonPointKey = "latLonPoint";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    //已显示的合约停车场名称集合
    private List<String> mTempLotName;

    /**
     * Plain launch with no extras; everything the screen needs comes from its own location fix.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, A_Find_Car_Space_And_Navigation.class);
        mContext.startActivity(intent);
    }

    /**
     * Click counter for road(); its parity decides whether traffic is switched on.
     */
    private int count = 0;
    /**
     * True after a finger lift or my-location tap; a later touch-down or move clears it, which
     * cancels a pending delayed search.
     */
    private boolean refresh = false;
    /**
     * Set by a marker tap so the delayed search posted by the same touch does not re-query.
     */
    private boolean click = false;
    /**
     * Guards the first-fix search so it runs only once.
     */
    private boolean flag = false;
    private LatLng currentLatLng;
    /**
     * Lets the delayed centerPoint call happen only once.
     */
    private boolean center = true;
    private Dialog dialog;


    @Override
    public void init() {

        // Must exist before onPoiSearched, which clears and refills it.
        mTempLotName = new ArrayList<String>();
        mGeocoderSearch = new GeocodeSearch(this);
        mGeocoderSearch.setOnGeocodeSearchListener(this);
        // mPresenter is created only in initData, after initView has already enabled location, and
        // onLocationChanged calls it.
        initView();
        initData();
        initListener();

    }

    private void initView() {
        initMapMode();
    }


    private void initTime() {
        if (!StrUtil.isEmpty(mSelectTime)) {
            // A picked or earlier computed range is shown again unchanged.
            mBinding.tv.setText(mSelectTime);
        } else {
            long nowTime = new Date().getTime();
            String nowTimeStr = null;
            String nowTimeAdd15M = null;
            try {
                nowTimeStr = DateUtils.longToString(nowTime, "yyyy-MM-dd HH:mm:ss");
                // Fixed offsets in the formatted string: 11..13 is the hour and 14..16 the
                // minutes.
                String hourStr = nowTimeStr.substring(11, 13);
                String minuteStr = nowTimeStr.substring(14, 16);
                // Rounds up to the next quarter hour, always strictly later: 10:07 gives
                // (7+15)/15*15 = 15, 10:00 gives 15, and 10:50 gives 65/15*15 = 60.
                int m = (Integer.parseInt(minuteStr) + 15) / 15 * 15;
                StringBuilder newTime = new StringBuilder(nowTimeStr);
                int h = Integer.parseInt(hourStr);
                // A full 60 moves on to the next hour at minute 0, and hour 23 wraps to 0 with the
                // date moved on by one day below.
                long dayMs = 0;
                if (m == 60) {

                    if (h < 23) {
                        h++;
                    } else {
                        h = 0;
                        dayMs = 24 * 60 * 60 * 1000L;
                    }
                    m = 0;
                }

                // m is always 0, 15, 30 or 45 here, so the only value under 10 is 0, which becomes
                // "00".
                String mStr = String.valueOf(m);
                newTime.replace(14, 16, m < 10 ? mStr + "0" : mStr);
                // The hour is replaced after the minutes so the minute offsets 14..16 still
                // pointed at the minutes when they were written.
                newTime.replace(11, 13, String.valueOf(h));
                nowTimeStr = newTime.toString();
                // At 23:50 the hour becomes 0 on the same date and dayMs adds one day, giving
                // 00:00 of the next day.
                long nowTimeLong = DateUtils.stringToLong(nowTimeStr, "yyyy-MM-dd HH:mm:ss") + dayMs;
                nowTimeStr = DateUtils.longToString(nowTimeLong, "yyyy-MM-dd HH:mm:ss");
                // The default range ends fifteen minutes after the rounded start, e.g. 10:15 to
                // 10:30.
                nowTimeAdd15M = DateUtils.longToString(nowTimeLong + 15 * 60 * 1000, "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException e) {
                // On a parse failure the strings keep whatever they held when the exception was
                // thrown and are still passed on below.
                e.printStackTrace();
            }

            // Only the label text is kept; mStartTime and mEndTime stay unset on this path.
            mSelectTime = TimeSelectUtil.setOrderOfTimeString(mBinding.tv, nowTimeStr, nowTimeAdd15M, false);

        }
    }

    @Override
    public void onBackPressed() {
        // While the navigation picker is open, back closes it through its own click action instead
        // of leaving the screen.
        if (NaviPickerUtil.getInstance()._isShowing()) {
            NaviPickerUtil.getInstance()._rlClickAction();
        } else {
            super.onBackPressed();
        }
    }

    private void initListener() {
        mBinding.setClick(v -> {
            // Every click goes to the presenter first. mCurrentLocation is null until the first
            // successful fix; before it the city passed is null.
            mPresenter.click(v, mCurrentLocation == null ? null : mCurrentLocation.getCity());
            // The clicked view is handled here only after the presenter has seen it.
            if (v.getId() == R.id.tv) {
                showTimeSelector();
            } else if (v.getId() == R.id.linear_find_car_place_road) {
                road();
            }
        });
        // Radio buttons are bound before initTime and before any info window opens, since render
        // and toParkingListActivity read mRb_book.
        showDialog2();
        bindMarkerItemClick();

        initTime();
    }

    private void initData() {
        mPresenter = new MapModePresenter(this, this, this);
    }

    private void initMapMode() {

        // Registering this activity as location source makes the map call activate, which starts
        // the one-shot fix.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);

        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setInfoWindowAdapter(this);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // Transparent stroke and fill hide the accuracy circle around the location dot.
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMapClickListener(this);

        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setZoomInByScreenCenter(true);
        settings.setGestureScaleByMapCenter(true);
        //隐藏自带的定位按钮
        settings.setMyLocationButtonEnabled(false);

        // Starts at zoom 15; centerPoint is delayed one second and guarded by center so it runs
        // once.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        if (center) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    centerPoint();
                }
            }, 1000);
        }
        aMap.setOnMapTouchListener(event -> {
            // Lifting the finger bounces the centre pin and schedules a re-search; touch-down and
            // move clear refresh, so dragging again within 1500 ms cancels that search.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                MapUtils.startJumpAnimation(screenMarker, aMap, A_Find_Car_Space_And_Navigation.this);
                refresh = true;
                RefreshLocation();
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (currentMarker != null) {
                    currentMarker.hideInfoWindow();
                }
                refresh = false;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                refresh = false;
            }
        });
        mBinding.ivMyLocation.setOnClickListener(v -> {
            if (mCurrentLocation == null) {
                return;
            }
            // Jumps to the last fix at zoom 14 and searches around it through the same delayed
            // path as a drag.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), 14));
            refresh = true;
            RefreshLocation();
        });
        // Opens the list screen with the current contract results.
        mBinding.tvFindCarSpaceMoreSpaceNearby.setOnClickListener(v -> toParkingListActivity(mList));
    }

    private void centerPoint() {
        center = false;
        // Pixel position of the camera target, used to pin the centre marker to that screen point.
        screenPosition = aMap.getProjection().toScreenLocation(aMap.getCameraPosition().target);
        screenMarker = AMapUtil.addMarkerInScreen(aMap, screenPosition);
        screenMarker.setTitle("center");
    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // The client is built once per activation; setOnceLocation(true) requests a single fix,
        // and flag limits the first search further.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setOnceLocation(true);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {

        // Clearing mListener makes onLocationChanged drop any fix that arrives later; nulling the
        // client lets a later activate build a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {

            // Error code 0 is success; otherwise the fix is only logged and nothing is searched.
            if (amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);
                mLon = amapLocation.getLongitude();
                mLat = amapLocation.getLatitude();
                mCurrentLocation = amapLocation;
                // getCity runs first so queryParkingLotByCityName below gets the locality rather
                // than null.
                getCity(mLat, mLon);
                LogUtil.e("CAO", "mCurrentLocation.getCity----------->" + mCurrentCity);
                LogUtil.e("CAO", "mLon+mLat----------->" + mLon + mLat);
                LogUtil.e("CAO", "amapLocation.getCity----------->" + amapLocation.getCity());
                if (!flag) {
                    // First fix only: a coordinate search around the device, plus a city-wide lot
                    // query whose results are cached to the database.
                    searchParkingLotAndDistance(mLat, mLon, mCurrentLocation.getCity());
                    mPresenter.queryParkingLotByCityName(mCurrentCity, mLat, mLon);
                    currentLatLng = new LatLng(mLat, mLon);
                    flag = true;
                }


            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                LogUtil.e("TAG", errText);
            }
        }

    }

    public void getCity(double lat, double lng) {
        // Android Geocoder lookup with at most one result; it blocks the calling thread.
        Geocoder gc = new Geocoder(this);
        List<Address> locationList = null;
        try {
            locationList = gc.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The loop keeps the last locality, which with one result is that result; on IOException
        // or an empty list mCurrentCity keeps its previous value.
        if (locationList != null && locationList.size() > 0) {
            for (int i = 0; i < locationList.size(); i++) {
                Address address = locationList.get(i);
                // 获得城市
                mCurrentCity = address.getLocality();

            }

        }
    }

    /**
     * web服务查询：停车场POI
     */
    private void searchParkingLotPOI(double lat, double lon) {
        //构造检索对象
        mQueryParking = new PoiSearch.Query("", "150900", mCurrentLocation.getCityCode());
        // Reads mCurrentLocation for the city code, so it must only run after a fix; the query has
        // an empty keyword and a type code as its category.
        mPoiSearch = new PoiSearch(this, mQueryParking);
        // Bound is a 3000 m circle around the given point, the same figure the contract search
        // sends as its distance.
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 3000);
        mPoiSearch.setBound(searchBound);
        mPoiSearch.setOnPoiSearchListener(this);
        //异步搜索
        mPoiSearch.searchPOIAsyn();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        // Queued saves still run after shutdown; no new ones are accepted.
        executorService.shutdown();
    }

    private void queryParkingLotByLonAndLat(int distance, double lat, double lon) {
        // Distance and centre for the presenter; the success arrives in
        // queryParkingLotByLonAndLatSuccess.
        HashMap params = new HashMap();
        params.put("distance", distance);
        params.put("lat", lat);
        params.put("lon", lon);
        mPresenter.queryParkingLotByLonAndLat(params, lat, lon);

    }


    public void road() {
        // Even counts switch traffic on, odd counts switch it off: first tap on, second off.
        if ((count % 2) == 0) {
            aMap.setTrafficEnabled(true);
        } else {
            aMap.setTrafficEnabled(false);
        }
        count++;
    }


    /*
     * 根据用户选择的预定类型，显示或隐藏选择时间栏
     * */
    public void showDialog2() {

        // Views come straight from the layout; mRb_now and mRb_book are kept in fields for later
        // checks.
        RadioGroup radioGroup_findCarspace = findViewById(R.id.rg_find_car_space_dialog);
        mRb_now = (RadioButton) findViewById(R.id.tv_find_car_space_dialog_now);
        mRb_book = (RadioButton) findViewById(R.id.tv_find_car_space_dialog_book);
        RadioButton rb_monthly = findViewById(R.id.tv_find_car_space_dialog_monthly);
        LinearLayout chooseTime = findViewById(R.id.ll_find_car_space_dialog_choose_time);
        chooseTime.setVisibility(View.GONE);
        // Default mode is immediate parking with the time row hidden; it is set before the
        // listener is attached, so the listener does not fire for it.
        mRb_now.setChecked(true);

        radioGroup_findCarspace.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == mRb_now.getId()) {
                chooseTime.setVisibility(View.GONE);
            } else if (checkedId == mRb_book.getId()) {
                // Entering booking mode computes or restores the default range before the row
                // becomes visible.
                initTime();
                chooseTime.setVisibility(View.VISIBLE);
            } else if (checkedId == rb_monthly.getId()) {
                chooseTime.setVisibility(View.GONE);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 with OK carries the picked place as a LatLonPoint under LOCATION and its name
        // under NAME; data must be non-null here.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0:
                    LatLonPoint ll = data.getParcelableExtra("LOCATION");
                    String name = data.getStringExtra("NAME");
                    //选一个停车地址后，在输入框显示选中的地址
                    mBinding.tvFindCarSpaceDialogWhereYouGo.setText(name);

                    //选一个停车地址后在地图中心显示
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(ll.getLatitude(), ll.getLongitude()), 14));
                    // Searches around the picked place, not the device, and draws the results
                    // through queryParkingLotByLonAndLatSuccess.
                    queryParkingLotByLonAndLat(3000, ll.getLatitude(), ll.getLongitude());

                    break;
            }
        } else if (requestCode == 2) {
            // Any non-OK return for request 2 re-searches around the last fix.
            queryParkingLotByLonAndLat(3000, mLat, mLon);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void queryParkingLotByLonAndLatSuccess(ContractParking bean, double lat, double lon) {
        // Each success replaces all markers: clear, draw contract lots, then start the POI search
        // around the same centre.
        markerClear();
        mList = bean.getList();
        getParkingList(mList, lat, lon);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void queryParkingLotByLonAndLatAndDistanceSuccess(ContractParking bean, double lat, double lon) {
        markerClear();
        mList = bean.getList();
        getParkingList(mList, lat, lon);
    }

    @Override
    public void queryParkingLotByCityNameSuccess(ParkingLotByCityName bean) {
        // These lots are not drawn, only cached.
        final ArrayList<NearByParking> content = bean.getContent();
        saveParkingLotInDBThread(content);

    }

    private void saveParkingLotInDBThread(final ArrayList<NearByParking> nearByParkingList) {
        executorService.execute(() -> {
            for (NearByParking nearByParking : nearByParkingList) {
                // Match is by exact lot name, so a stored name is skipped even if other fields
                // differ; within one batch the first copy is saved and later ones find it.
                List<NearByParking> parkingLotList = LitePal.where("parkingLotName = ?", nearByParking.getParkingLotName()).find(NearByParking.class);
                if (parkingLotList.size() <= 0) {
                    nearByParking.save();
                }
            }
        });
    }


    /**
     * Markers drawn by searches, green contract ones and blue POI ones; the centre pin is not in
     * it, and markerClear empties it.
     */
    List<Marker> markers = new LinkedList<>();

    @Override
    public void onMapClick(LatLng latLng) {
    }

    private void getParkingList(List<NearByParking> beens, double lat, double lon) {
        // Each marker's object holds its bean so render and clearMarkerIcon can tell contract lots
        // from POIs by type.
        for (NearByParking bean : beens) {
            //生成此地点的点标记
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(bean.getLat(), bean.getLon()));

            options.draggable(false);
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_green)));
            //绿色地点标记上的信息框标题
            options.title(bean.getParkingLotName());
            //绿色地点标记上的信息框内容（下面一栏）
            options.snippet(bean.getFullAddress());
            Marker marker = aMap.addMarker(options);
            marker.setObject(bean);
            // Keyed by lot id; POI markers are added under their POI id.
            contractParkingMap.put(bean.getId(), marker);
            markers.add(marker);
        }

        // The POI search follows the contract markers so onPoiSearched can drop POIs with a name
        // already shown.
        searchParkingLotPOI(lat, lon);

    }

    private Map<String, Marker> contractParkingMap = new HashMap<>();

    private void bindMarkerItemClick() {
        // Every tap resets all icons first, so at most one listed marker is yellow.
        AMap.OnMarkerClickListener markerClickListener = marker -> {
            currentMarker = marker;
            click = true;
            clearMarkerIcon();
            if (markers.contains(marker)) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_yellow)));
                marker.showInfoWindow();
            } else {
                // Taps on markers outside the list, such as the centre pin, are consumed with no
                // info window.
                return true;
            }

            // false lets the map's default marker handling continue after the icon and info window
            // are set.
            return false;
        };
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    private void clearMarkerIcon() {
        for (int i = 0; i < markers.size(); i++) {
            // Markers titled or snippeted "center" keep their icon; the rest revert to blue for
            // POIs and green for anything else.
            if ("center".equals(markers.get(i).getTitle()) || "center".equals(markers.get(i).getSnippet())) {

            } else {
                if (markers.get(i).getObject() instanceof PoiItem) {
                    markers.get(i).setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_blue)));
                } else {
                    markers.get(i).setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_green)));
                }
            }
        }
    }

    /**
     * 地图拖动结束后，延时以地图中心点重新查询周边停车场
     */
    private void RefreshLocation() {
        MapUtils.startJumpAnimation(screenMarker, aMap, this);
        // Runs 1.5 s later and searches only if no touch-down or move cleared refresh and no
        // marker tap set click meanwhile.
        new Handler().postDelayed(() -> {
            if (refresh && !click) {
                currentLatLng = MapUtils.getMapCenterPoint(mMapView, aMap);
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude), 200, GeocodeSearch.AMAP);
                mGeocoderSearch.getFromLocationAsyn(query);
                if (currentLatLng != null && mCurrentLocation != null) {
                    // The search reads mCurrentLocation, so it waits for the first fix; until then
                    // refresh stays true.
                    searchParkingLotAndDistance(currentLatLng.latitude, currentLatLng.longitude, mCurrentLocation.getCityCode());
                    refresh = false;
                }
                click = false;
            }
        }, 1500);
        // Reset right after posting so only a marker tap after this point blocks the delayed
        // search.
        click = false;
    }

    private void searchParkingLotAndDistance(double lat, double lon, String city) {
        markerClear();
        // newlat and newlon are the search centre, lat and lon the device fix, and the distance
        // sent is 3000.
        HashMap params = new HashMap();
        params.put("distance", 3000);
        params.put("newlon", lon);
        params.put("newlat", lat);
        params.put("lon", mCurrentLocation.getLongitude());
        params.put("lat", mCurrentLocation.getLatitude());
        mPresenter.queryParkingLotByLonAndLatAndDistance(params, lat, lon);
    }

    private void markerClear() {
        // Removes markers from the map and empties both collections together so ids and list stay
        // in step.
        for (Marker marker : markers) {
            marker.remove();
        }
        contractParkingMap.clear();
        markers.clear();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Null makes the map wrap getInfoContents in its default frame.
        return null;
    }

    private View infoWindow = null;


    @Override
    public View getInfoContents(Marker marker) {
        // One view is inflated once and rebound by render on each open.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(this).inflate(R.layout.custom_info_window, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 自定义infowinfow窗口
     */
    public void render(final Marker marker, View view) {
        // Contract lots show e-pay, type, a detail link and the server distance; any other object
        // is treated as a PoiItem.
        if (marker.getObject() instanceof NearByParking) {
            NearByParking bean = (NearByParking) marker.getObject();
            //是否支持电子支付
            TextView bt_stopping_pay = view.findViewById(R.id.bt_stopping_pay);
            // Only the value 1 shows the e-pay badge.
            if (bean.getSupportEPay() == 1) {
                bt_stopping_pay.setVisibility(View.VISIBLE);
            } else {
                bt_stopping_pay.setVisibility(View.GONE);
            }
            //停车场名称
            TextView addressView = view.findViewById(R.id.tv_stopping_address);
            //所在位置
            TextView positionView = view.findViewById(R.id.tv_stopping_position);
            //离目的地距离
            TextView disView = view.findViewById(R.id.bt_stopping_distance);

            //车位类型
            TextView parkType = view.findViewById(R.id.tv_park_where);
            String typeStr = "地上";
            // An empty type falls back to the fixed label.
            parkType.setText(StrUtil.isEmpty(bean.getParkingLotType()) ? typeStr : bean.getParkingLotType());
            LinearLayout re_detail = view.findViewById(R.id.re_detail);
            re_detail.setOnClickListener(v -> {

                // Reachability is checked by ping at click time, not when the window opens.
                if (NetworkUtils.isAvailableByPing()) {
                    Intent intent = null;
                    // The same detail screen is loaded by class name in both modes; immediate
                    // parking adds temporary=true.
                    if (mRb_book.isChecked()) {
                        try {
                            intent = new Intent(mContext, Class.forName("com.meldato.mycenter.ui.activity.A_Parking_Lot_Detail"));
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            intent = new Intent(mContext, Class.forName("com.meldato.mycenter.ui.activity.A_Parking_Lot_Detail"));
                            intent.putExtra("temporary", true);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    intent.putExtra(NearByParkingKey, bean);
                    intent.putExtra(LatLonPointKey, new LatLonPoint(mLat, mLon));
                    intent.putExtra(START_TIME, mStartTime);
                    intent.putExtra(END_TIME, mEndTime);
                    // With no picked start time the check is skipped; a picked one must pass
                    // DateUtils.isTimeOk, otherwise only a toast is shown.
                    if (mStartTime != null) {
                        if (DateUtils.isTimeOk(mStartTime)) {
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(mContext, "预约时间不能小于当前时间");

                        }
                    } else {
                        startActivity(intent);
                    }

                } else {
                    ToastUtil.showToast(mContext, "当前网络不可用");
                }
            });

            TextView btnNavigation = view.findViewById(R.id.btn_navigation);
            //导航（点击后在显示选择地图导航）
            btnNavigation.setOnClickListener(v -> {
                if (NetworkUtils.isAvailableByPing()) {
                    // Route origin is the last device fix, not the map centre.
                    showDialog(mLat, mLon, bean.getLat(), bean.getLon());

                } else {
                    ToastUtil.showToast(mContext, "当前网络不可用");
                }

            });
            addressView.setText(bean.getParkingLotName());//停车场名字
            positionView.setText(bean.getFullAddress());//停车场地址

            // Distance comes from the server field, formatted by TransformUtil.
            String distance = String.valueOf(TransformUtil.distanceTransform(bean.getRealityDistance()));
            disView.setText("距离目的地" + distance);
        } else {
            PoiItem bean = (PoiItem) marker.getObject();
            LogUtil.e("TAG", "laughing---------------------->   " + bean);

            //非合约的停车场不显示电子支付
            TextView bt_stopping_standard = view.findViewById(R.id.bt_stopping_pay);
            bt_stopping_standard.setVisibility(View.GONE);

            //停车场名称
            TextView addressView = view.findViewById(R.id.tv_stopping_address);
            //所在位置
            TextView positionView = view.findViewById(R.id.tv_stopping_position);
            //离目的地距离
            TextView disView = view.findViewById(R.id.bt_stopping_distance);

            //车位类型
            TextView parkType = view.findViewById(R.id.tv_park_where);
            String typeStr = "地上";
            // An empty POI type falls back to the same fixed label.
            parkType.setText(!bean.getParkingType().isEmpty() ? bean.getParkingType() : typeStr);
            LinearLayout re_detail = view.findViewById(R.id.re_detail);
            // The shared view may still carry a contract lot's listener; clearing it makes the row
            // inert for POIs.
            re_detail.setOnClickListener(null);

            TextView btnNavigation = view.findViewById(R.id.btn_navigation);
            //导航（点击后在显示选择地图导航）
            btnNavigation.setOnClickListener(v -> {
                if (NetworkUtils.isAvailableByPing()) {
                    showDialog(mLat, mLon, bean.getLatLonPoint().getLatitude(), bean.getLatLonPoint().getLongitude());
                } else {
                    ToastUtil.showToast(mContext, "当前网络不可用");
                }

            });
            addressView.setText(bean.getTitle());//停车场名字
            positionView.setText(bean.getSnippet());//停车场地址

            // Straight-line metres from the last fix to the POI, truncated to whole metres: 1234.7
            // becomes 1234 before formatting.
            String distance = String.valueOf(TransformUtil.distanceTransform((long) AMapUtils.calculateLineDistance(new LatLng(mLat, mLon), new LatLng(bean.getLatLonPoint().getLatitude(), bean.getLatLonPoint().getLongitude()))));
            disView.setText("距离目的地" + distance);

        }
    }


    /*
     * 弹出底部弹出框，选择地图导航到目的地
     * */
    public void showDialog(final double curLat, final double curLon, final double destiLat, final double destiLon) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_choose_map_to_navi, null);
        TextView tvYcw = view.findViewById(R.id.tv_ycw_navigation);
        TextView tvBaiDu = view.findViewById(R.id.tv_baidu_navigation);
        TextView tvGaoDe = view.findViewById(R.id.tv_gaode_navigation);
        TextView tv_txt_navigation = view.findViewById(R.id.tv_tengxun_navigation);
        TextView tvCancel = view.findViewById(R.id.tv_navigation_cancel);
        // Each call builds a new dialog and replaces the field.
        dialog = new Dialog(mContext, com.global.R.style.custom_dialog);
        //屏幕自适应
        CustomDialogUtil.initDialog(dialog, view, getWindowManager());
        dialog.show();
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });


        tvYcw.setOnClickListener(v -> {
            // In-app navigation takes longitude before latitude for both points and is dismissed
            // here; the other three options receive the dialog instead.
            MapUtil.startNavi(mContext, curLon, curLat, destiLon, destiLat);
            dialog.dismiss();
        });
        tvBaiDu.setOnClickListener(v -> MapUtil.goToBaiduMap(mContext, destiLat, destiLon, getPackageName(), dialog));
        tvGaoDe.setOnClickListener(v -> MapUtil.goToGaodeMap(mContext, destiLat, destiLon, dialog));
        tv_txt_navigation.setOnClickListener(v -> MapUtil.goToTencentMap(mContext, destiLat, destiLon, dialog));
    }

    private void showTimeSelector() {
        // The picker result sets the range used by render's time check and the label text.
        TimeSelectUtil timeSelectUtil = new TimeSelectUtil(mContext, (startTime, endTime) -> {


            mStartTime = startTime;
            mEndTime = endTime;
            mSelectTime = TimeSelectUtil.setOrderOfTimeString(mBinding.tv, mStartTime, mEndTime);


        });
        timeSelectUtil.dateTimePicKDialog();

    }


    private void toParkingListActivity(ArrayList<NearByParking> beans) {
        // A fix is needed for the point extra; before it the click does nothing.
        if (mCurrentLocation == null) {
            return;
        }
        Intent intent = null;
        try {
            // Booking mode and immediate mode open different list screens, both loaded by class
            // name.
            if (mRb_book.isChecked()) {
                intent = new Intent(mContext, Class.forName("com.meldato.mycenter.ui.activity.ParkingListCityActivity"));
            } else {
                intent = new Intent(mContext, Class.forName("com.meldato.mycenter.ui.activity.ParkingListActivityNavigationCity"));
            }
            // mList may still be null if no search has succeeded yet.
            intent.putParcelableArrayListExtra("parkList", beans);
            intent.putExtra("city", mCurrentCity);
            intent.putExtra("normal_back", true);
            intent.putExtra("point", new LatLonPoint(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()));
            startActivityForResult(intent, 1);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    // 返回 true 表示该 POI 未与已显示的合约停车场重名
    private boolean isExists(PoiItem poiItem) {

        boolean is_exist = false;
        // Exact, case-sensitive title comparison: a POI titled exactly like a shown contract lot
        // returns false and is not drawn.
        for (String information : mTempLotName) {
            if (information.equals(poiItem.getTitle())) {
                is_exist = true;
                break;
            }
        }

        return !is_exist;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Errors, null results or null lists leave the current markers untouched.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        ArrayList<PoiItem> pois = poiResult.getPois();
        // Rebuilt each time from the markers currently on the map.
        mTempLotName.clear();
        // Only contract markers contribute names. POI markers added by an earlier search are
        // skipped.
        for (Marker marker : markers) {
            if (marker.getObject() instanceof NearByParking) {
                mTempLotName.add(((NearByParking) marker.getObject()).getParkingLotName());
            }
        }
        for (PoiItem poiItem : pois) {
            if (isExists(poiItem)) {
                //生成此地点的点标记
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));

                options.draggable(false);
                options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_blue)));
                //蓝色地点标记上的信息框标题
                options.title(poiItem.getAdName());
                //蓝色地点标记上的信息框内容（下面一栏）
                options.snippet(poiItem.getSnippet());
                // Marker title here is getAdName(), while render shows getTitle() in the window.
                Marker marker = aMap.addMarker(options);
                marker.setObject(poiItem);
                contractParkingMap.put(poiItem.getPoiId(), marker);
                markers.add(marker);
            }
        }
    }

}
