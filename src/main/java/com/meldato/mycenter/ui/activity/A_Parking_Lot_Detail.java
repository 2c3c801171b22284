/*
 * Shows one parking lot passed in through the launching Intent: its photos, its time-band prices,
 * and a driving route drawn on an AMap map from the given start point to the lot. It also offers
 * route viewing, a chooser of navigation apps and, unless opened in temporary mode, a booking
 * flow. onCreate must run initTitle first, because it reads the Intent into mIntent,
 * mNearByParking, mLatLonPoint and temporary, which initView and initData then use; initData
 * creates the presenter that the click handler and onResume call. The presenter fetches data and
 * reports back through the ParkingLotDetailView callbacks, which fill the plate list, check
 * identity status or show the booking result. Booking walks through vehicle, real-name check,
 * plate and time choices before asking the presenter to place the order.
 */
package com.meldato.mycenter.ui.activity;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.bean.ParkingEngineePicsBean;
import com.meldato.mycenter.databinding.AParkingLotDetailBinding;
import com.meldato.mycenter.resp.OrderParkingResp;
import com.meldato.mycenter.ui.mvpview.ParkingLotDetailView;
import com.meldato.mycenter.ui.presenter.ParkingLotDetailPresenter;
import com.meldato.mycenter.ui.viewmodel.NearByParkingVM;
import com.meldato.mycenter.view.CircleImageView;
import com.global.bean.LocationBean;
import com.global.bean.NearByParking;
import com.global.bean.OrderInfoBean;
import com.global.bean.ParkingLotBean;
import com.global.db.MyDatabaseOpenHelper;
import com.global.db.YcwBookOrderUtil;
import com.global.gaodemap.overlay.DrivingRouteOverlay;
import com.global.ui.activity.TitleActivity;
import com.global.util.CustomDialogUtil;
import com.global.util.DateUtils;
import com.global.util.JumpActivityUtil;
import com.global.util.MapUtil;
import com.global.util.TransformUtil;
import com.global.util.UserUtil;
import com.global.view.PopupDialog;
import com.global.wxkjutils.TimeSelectUtil;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.util.List;

/**
 * Acts as the MVP view for ParkingLotDetailPresenter and as its own listener for route-search,
 * info-window, map-click and marker events, so all map callbacks arrive on this activity.
 */
