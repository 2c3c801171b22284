/*
 * Home screen that combines an endlessly scrolling image pager with an indicator bar, an AMap view
 * that follows the device location, an app update check, parking-fee popups and a check of locally
 * stored booking orders. onCreate builds the binding, then creates the pager handler, the pages,
 * the database and the presenter, then wires the map. HomePresenter reports back through the
 * HomeView callbacks here. AMapLocationClient fixes arrive in onLocationChanged, which moves the
 * camera and stores city, coordinates and province in PreferencesManagerForever. Each onResume
 * with a user token rereads booking orders from SQLite, and two seconds later starts or stops
 * LockService.
 */
package com.cynolio.ycw.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidkun.com.versionupdatelibrary.entity.VersionUpdateConfig;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.global.bean.OrderInfoBean;
import com.global.bean.ParkingCardTimeoutBean;
import com.global.bean.ParkingCostBean;
import com.global.db.MyDatabaseOpenHelper;
import com.global.db.YcwBookOrderUtil;
import com.global.resp.CalculateParkingCost;
import com.global.util.DateUtils;
import com.global.util.JumpActivityUtil;
import com.global.util.UserUtil;
import com.waterbase.global.AppConfig;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.PreferencesManagerForever;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;
import com.waterbase.utile.UiUtil;
import com.waterbase.utile.Utils;
import com.cynolio.ycw.R;
import com.cynolio.ycw.bean.AppUpdate;
import com.cynolio.ycw.databinding.AHomeBinding;
import com.cynolio.ycw.resp.WeatherResp;
import com.cynolio.ycw.ui.mvpview.HomeView;
import com.cynolio.ycw.ui.presenter.HomePresenter;
import com.cynolio.ycw.ui.service.LockService;
import com.cynolio.ycw.utils.PayPopupUtils;
import com.cynolio.ycw.utils.PopupMenuUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own LocationSource, so the map calls activate and deactivate here, and as the
 * AMapLocationListener that receives each fix.
 */
public class A_Home extends BaseActivity implements HomeView, LocationSource, AMapLocationListener  {