public class A_Parking_Lot_Detail extends TitleActivity implements
        ParkingLotDetailView,
        RouteSearch.OnRouteSearchListener,
        AMap.InfoWindowAdapter,
        AMap.OnMapClickListener,
        AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener {

    private AParkingLotDetailBinding mBinding;
    private NearByParking mNearByParking;
    /**
     * The three fixed thumbnail views; index i shows the i-th picture URL, and clickPic uses the
     * same index to find the transition parent.
     */
    private CircleImageView[] mCivArray;

    private static final String LatLonPointKey = "latLonPoint";
    private static final String NearByParkingKey = "NearByParking";
    private static final String NO_OPTIONAL_VEHICLE = "无可选车辆";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";

    private DriveRouteResult mDriveRouteResult;
    private ParkingLotDetailPresenter mPresenter;
    /**
     * Plate numbers from the last non-empty car-list load. It is null until then, and whether it
     * holds any entries decides whether booking goes on or the user is asked to add a car.
     */
    private String[] mCarLists;
    /**
     * Stays null until the user confirms a plate in the picker; addParkingSpaceOrder branches on
     * whether it is empty.
     */
    private String mSelectPlateNumber = null;  //选中的车牌

    //地图相关
    protected MapView mMapView = null;
    protected AMap aMap;
    /**
     * Holds true and is not changed anywhere in this class.
     */
    private boolean FirstSelectCarNum = true;

    /*
     * 路线解析相关
     */
    protected RouteSearch mRouteSearch; //路径搜索
    /**
     * Route start and end built in initMap from the LocationBean; the drive query is issued
     * between these two points.
     */
    private LatLonPoint mStartLatLng;
    private LatLonPoint mEndLatLng;
    protected LatLng mMarker1;
    /**
     * Start point passed in by the caller. It feeds the route query, the route screen and the
     * navigation chooser, so every one of those needs it to be non-null.
     */
    private LatLonPoint mLatLonPoint;

    private Dialog dialog;
    private String mStartTime;
    private String mEndTime;
    /**
     * True only when both Intent time extras are empty, for example when the first startActivity
     * overload was given null times.
     */
    private boolean mIsShowChooseTime;
    private boolean mFromMap;
    private boolean temporary;
    /**
     * Opened in initDatabaseData and closed in onDestroy; addParkingSpaceOrderSuccess writes
     * booked orders of type 2 into it.
     */
    private SQLiteDatabase mWritableDatabase;
    private Intent mIntent;

    /**
     * 启动停车场详情页
     *
     * @param context
     * @param mNearByParking
     * @param latLonPoint
     * @param start_time
     * @param end_time
     */
    public static void startActivity(Context context, NearByParking mNearByParking, LatLonPoint latLonPoint, String start_time, String end_time) {
        // This overload sets no fromMap or temporary extras, so initTitle reads both as false and
        // the page opens in booking mode.
        Intent intent = new Intent(context, A_Parking_Lot_Detail.class);
        intent.putExtra(NearByParkingKey, mNearByParking);
        intent.putExtra(LatLonPointKey, latLonPoint);
        intent.putExtra(START_TIME, start_time);
        intent.putExtra(END_TIME, end_time);
        context.startActivity(intent);
    }

    /**
     * 启动停车场详情页，并指定是否来自地图及是否为临停
     *
     * @param context
     * @param nearByParking
     * @param latLonPoint
     * @param start_time
     * @param end_time
     * @param fromMap
     * @param temporary
     */
    public static void startActivity(Context context, NearByParking nearByParking, LatLonPoint latLonPoint, String start_time, String end_time, boolean fromMap, boolean temporary) {
        Intent intent = new Intent(context, A_Parking_Lot_Detail.class);
        intent.putExtra(NearByParkingKey, nearByParking);
        intent.putExtra(LatLonPointKey, latLonPoint);
        intent.putExtra(START_TIME, start_time);
        intent.putExtra(END_TIME, end_time);
        intent.putExtra("fromMap", fromMap);
        // With temporary true, initTitle titles the page for temporary parking and hides the book
        // button and vehicle row, and initView keeps them hidden.
        intent.putExtra("temporary", temporary);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the map view is taken from it and before initTitle changes
        // view visibility.
        mBinding = (AParkingLotDetailBinding) setView(R.layout.a_parking_lot_detail);
        mMarker1 = new LatLng(34.259296, 108.947074);
        mMapView = mBinding.mapParkingLotDetail;
        // The MapView needs the lifecycle calls forwarded to it; this class also forwards
        // onResume, onPause, onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // The presenter sees every click first; the branches below then act on the four ids this
        // screen handles itself.
        mBinding.setClick(v -> {
            mPresenter.click(v);
            if (v.getId() == R.id.bt_order_book_now) {
                operationOrderParking(mNearByParking.getId(), mSelectPlateNumber, mStartTime, mEndTime);
            } else if (v.getId() == R.id.btn_navigation) {
                showDialog(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude(), mNearByParking.getLat(), mNearByParking.getLon());
            } else if (v.getId() == R.id.tv_select_car) {
                // With no plates loaded, the user is asked to add a car instead of seeing an empty
                // picker.
                if (mCarLists != null && mCarLists.length > 0) {
                    // Empty id and times make the picker only set the plate: showPlateNumberDialog
                    // places an order only when all three are non-empty.
                    showPlateNumberDialog("", "", "");
                } else {
                    SelectCar();
                }
            } else if (v.getId() == R.id.rl_parking_lot_detail_rout_view) {
                rout();
            }
        });
    }

    private void rout() {
        // The start point comes from the Intent and the end point from the lot's coordinates.
        LocationBean locationBean = new LocationBean(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude(), mNearByParking.getLat(), mNearByParking.getLon());
        Intent goToRouteView = JumpActivityUtil.jumpActivityWithData2ReturnIntent(mContext, A_Route_View.class, "LocationBeanFromAParkingLotDetail", locationBean);
        // Request code 273 must match the check in onActivityResult.
        startActivityForResult(goToRouteView, 273);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 256 from the route screen counts, and the map chooser opens only when
        // its "navigation" extra is true.
        if (requestCode == 273) {
            if (resultCode == 256) {
                boolean navigation = data.getBooleanExtra("navigation", false);
                if (navigation) {
                    showDialog(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude(), mNearByParking.getLat(), mNearByParking.getLon());
                }
            }
        }
    }

    /**
     * 选择地图弹窗
     *
     * @param startLat
     * @param startLon
     * @param endLat
     * @param endLon
     */
    public void showDialog(double startLat, double startLon, double endLat, double endLon) {

        // Five options: the built-in navigation, three external map apps and cancel.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_choose_map_to_navi, null);

        TextView ycwNavigation = view.findViewById(R.id.tv_ycw_navigation);
        TextView baiduNavigation = view.findViewById(R.id.tv_baidu_navigation);
        TextView gaodeNavigation = view.findViewById(R.id.tv_gaode_navigation);
        TextView tengxunNavigation = view.findViewById(R.id.tv_tengxun_navigation);
        TextView tvNavigationCancel = view.findViewById(R.id.tv_navigation_cancel);

        // The dialog is kept in a field so the click lambdas below can dismiss it.
        dialog = new Dialog(mContext, com.global.R.style.custom_dialog);
        CustomDialogUtil.initDialog(dialog, view, getWindowManager());

        dialog.show();

        tvNavigationCancel.setOnClickListener(v -> dialog.dismiss());

        ycwNavigation.setOnClickListener(v -> {
            // MapUtil.startNavi takes longitude before latitude, which is the reverse of this
            // method's parameters, so the arguments are swapped here.
            MapUtil.startNavi(mContext, startLon, startLat, endLon, endLat);
            dialog.dismiss();
        });

        baiduNavigation.setOnClickListener(v -> {
            // The three external-app options pass only the destination. They hand the dialog to
            // MapUtil and do not dismiss it here.
            MapUtil.goToBaiduMap(mContext, endLat, endLon, getPackageName(), dialog);
        });

        gaodeNavigation.setOnClickListener(v -> {
            MapUtil.goToGaodeMap(mContext, endLat, endLon, dialog);
        });

        tengxunNavigation.setOnClickListener(v -> {
            MapUtil.goToTencentMap(mContext, endLat, endLon, dialog);
        });

    }


    /**
     * 预约停车车位
     */
    private void operationOrderParking(String nearByParkingId, String plateNumber, String startTime, String endTime) {
        // The plate and time arguments are not used here. Once a car exists, the presenter checks
        // real-name status for the lot, and checkIdentifyStatus goes on from the field values.
        if (mCarLists != null && mCarLists.length > 0) {
            mPresenter.getRealNameCertificationInfo(nearByParkingId);
        } else {
            SelectCar();
        }

    }

    /**
     * 检查用户是否通过实名认证
     *
     * @param nearByParkingId
     */
    @Override
    public void checkIdentifyStatus(String nearByParkingId) {
        // Only the stored preference value "pass" lets booking continue; any other value, or none,
        // brings up the certification prompt.
        if ("pass".equals(PreferencesManager.getInstance(mContext).get("identifyStatus"))) {
            addParkingSpaceOrder(nearByParkingId, mSelectPlateNumber, mStartTime, mEndTime);
        } else {
            showRealNameDialog();
        }
    }

    /**
     * 获取指定用户的所有车辆信息成功
     *
     * @param list 车辆信息数据
     */
    @Override
    public void getMyCarsDataSuccess(List<CarBean> list) {
        // An empty or null result returns early and leaves any earlier plate list in place.
        if (list == null || list.size() == 0) {
            return;
        }
        // The first plate is the picker's default until the user scrolls.
        mScrollPlateNumber = list.get(0).getPlateNumber();
        mCarLists = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mCarLists[i] = list.get(i).getPlateNumber();
        }
        // The label is reset to a prompt each time the list loads. onResume also triggers this
        // load, so coming back from the car screen refreshes the list.
        mBinding.tvSelectCar.setText("请选择车辆");
    }

    @Override
    public void addParkingSpaceOrderSuccess(OrderParkingResp orderParkingResp) {
        OrderInfoBean orderInfoBean = orderParkingResp.getOrderInfo();
        // Only lots of type 2 store the order in the local database, tagged with the current user
        // id before insertion.
        if (mNearByParking.getType() == 2) {
            orderInfoBean.setUserId(UserUtil.getUserId());
            YcwBookOrderUtil.insert(mWritableDatabase, orderInfoBean);
        }
        String parkingSpaceNumber = orderInfoBean.getParkingSpaceNumber();
        boolean firstOrder = orderParkingResp.getUserInfo().isFirstOrder();
        // Saves the server's first-order flag for later reads from preferences.
        PreferencesManager.getInstance(mContext).put("isFirstOrder", firstOrder);
        String str = "恭喜您，预约成功!\n" +
                "停车位编号：" + parkingSpaceNumber;
        // A missing space number can come back as an empty string or the literal text "null"; both
        // cases switch to the message about ground locks needing Bluetooth.
        if (TextUtils.isEmpty(parkingSpaceNumber) || parkingSpaceNumber.equals("null")) {
            str = "恭喜您，预约成功!\n" +
                    "注意：地锁车位需打开蓝牙。\n" +
                    "订单详情请在【预约记录】中查看";
        }
        PopupDialog.getInstance().showPopupWindow(this, 0, "小悠温馨提醒", new SpannableString(str), "确认", null, view -> {
            // Confirming opens the parking records screen with argument 3, then closes the popup
            // and clears its animation.
            A_Park_Car_Recording.startActivity(mContext, 3);
            PopupDialog.getInstance().pop.dismiss();
            PopupDialog.getInstance().rlPopup.clearAnimation();
        }, null);
        // After a booking succeeds the presenter is asked to load the route image with the user's
        // token.
        mPresenter.loadRouteImage(UserUtil.getUserToken());
    }

    /**
     * 加载指定用户的所有车辆信息成功 带车牌号
     *
     * @param list          车辆信息数据
     * @param nearByParking
     */
    @Override
    public void getMyCarsDataPlateSuccess(List<CarBean> list, String nearByParking, String startTime, String endTime, String mSelectPlateNumber) {
        if (list.size() == 0) {
            return;
        }
        if (list != null && list.size() > 0) {
            if (list == null) return;
            // Same plate-array build as getMyCarsDataSuccess, followed by opening the picker at
            // once. It opens with empty id and times, so confirming only picks a plate.
            mScrollPlateNumber = list.get(0).getPlateNumber();
            mCarLists = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                mCarLists[i] = list.get(i).getPlateNumber();
            }
            showPlateNumberDialog("", "", "");
        }
    }

    /**
     * Set by the picker's scroll listener and cleared after each show, so the confirm handler can
     * tell a scrolled choice from the default first entry.
     */
    private boolean isScrolled = false;
    private String mScrollPlateNumber;
    private boolean mExistNonPaymentOrder = false;

    /**
     * @param mNearByParkingId
     * @param startTime
     * @param endTime
     */
    public void showPlateNumberDialog(String mNearByParkingId, String startTime, String endTime) {
        // Confirm uses the scrolled plate, else the first one. With plates [A, B, C], scrolling to
        // index 2 gives C and not scrolling gives A.
        PopupDialog.getInstance().showCarBottomPopupWindow(this, mCarLists, v -> {
            if (isScrolled) {
                mSelectPlateNumber = mScrollPlateNumber;
            } else {
                mSelectPlateNumber = mCarLists[0];
            }
            mBinding.tvSelectCar.setText(mSelectPlateNumber);
            // An order is placed only when the lot id and both times are non-empty, as on the
            // selectCars path; the vehicle-row path passes empty strings and only sets the label.
            if (!StrUtil.isEmpty(mNearByParkingId) && !TextUtils.isEmpty(mNearByParkingId) && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                mPresenter.addParkingSpaceOrder(startTime, endTime, mNearByParkingId, mSelectPlateNumber, UserUtil.getUserToken(), mNearByParking.getType());
            }
            PopupDialog.getInstance().pop.dismiss();
            PopupDialog.getInstance().rlCarSelect.clearAnimation();
        }, (picker, oldVal, newVal) -> {
            isScrolled = true;
            mScrollPlateNumber = mCarLists[newVal];
        });
        // This runs right after the popup is shown, before any scroll or confirm, so each showing
        // starts from the default entry.
        isScrolled = false;
    }


    /**
     * Asks only for what is missing. With plate and both times set, the order goes to the
     * presenter. With only times, the plate picker opens. With only a plate, the time picker
     * opens. With neither, the time picker opens and then the plate picker.
     */
    private void addParkingSpaceOrder(String nearByParkingId, String plateNumber, String startTime, String endTime) {
        //车牌和时间均选择
        if (!TextUtils.isEmpty(plateNumber) && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            mPresenter.addParkingSpaceOrder(startTime, endTime, nearByParkingId, plateNumber, UserUtil.getUserToken(), mNearByParking.getType());
        } else if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {//只选择时间
            selectCars(nearByParkingId, startTime, endTime);
        } else if (!TextUtils.isEmpty(plateNumber)) {//只选择车牌
            showSelectTime(nearByParkingId, plateNumber);
        } else {
            showSelectTime(nearByParkingId, null);
        }
    }

    private void selectCars(String nearByParkingId, String startTime, String endTime) {
        if (mCarLists != null && mCarLists.length > 0) {
            showPlateNumberDialog(nearByParkingId, startTime, endTime);
        } else {
            // Reached when times were chosen but no plates are loaded; shows the "no vehicle
            // available" toast.
            ToastUtil.showToast(mContext, NO_OPTIONAL_VEHICLE);
        }
    }

    private void showSelectTime(String nearByParkingId, String plateNumber) {
        // A null plate sends the picked times on to plate selection. Otherwise the order is placed
        // at once with the plate given.
        TimeSelectUtil util = new TimeSelectUtil(this, (startTime, endTime) -> {
            if (TextUtils.isEmpty(plateNumber)) {
                selectCars(nearByParkingId, startTime, endTime);
            } else {
                mPresenter.addParkingSpaceOrder(startTime, endTime, nearByParkingId, plateNumber, UserUtil.getUserToken(), mNearByParking.getType());
            }
        });
        util.dateTimePicKDialog();
    }

    private void showRealNameDialog() {
        SpannableString msgSpan = new SpannableString("为保障资金安全\n请通过实名认证");
        PopupDialog.getInstance().showPopupWindow(
                A_Parking_Lot_Detail.this, R.mipmap.tab_icon_realrz, "实名认证",
                msgSpan, "取消",
                "认证", null, view -> {
                    Intent intent = null;
                    try {
                        // The certification screen is looked up by class name at runtime, not by a
                        // compile-time reference.
                        intent = new Intent(mContext, Class.forName("com.garvobex.setting.ui.activity.A_Real_Name_Certification"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                    PopupDialog.getInstance().pop.dismiss();
                    PopupDialog.getInstance().rlPopup.clearAnimation();
                });
    }

    /**
     * Prompts the user to add a vehicle. Confirm opens the car list, and onResume reloads plates
     * when the user returns.
     */
    private void SelectCar() {
        SpannableString msgSpan = new SpannableString("您还没有补充车辆，请在车辆信息中补充车辆");
        PopupDialog.getInstance().showPopupWindow(
                A_Parking_Lot_Detail.this, 0, "小悠温馨提醒",
                msgSpan, "取消", "确认", null, view -> {
                    startActivity(new Intent(this, A_My_Cars.class));
                    PopupDialog.getInstance().pop.dismiss();
                    PopupDialog.getInstance().rlPopup.clearAnimation();
                });
    }

    private void initData() {
        mPresenter = new ParkingLotDetailPresenter(this, this, this);
        mNearByParking = getIntent().getParcelableExtra(NearByParkingKey);
        // Reads mIntent, which initTitle assigned, so initTitle must run before this method.
        mLatLonPoint = mIntent.getParcelableExtra(LatLonPointKey);
        // A lot with getSupportEPay() equal to 0 has its electronic-payment button hidden.
        if (mNearByParking.getSupportEPay() == 0) mBinding.btStoppingPay.setVisibility(View.GONE);
        mBinding.setViewModel(new NearByParkingVM(mNearByParking));
        List<ParkingLotBean> dynamicPrice = mNearByParking.getDynamicPrice();
        StringBuilder stringBuilder = new StringBuilder();
        if (dynamicPrice != null) {
            for (int i = 0; i < dynamicPrice.size(); i++) {
                StringBuilder temp = new StringBuilder();
                // Each band after the first starts on a new line. A band 08:00 to 20:00 at price 5
                // per 1 hour shows as "08:00~20:00 5元/1h".
                if (i > 0) temp.append("\n");
                temp.append(dynamicPrice.get(i).getBeginTime()).append("~")
                        .append(dynamicPrice.get(i).getEndTime()).append(" ")
                        .append(dynamicPrice.get(i).getPrice()).append("元/")
                        .append(dynamicPrice.get(i).getUnitHours()).append("h");
                stringBuilder.append(temp);
            }

            mBinding.tvChargeCarMessage.setText(stringBuilder.toString());
            // The car list is requested in both branches; only the price text depends on whether
            // dynamic prices exist.
            mPresenter.getMyCarsData();
        } else {
            mBinding.tvChargeCarMessage.setText("暂无数据");
            mPresenter.getMyCarsData();
        }
    }


    private void initView() {
        // Repeats the temporary-mode hiding from initTitle, so these rows end up GONE rather than
        // INVISIBLE.
        if (temporary) {
            mBinding.tvContent1.setVisibility(View.GONE);
            mBinding.tvSelectCar.setVisibility(View.GONE);
        } else {
            mBinding.tvContent1.setVisibility(View.VISIBLE);
            mBinding.tvSelectCar.setVisibility(View.VISIBLE);
        }
        //添加三张图片
        String[] imageArray;
        if (TextUtils.isEmpty(mNearByParking.getParkingPics())) {
            imageArray = new String[0];
        } else {
            // Picture URLs are separated by ";" in one string. "a;b" fills the first two
            // thumbnails, and the third only gets its type set, with no image and no click
            // listener.
            imageArray = mNearByParking.getParkingPics().split(";");
        }
        mCivArray = new CircleImageView[3];
        mCivArray[0] = mBinding.ivMapOne;
        mCivArray[1] = mBinding.ivMapTwo;
        mCivArray[2] = mBinding.ivMapThree;
        for (int i = 0; i < mCivArray.length; i++) {
            mCivArray[i].setType(1);
            if (i < imageArray.length) {
                Glide.with(this).load(imageArray[i]).diskCacheStrategy(DiskCacheStrategy.RESULT).into(mCivArray[i]);
                // Copies into effectively final locals so the click lambda can capture the array
                // and the index.
                String[] finalImageArray = imageArray;
                int finalI = i;
                mCivArray[i].setOnClickListener(v -> {
                    String currentImageUrl = finalImageArray[finalI];
                    clickPic(finalImageArray, currentImageUrl, finalI);
                });
            }

        }

        // The database is opened here, before addParkingSpaceOrderSuccess can write to it or
        // onDestroy closes it.
        initDatabaseData();
    }

    private void initDatabaseData() {
        MyDatabaseOpenHelper mDatabaseOpenHelper = new MyDatabaseOpenHelper(mContext);
        mWritableDatabase = mDatabaseOpenHelper.getWritableDatabase();
    }

    private void initTitle() {
        // Everything later in onCreate reads the extras loaded here, including the map setup at
        // the end of this method.
        mIntent = getIntent();
        mNearByParking = mIntent.getParcelableExtra(NearByParkingKey);
        mFromMap = mIntent.getBooleanExtra("fromMap", false);
        temporary = mIntent.getBooleanExtra("temporary", false);
        mNearByParking.getCity();
        mLatLonPoint = mIntent.getParcelableExtra(LatLonPointKey);
        if (temporary) {
            setTitleText("临停");
            mBinding.btOrderBookNow.setVisibility(View.INVISIBLE);
            mBinding.tvSelectCar.setVisibility(View.INVISIBLE);
            mBinding.tvContent1.setVisibility(View.INVISIBLE);
            hideView();
        } else {
            setTitleText("预约");
        }
        setLeftOneImagePic(R.mipmap.ic_back);
        mStartTime = mIntent.getStringExtra(START_TIME);
        mEndTime = mIntent.getStringExtra(END_TIME);
        // Both time extras must be empty for this to be true; one present time makes it false.
        mIsShowChooseTime = StrUtil.isEmpty(mStartTime) && StrUtil.isEmpty(mEndTime);
        setRightTextViewVisibity(true);
        setRightTextViewText("查看路线");
        // Starts the asynchronous drive-route search as soon as the title is set up, using the
        // caller's point and the lot's coordinates.
        initMap(new LocationBean(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude(), mNearByParking.getLat(), mNearByParking.getLon()));
    }

    private void hideView() {
        mBinding.btOrderBookNow.setVisibility(View.GONE);
        mBinding.tvContent1.setVisibility(View.GONE);
        mBinding.tvSelectCar.setVisibility(View.GONE);
    }

    /**
     * 初始化路径规划
     */
    private void initMap(LocationBean locationBean) {
        // Takes the map from the view only once, so a second call would reuse it.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Listeners are attached before the search starts, so the route result and map events
        // reach this activity.
        registerListener();
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        mStartLatLng = new LatLonPoint(locationBean.getStartX(), locationBean.getStartY()); //起点
        mEndLatLng = new LatLonPoint(locationBean.getEndX(), locationBean.getEndY()); //终点

        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartLatLng, mEndLatLng);
        final RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");//第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(driveRouteQuery); //异步路径规划驾车模式查询

        //初始化地图
        initMapState();

    }

    /**
     * 注册监听
     */
    private void registerListener() {
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    @Override
    protected void rightTextViewOnClick() {
        super.rightTextViewOnClick();
        // The title-bar text opens the same route screen as the route row.
        rout();
    }

    /**
     * 点击图片预览
     *
     * @param imageArray
     * @param currentImageUrl
     * @param finalI
     */
    private void clickPic(String[] imageArray, String currentImageUrl, int finalI) {
        Intent intent = new Intent(this, A_Show_Three_Image.class);
        // With an empty URL no image extras are sent, so the preview screen gets no index or list.
        if (!TextUtils.isEmpty(currentImageUrl)) {
            intent.putExtra("Extra_ImageData_Index", finalI);
            intent.putExtra("Extra_ImageData", currentImageUrl);
            intent.putExtra("Extra_ImageDatas", imageArray);
        }
        // API 21 及以上使用共享元素转场动画
        if (Build.VERSION.SDK_INT >= 21) {
            // The transition name is read from the thumbnail's FrameLayout parent tag, so that tag
            // must be a String; the same parent is the shared element.
            String transitionName = (String) ((FrameLayout) mCivArray[finalI].getParent()).getTag();
            Pair<View, String> transition = Pair.create((View) ((FrameLayout) mCivArray[finalI].getParent()), transitionName);
            intent.putExtra("transitionName", transitionName);
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, transition);
            ActivityUtils.startActivity(intent, options.toBundle());
        } else {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * 导航
     */
    private void navigation() {
        // Returns result 256 with "navigation" set to true and closes, the same pair that
        // onActivityResult here checks after the route screen.
        Intent intent = new Intent();
        intent.putExtra("navigation", true);
        setResult(256, intent);
        finish();
    }

    /**
     * 初始化地图
     */
    private void initMapState() {
        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.setTrafficEnabled(true); //显示实时交通状况

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in initDatabaseData before the map view is destroyed.
        mWritableDatabase.close();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the plates on every resume, so a car added on another screen shows up on return.
        mPresenter.getMyCarsData();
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
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // The map is cleared before any check, so a failed search also removes earlier overlays.
        aMap.clear();
        // Draws only when the code is 1000 and at least one path came back; the first path is
        // used.
        if (i == 1000 && driveRouteResult != null && driveRouteResult.getPaths() != null) {
            if (driveRouteResult.getPaths().size() > 0) {
                mDriveRouteResult = driveRouteResult;
                final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        mContext, aMap, drivePath,
                        driveRouteResult.getStartPos(),
                        driveRouteResult.getTargetPos(), null);
                // Removes any earlier copy of the overlay before adding it, hides the node icons,
                // then fits the camera to the whole route.
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.setNodeIconVisibility(false);
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
                updateView(drivePath);

            }
        }
    }

    private void updateView(DrivePath drivePath) {
        // The duration is cast to int seconds for DateUtils.second2hour, and the distance is cast
        // to long for TransformUtil.distanceTransform.
        mBinding.tvParkingLotDetailCostTime.setText(String.format("时间: %s", DateUtils.second2hour((int) drivePath.getDuration())));
        mBinding.tvParkingLotDetailDistance.setText(String.format("距离:%s", TransformUtil.distanceTransform(((long) drivePath.getDistance()))));
        // The traffic-light count comes straight from the chosen path.
        mBinding.tvParkingLotDetailRedLightNumbers.setText(String.format("红灯:%s个", drivePath.getTotalTrafficlights()));
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onInfoWindowClick(Marker marker) {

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
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the marker click unconsumed, so the map's default marker handling
        // still runs.
        return false;
    }

    @Override
    public void loadRouteImageSuccess(ParkingEngineePicsBean parkingEngineePicsBean) {

    }

}