    /**
     * Taken from mMapView once in initMap; null before that.
     */
    protected  AMap  aMap;
    private AHomeBinding mBinding;
    private HomePresenter mPresenter;
    /**
     * Sends one message to handler, which advances the pager by a page; it does not post itself
     * again.
     */
    private Runnable mRunnable;
    /**
     * True after the delayed task in onResume starts LockService, so the empty-order branch stops
     * the service only while it is running.
     */
    private boolean isServiceRun = false;
    /**
     * The array length also sets the indicator width and the red point offset, so adding an image
     * changes both.
     */
    private int[] mImageIds = new int[]{R.mipmap.ic_home1,R.mipmap.ic_home2,R.mipmap.ic_home3,R.mipmap.ic_home4,R.mipmap.ic_home5};
    private ArrayList<ImageView> mImageViewList;
    private int previousSelectedPosition = 0; // 上一个被选中位置
    private String mCity;
    /**
     * While false, getParkingCostSuccess shows the pay popup for either result type.
     */
    private boolean mNewVersion  = false;
    private OnLocationChangedListener mListener;
    /**
     * Updated only in startDownload on Android O and above; stays true on older versions.
     */
    private boolean haveInstallPermission = true;//有没有安装权限
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * False until the first onResume finishes; afterwards each onResume closes and reopens the
     * database.
     */
    private boolean flag = false;
    /**
     * Opened in initDatabaseData, replaced in onResume and in its delayed task, closed in
     * onDestroy.
     */
    private SQLiteDatabase mWritableDatabase;
    /**
     * Holds the most recent LockService intent so the service can be stopped later.
     */
    private Intent mIntent;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, A_Home.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.animationFlag  = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.a_home);
        // Order matters: initView creates handler before initData posts mRunnable to it, and
        // initViewPagerData adds the indicator views that initAdapter reads with getChildAt(0).
        initView();
        initData();
        initListener();
        initMap(savedInstanceState);

        // Passes this activity for all three arguments.
        PopupMenuUtil.getInstance().setData(this,this,this);
        // A zero delay still queues the message, so _showStart runs after onCreate returns and the
        // layout exists.
        popupHandler.sendEmptyMessageDelayed(0, 0);
    }

    private void updateApk() {
        mPresenter.getApkUrl();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs only on the first focus change after animationFlag is set, whether focus was gained
        // or lost.
        if(AppConfig.animationFlag ) {
            PopupMenuUtil.getInstance().initInfo("onWindowFocusChanged");
            AppConfig.animationFlag = false;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler popupHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==0){
                PopupMenuUtil.getInstance()._showStart(A_Home.this, mBinding.ivImg);
            }
        }
    };

    private void initRunnable() {
        mRunnable = () -> {
            // An empty Message has what == 0; VpGuideHandler ignores what and always advances.
            Message message = new Message();
            handler.sendMessage(message);
        };
        // First automatic advance comes 3 seconds after startup.
        handler.postDelayed(mRunnable, 3000);
    }

    private void initListener() {
        viewPagerListener();

        mBinding.setClick(v -> {
            // Every click reaches the presenter first; the branches below add the actions for
            // three ids.
            mPresenter.click(v);
            if (v.getId() == R.id.tv_a_home_book_order) {
                // Target activities are named by class-name strings, so a wrong string only fails
                // when the click happens.
                JumpActivityUtil.jumpWithDataByReflex(mContext,"com.meldato.mycenter.ui.activity.A_Book_Record_Detail_Can_Open_Lock","ORDER_INFO",null);
            } else if(v.getId() == R.id.tv_test){
                JumpActivityUtil.jumpWithoutDataByReflex(mContext,"com.usr.usrsimplebleassistent.MainActivity");
            }else if(v.getId()==R.id.iv_img){
                PopupMenuUtil.getInstance()._show(this, mBinding.ivImg);
                // The image is hidden once the popup opens.
                mBinding.ivImg.setVisibility(View.GONE);
            }
        });
    }

    private void viewPagerListener() {
        mBinding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // onPageScrolled fires during every scroll, automatic ones included, so this
                // re-post is what keeps the auto-advance going; a manual swipe also pushes the
                // next advance 3 seconds out.
                handler.removeCallbacks(mRunnable);
                handler.postDelayed(mRunnable, 3000);
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the huge adapter position to 0..4; for example 3000007 % 5 = 2.
                int realPosition = position % mImageViewList.size();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.ivRedPoint
                        .getLayoutParams();
                if (realPosition == 0) {
                    layoutParams.leftMargin = 0;
                } else {
                    // Slides the red point one segment per page; with a 1080 px screen and page 3:
                    // 1080 * 3 / 5 = 648 px. Multiplying before dividing keeps the result exact
                    // for any width.
                    layoutParams.leftMargin = UiUtil.getScreenWidth(mContext) * realPosition
                            / mImageIds.length;
                }
                mBinding.ivRedPoint.setLayoutParams(layoutParams);
                // 取消上一个点的背景色
                mBinding.llContainer.getChildAt(previousSelectedPosition).setEnabled(false);
                // 点亮当前选中点的背景色
                mBinding.llContainer.getChildAt(realPosition).setEnabled(true);
                // 当前选中的位置变为 上一个位置
                previousSelectedPosition = realPosition;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initData() {
        // Created before updateApk and onResume, which both use it.
        mPresenter = new HomePresenter(this, this, this);
        initViewPagerData();
        initDatabaseData();
        initAdapter();
        // getApkUrlSuccess clears this flag, so the update request is made once until something
        // sets it again.
        if (AppConfig.isShowUpdateDialog) {
            updateApk();
        }
        initRunnable();
    }

    private void initDatabaseData() {
        MyDatabaseOpenHelper myDatabaseOpenHelper = new MyDatabaseOpenHelper(mContext);
        mWritableDatabase = myDatabaseOpenHelper.getWritableDatabase();
    }

    private void initViewPagerData() {
        mImageViewList = new ArrayList<>();
        // Each pass adds one page and one indicator view, so indicator child i matches page i.
        for (int i = 0; i < mImageIds.length; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setBackgroundResource(mImageIds[i]);
            mImageViewList.add(imageView);

            ImageView circleImageView = new ImageView(mContext);
            // Each indicator gets its own drawable from changedImageViewShape, sized so the five
            // segments span the screen width.
            circleImageView.setBackground(changedImageViewShape());
            circleImageView.setImageResource(R.drawable.shape_rectangle_black);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            circleImageView.setLayoutParams(layoutParams);
            mBinding.llContainer.addView(circleImageView);

        }
    }

    /**
     * Builds a new drawable on every call, so no two views share one instance.
     */
    private GradientDrawable changedImageViewShape() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // For a 1080 px screen: 1080 / 5 = 216 px wide and 5 px high.
        gradientDrawable.setSize(UiUtil.getScreenWidth(mContext) / mImageIds.length, 5);
        gradientDrawable.setColor(Color.rgb(242, 150, 58));
        return gradientDrawable;
    }

    public void initView() {
        // Same size as one indicator segment, so the red point covers exactly one segment.
        mBinding.ivRedPoint.setBackground(changedImageViewShape());
        // Must exist before initData, since initRunnable posts to it.
        handler = new VpGuideHandler(mBinding.vpGuide);
    }

    private void initAdapter() {
        // 默认选中第一个点
        mBinding.llContainer.getChildAt(0).setEnabled(true);
        previousSelectedPosition = 0;
        mBinding.vpGuide.setAdapter(new Adapter_Guide());
        int item = 1073741823 % mImageViewList.size();
        // Starting at 3000000 lets the user swipe back a long way; 3000000 % 5 = 0, so the first
        // image shows and matches the indicator selected above.
        mBinding.vpGuide.setCurrentItem(3000000);
    }

    @Override
    public void getApkUrlSuccess(AppUpdate bean) {
        // Cleared first so later resumes of the screen do not request the update info again.
        AppConfig.isShowUpdateDialog = false;
        int versionCode = Utils.getAppVersionCode(mContext);
        String versionName = Utils.getAppVersionName(mContext);
        // Without a numeric app version the server's version name is compared with the installed
        // name; otherwise the version codes are compared.
        if (bean.getAppVersion() == null || bean.getAppVersion().equals("")) {
            // isUpdate gets the server name first, so it is true only when the server name is
            // higher in some compared segment.
            boolean update = bean.getAndroidVersion() != null && isUpdate(bean.getAndroidVersion(), versionName);
            if (bean == null || "0".equals(bean.getType()) || bean.getAndroidVersion() == null || !update || StrUtil.isEmpty(bean.getAndroidDownloadUrl())) {
                return ;
            }else{
                showNoticeDialog(bean.getAndroidDownloadUrl(), bean);
            }
        } else {
            // A non-numeric appVersion shows no dialog.
            if (StrUtil.isNumber(bean.getAppVersion())) {
                // Returns when the server code is not higher, so an equal code shows nothing.
                // Type "0" never prompts.
                if (Integer.parseInt(bean.getAppVersion()) <= versionCode) {
                    return;
                } else {
                    if("0".equals(bean.getType()) || StrUtil.isEmpty(bean.getAndroidDownloadUrl())) {
                        return;
                    }else {
                        showNoticeDialog(bean.getAndroidDownloadUrl(), bean);
                    }
                }
            }
        }
    }

    /**
     * Compares dot-separated segments as integers over the shorter length; example "2.1.0" against
     * "2.0.5": 2 equals 2, then 1 > 0 gives true. Equal common segments give false, so "2.1.1"
     * against "2.1" is false. A non-numeric segment such as "1a" throws NumberFormatException from
     * Integer.valueOf.
     */
    private boolean isUpdate(String version, String onLineVer) {
        String[] split = version.split("\\.");
        String[] split1 = onLineVer.split("\\.");
        int length = split.length;
        // Both branches end with the shorter array length.
        if (split.length > split1.length) {
            length = split1.length;
        } else if (split.length <= split1.length) {
            length = split.length;
        }

        for (int i = 0; i < length; i++) {
            if (Integer.valueOf(split[i]) > Integer.valueOf(split1[i])) {
                return true;
            } else if (Integer.valueOf(split[i]) < Integer.valueOf(split1[i])) {
                return false;
            }
        }
        return false;
    }


    private ParkingCostBean mParkingCostBean;
    private ParkingCardTimeoutBean mParkingCardTimeoutBean;
    @Override
    public void getParkingCostSuccess(CalculateParkingCost calculateParkingCost) {
        // Cost info wins; the monthly-card timeout is read only when cost info is null.
        mParkingCostBean = calculateParkingCost.getParkingCostInfo();
        if(mParkingCostBean!=null) {
            //计时收费
            if(!mNewVersion) {
                PayPopupUtils.showPay(this, mParkingCostBean);
                // Re-runs the same initInfo call as the first focus change after the pay popup
                // opens.
                PopupMenuUtil.getInstance().initInfo("onWindowFocusChanged");
            }
        }else{
            //包月倒计时
           mParkingCardTimeoutBean = calculateParkingCost.getParkingCardTimeout();
            if(mParkingCardTimeoutBean!=null){
                if(!mNewVersion) {
                    PayPopupUtils.showPay(this, mParkingCardTimeoutBean);
                    PopupMenuUtil.getInstance().initInfo("onWindowFocusChanged");
                }
            }
        }
    }

    @Override
    public void getWeatherSuccess(WeatherResp bean) {
        // Stops onLocationChanged from saving coordinates again until onRestart sets the flag
        // back.
        AppConfig.isFirst = false;
        //天气
        bean.setCity(mCity);
        mBinding.setViewModel(bean);
    }

    /**
     * 升级提示
     */
    public void showNoticeDialog(String url, AppUpdate bean) {
        // Type "2" gets a dialog with only an update button; both variants are non-cancelable, so
        // only a button closes them.
        if (bean.getType().equals("2")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("更新提示(必须更新此版本)");
            builder.setMessage("有新版本" + bean.getAndroidVersion() + " :\r\n        " + bean.getContent() + ",建议更新!");

            builder.setPositiveButton("更新", (dialog, which) -> {
                dialog.dismiss();
                startDownload(bean, url);
            });
            Dialog noticeDialog = builder.create();
            noticeDialog.show();
            noticeDialog.setCancelable(false);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("更新提示");
            builder.setMessage("有新版本" + bean.getAndroidVersion() + " :\r\n        " + bean.getContent() + ",建议更新!");

            builder.setPositiveButton("更新", (dialog, which) -> {
                dialog.dismiss();
                startDownload(bean, url);
            });
            builder.setNegativeButton("稍后更新", (dialog, which) -> {
                dialog.dismiss();
            });

            Dialog noticeDialog = builder.create();
            noticeDialog.show();
            noticeDialog.setCancelable(false);
        }
    }

    /**
     * 开始后台下载
     */
    private void startDownload(AppUpdate bean, String url) {
        // canRequestPackageInstalls exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT>= Build. VERSION_CODES.O) {
            //先获取是否有安装未知来源应用的权限
            haveInstallPermission = getPackageManager().canRequestPackageInstalls();
        }
        ToastUtil.showToast(mContext, "正在后台下载app，稍后请您安装...");
        // Passes the URL, version name and notification details to VersionUpdateConfig, which
        // starts the download.
        VersionUpdateConfig.getInstance()
                .setContext(mContext)
                .setDownLoadURL(url)
                .setNewVersion(bean.getAndroidVersion())
                .setNotificationIconRes(R.mipmap.ic_logo)
                .setNotificationSmallIconRes(R.mipmap.ic_logo)
                .setNotificationTitle("悠车位App下载")
                .startDownLoad();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the popup; the activity finishes only when the popup is not showing.
        if (PopupMenuUtil.getInstance()._isShowing()) {
            PopupMenuUtil.getInstance()._rlClickAction();
        } else {
            super.onBackPressed();
        }
    }

    protected LatLng mMarker1;
    protected MapView mMapView = null;

    private void initMap(Bundle savedInstanceState) {
        mMarker1 = new LatLng(34.259296, 108.947074);
        mMapView = mBinding.map;
        // AMap's MapView needs every lifecycle call forwarded; this class forwards onCreate,
        // onResume, onPause, onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        initMapState();
    }

    /**
     * 通知权限提示
     */
    public void showNoticeDialog() {
            // Unlike the update dialog, this one can be dismissed by tapping outside.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提示");
            builder.setMessage("请您手动开启通知权限，否则将无法接收到悠车位app的通知栏的消息");
            builder.setPositiveButton("去开启", (dialog, which) -> {
                dialog.dismiss();
                goOpenNotificationManagerPermission();
            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });

            Dialog noticeDialog = builder.create();
            noticeDialog.show();
    }

    private void getNotificationManagerPermission() {
        // Shows the prompt only when notifications are off, but writes the preference flag in
        // either case.
        boolean isOpened = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        if(!isOpened) {
            showNoticeDialog();
        }
        PreferencesManagerForever.getInstance(mContext).put(AppConfig.NOTIFICATION_MANAGER_PERMISSION,true);
    }

    private void goOpenNotificationManagerPermission() {
        Intent intent = new Intent();
        // Opens this app's system details page, built from a package: URI with this package name.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package",mContext.getPackageName(),null);
        intent.setData(uri);
        startActivity(intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 设置一些amap的属性
     */
    private void initMapState() {
        // Registering this class as location source makes the map call activate, which starts the
        // client.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Gestures are off; the camera moves only through onLocationChanged.
        aMap.getUiSettings().setAllGesturesEnabled(false);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The client is built once; later activate calls only replace the listener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Nulled so the next activate builds a fresh client.
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate are ignored because mListener is null then.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                // Centers the map on each successful fix at zoom 16.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), 16.0f));
                //定位成功回调信息，设置相关消息
                mCity = amapLocation.getCity();

                if (!StrUtil.isEmpty(mCity)) {
                    // Coordinates and city are saved only while isFirst is true, set by onRestart
                    // and cleared by getWeatherSuccess.
                    if (AppConfig.isFirst) {
                        PreferencesManagerForever.getInstance(mContext).put("locationLat", amapLocation.getLatitude());
                        PreferencesManagerForever.getInstance(mContext).put("locationLon", amapLocation.getLongitude());
                        PreferencesManagerForever.getInstance(mContext).put("locationCity", mCity);
                    }
                }

                String province = amapLocation.getProvince();
                if (!StrUtil.isEmpty(province)) {
                    // Province is saved on every successful fix that has one.
                    PreferencesManagerForever.getInstance(mContext).put("location_province", province);
                }

            } else {
                // A nonzero error code is only logged; the camera and saved values stay unchanged.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                LogUtil.e("TAG", errText);

            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 返回此界面时重新记录定位信息
        AppConfig.isFirst = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes activate has run; mlocationClient is created there.
        mlocationClient.stopLocation();
        mMapView.onDestroy();
        mWritableDatabase.close();
    }

    //订单已不在使用中时更新本地预约记录
    @Override
    public void bookOrderUsingResultSuccess(OrderInfoBean bean,String state) {
        // Any state other than these two literal strings marks the local record updated for the
        // current user.
        if(!state.equals("未使用") && !state.equals("使用中")) {
            YcwBookOrderUtil.update(mWritableDatabase,bean.getOrderNumber(), UserUtil.getUserId());
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, token or not.
        uploadLockState();
        // The first resume uses the database opened in onCreate. Later resumes close it and open it again.
        if(flag){
            mWritableDatabase.close();
            initDatabaseData();
        }
        // Without a user token no orders are read and no cost request is made.
        if(!StrUtil.isEmpty(UserUtil.getUserToken())) {
            mOrderInfoBeans = YcwBookOrderUtil.query(mWritableDatabase, UserUtil.getUserId());
            dealWithBookOrder();
        mPresenter.getParkingCost();
        // Two seconds later the orders are read again on a new handle; each order for which
        // DateUtils.isOpenAuto is true starts LockService, so mIntent ends up holding the last
        // one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWritableDatabase.close();
                mWritableDatabase = YcwBookOrderUtil.getWritableDatabase(mContext);
                mOrderInfoBeans = YcwBookOrderUtil.query(mWritableDatabase, UserUtil.getUserId());
                if(mOrderInfoBeans.size()>0) {
                    for (OrderInfoBean bean : mOrderInfoBeans) {
                        boolean openAuto = DateUtils.isOpenAuto(bean);
                        if (openAuto) {
                            mIntent = new Intent(mContext, LockService.class);
                            mIntent.putExtra("SERVICE_DATA",bean);
                            isServiceRun = true;
                            startService(mIntent);
                        }
                    }
                }else{
                    mBinding.tvAHomeBookOrder.setVisibility(View.INVISIBLE);
                    if(mIntent!=null) {
                        if(isServiceRun) {
                            stopService(mIntent);
                            isServiceRun = false;
                        }
                    }
                }
            }
        }, 2000);
        }
        mMapView.onResume();
        // Set last, so the first onResume skips the reopen above.
        flag = true;
    }

    private void uploadLockState() {
        // Lock state is uploaded only when both a MAC and a state are stored; the MAC is sent
        // lowercase without colons, so "AA:BB:CC" becomes "aabbcc".
        String mac = PreferencesManager.getInstance(mContext).get("Mac");
        if(!StrUtil.isEmpty(mac)) {
            String state = PreferencesManager.getInstance(mContext).get("LockState");
            if(!StrUtil.isEmpty(state)) {
                mPresenter.uploadLockState(state, mac.toLowerCase().replace(":", ""));
            }
        }
    }

    private List<OrderInfoBean> mOrderInfoBeans;
    private void dealWithBookOrder() {
        // One order and many orders both query each order's status; only zero orders hide the
        // button.
        if(mOrderInfoBeans.size()==0){
            mBinding.tvAHomeBookOrder.setVisibility(View.GONE);
        }else if(mOrderInfoBeans.size()==1){
            mBinding.tvAHomeBookOrder.setVisibility(View.VISIBLE);
            OrderInfoBean orderInfoBean = mOrderInfoBeans.get(0);
            mPresenter.bookOrderUsingResult(orderInfoBean);
        }else{
            mBinding.tvAHomeBookOrder.setVisibility(View.VISIBLE);
            for (OrderInfoBean orderInfoBean : mOrderInfoBeans) {
                mPresenter.bookOrderUsingResult(orderInfoBean);
            }
        }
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

    private void permission() {}

    /**
     * Assigned in initView; null until then.
     */
    private Handler handler = null;

    private class Adapter_Guide extends PagerAdapter {

        @Override
        public int getCount() {
            // A maximum count makes the pager look endless; positions wrap through the modulo
            // below.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = position % mImageViewList.size();
            // Only the first three indexes change the pager background.
            if (realPosition == 0) {
                mBinding.vpGuide.setBackgroundResource(R.mipmap.ic_home1);
            } else if (realPosition == 1) {
                mBinding.vpGuide.setBackgroundResource(R.mipmap.ic_home2);
            } else if (realPosition == 2) {
                mBinding.vpGuide.setBackgroundResource(R.mipmap.ic_home3);
            }
            ImageView imageView = mImageViewList.get(realPosition);
            // A view can have only one parent; if the cached image is already attached, its parent
            // is cleared and the two preceding images are added in its place.
            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeAllViews();
                container.addView(mImageViewList.get((position - 1) % mImageViewList.size()));
                container.addView(mImageViewList.get((position - 2) % mImageViewList.size()));
            } else {
                container.addView(imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned by instantiateItem.
            container.removeView((View) object);
        }

    }

    /**
     * Static and holding the pager through a SoftReference, so the handler keeps no strong
     * reference to the activity or pager; once the reference is cleared, messages do nothing.
     */
    static class VpGuideHandler extends Handler {
        private SoftReference<ViewPager> pager = null;

        public VpGuideHandler(ViewPager pager) {
            this.pager = new SoftReference<ViewPager>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (pager != null && pager.get() != null) {
                // Moves one page forward, for example from 3000000 to 3000001.
                pager.get().setCurrentItem(pager.get().getCurrentItem() + 1);
            }
        }
    }

    @Override
    protected boolean isDarkStatusBar() {
        return false;
    }
}
