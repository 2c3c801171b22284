/*
 * Lets the user find parking lots to book within a chosen time window, either near the device's
 * location or near a searched destination. An AMap location client reports fixes to
 * mLocationListener, which stores the point and asks the presenter for nearby lots with flag 0
 * until one such load succeeds. A destination returned from SearchActivity triggers the same
 * request with flag 1. The presenter answers through loadNearbyParkingDataSuccess: flag 0 fills
 * the list and the current-location label, and flag 1 keeps the results for the confirm button.
 * The chosen times, the last fix and the list's entries are passed on to the parking-lot detail
 * screen.
 */
package com.meldato.mycenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ToastUtils;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.AParkingSpaceBook1Binding;
import com.meldato.mycenter.ui.adapter.AdapterParkingSpaceBook;
import com.meldato.mycenter.ui.mvpview.ParkingSpaceBookView;
import com.meldato.mycenter.ui.presenter.ParkingSpaceBookPresenter;
import com.global.bean.NearByParking;
import com.global.ui.activity.TitleActivity;
import com.global.util.DateUtils;
import com.global.wxkjutils.ResourceHelper;
import com.global.wxkjutils.TimeSelectUtil;
import com.waterbase.utile.AppUtil;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;

/**
 * 车位预约---Activity
 */
public class A_Parking_Space_Book1 extends TitleActivity implements ParkingSpaceBookView {

    private AParkingSpaceBook1Binding mBinding;
    private ParkingSpaceBookPresenter mPresenter;
    private RecyclerView mRvToShow;
    private SwipeRefreshLayout mSrlToShow;
    private AdapterParkingSpaceBook mAdapter;
    /**
     * Start and end of the booking window from the time picker. Both stay null until the user
     * picks, and every later request and detail launch passes them as they are.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * City from the latest fix, given to SearchActivity; a fixed default city name is sent while
     * it is still empty.
     */
    private String mCity;
    private String mSearchName;
    

    /**
     * The client is created in initView, restarted in onStart and onResume, stopped in onPause and
     * destroyed in onDestroy.
     */
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Results of the last destination search. Null means no search has returned yet, which makes
     * the confirm button fall back to the lots shown in the list.
     */
    private ArrayList<NearByParking> mSearchParkingLotList=null;
    private String mPositionAddress;
    /**
     * True until a flag 0 load succeeds, so every fix reloads the list until then. After that,
     * fixes only update latLonPoint, mCity and mPositionAddress.
     */
    private boolean hasLocation=true;
    /**
     * Last successful fix, null until the first one; refresh and the detail screen depend on it.
     */
    public  LatLonPoint latLonPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AParkingSpaceBook1Binding) setView(R.layout.a_parking_space_book1);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick((View.OnClickListener) view -> {
            if (view.getId()==R.id.tv_select_time) {
                showTimeSelector();
            }else if (view.getId()==R.id.tv_destination){
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("CityNameLocation", StrUtil.isEmpty(mCity)?"西安市":mCity);
                startActivityForResult(intent, 0);
            }else if (view.getId()==R.id.btn_confirm){
                // A completed search takes priority even when it found nothing: an empty search
                // result shows the no-lots toast rather than falling back to the list.
                if (mSearchParkingLotList!=null){
                    if (mSearchParkingLotList.size()>0){
                        toParkingListActivity(mSearchParkingLotList);
                    }else {
                        ToastUtils.showLong("附近没有可预约的停车场");
                    }
                }else {
                    if (mAdapter!=null&&mAdapter.getData()!=null&&mAdapter.getData().size()>0){
                        toParkingListActivity((ArrayList<NearByParking>) mAdapter.getData());
                    }else {
                        ToastUtils.showLong("附近没有可预约的停车场");
                    }
                }

            }
        });
        mBinding.srlToShow.setOnRefreshListener(() -> {
            // 尚未定位成功时无法刷新
            if (latLonPoint == null) {
                mSrlToShow.setRefreshing(false);
                return;
            }
            ToastUtil.showToast(mContext,"正在刷新周边停车场信息，请稍后...");
                // Refresh always searches around the last fix with flag 0, so its answer replaces
                // the list and stops the refresh indicator.
                mPresenter.loadNearbyParkingData(latLonPoint.getLongitude(), latLonPoint.getLatitude(),3000,mStartTime,mEndTime,0);
        });
          mAdapter.setClickListener((clickView, position) -> {
              clickView.setOnClickListener(view -> {
                  // With no time chosen, the detail screen opens with null times. With a chosen
                  // time, a start that DateUtils.isTimeOk rejects shows a toast instead.
                  if (mStartTime!=null){
                      if (DateUtils.isTimeOk(mStartTime)){
                        A_Parking_Lot_Detail.startActivity(mContext,mAdapter.getData(position),latLonPoint,mStartTime,mEndTime
                        );
                      }else {
                          ToastUtil.showToast(mContext,"预约时间不能小于当前时间");

                      }

                  }else {
                      LogUtil.e("A_Parking_Space_Book1",":CAO-----> initListener:"+mAdapter.getData(position).getDynamicPrice());

                      A_Parking_Lot_Detail.startActivity(mContext,mAdapter.getData(position),latLonPoint,mStartTime,mEndTime
                      );
                  }

              });

          });
    }

    private void toParkingListActivity(ArrayList<NearByParking> parkList) {
        Intent toListActivityIntent = new Intent(mContext,
                ParkingListActivity.class);

        toListActivityIntent.putParcelableArrayListExtra("parkList", parkList);
        startActivityForResult(toListActivityIntent,1);
    }

    private void initData() {
        mPresenter = new ParkingSpaceBookPresenter(this, this, this);
    }


    private void initView() {
        mRvToShow = mBinding.rvToShow;
        mSrlToShow = mBinding.srlToShow;
        mAdapter = new AdapterParkingSpaceBook();
        mRvToShow.setLayoutManager(new LinearLayoutManager(mContext));
        mRvToShow.setAdapter(mAdapter);
        getCurrentLocationLatLng();
    }


    private void initTitle() {
        setTitleText("车位预约");
        setLeftOneImagePic(R.mipmap.ic_back);
    }
    private void showTimeSelector() {
        // The picker only stores and displays the window. The shown list is not reloaded, so the
        // new times take effect on the next request or detail launch.
        new TimeSelectUtil(mContext, (startTime, endTime) -> {
            mStartTime = startTime;
            mEndTime = endTime;
            TimeSelectUtil.setPeriodOfTimeString(mBinding.tvSelectTime,mStartTime, mEndTime);
        }).dateTimePicKDialog();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with RESULT_OK or code 2 are handled; any other code, such as a cancel, returns
        // here.
        if (resultCode != Activity.RESULT_OK && resultCode!=2) return;
        // Request 0 comes from SearchActivity: unless it reports NOLOGIN, its chosen place name
        // and point start a flag 1 search, whose answer updates the destination text.
        if (requestCode == 0){
            if (!data.getBooleanExtra("NOLOGIN", false)) {
                String name = data.getStringExtra("NAME"); // 获取返回值中的地点名称
                mSearchName=name;
                LatLonPoint location = data.getParcelableExtra("LOCATION"); // 获取返回值中的地点坐标
                mPresenter.loadNearbyParkingData(location.getLongitude(), location.getLatitude(),3000,mStartTime,mEndTime,1);

            }
        }else if (requestCode==1){

                NearByParking nearList = data.getParcelableExtra("nearList");

                A_Parking_Lot_Detail.startActivity(mContext,nearList,latLonPoint,mStartTime,mEndTime);




        }
        }



    private void getCurrentLocationLatLng() {

        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // The listener field is assigned during construction, before onCreate calls initView, so
        // it is already set when this registration runs.
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数和模式：高精度模式
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(5000);//可选，设置定位间隔。
        mLocationOption.setLocationCacheEnable(false);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationOption.setHttpTimeOut(8000); //可选，设置网络请求超时时间。
        // onStart and onResume call startLocation again, and onPause stops it, so fixes arrive
        // only while the activity is in the foreground.
        mLocationClient.startLocation();
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // GPS is checked on every callback: while it is off, each fix is ignored and the toast
            // repeats.
            boolean gpsEnabled = AppUtil.isGpsEnabled(getApplicationContext());
            if (!gpsEnabled){
                ToastUtil.showToast(mContext,"GPS没有开启,请开启本App的GPS定位权限");
            }else {
                if (aMapLocation != null) {
                    // Error code 0 marks a successful fix; any other code is only logged and
                    // leaves the earlier point and list in place.
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        int locationType = aMapLocation.getLocationType();

                        double theLatitude = aMapLocation.getLatitude();
                        double theLongitude = aMapLocation.getLongitude();
                        latLonPoint = new LatLonPoint(theLatitude, theLongitude);
                        double accuracy = aMapLocation.getAccuracy();  // 获取定位精度
                        mCity = aMapLocation.getCity();
                        mPositionAddress= aMapLocation.getPoiName();
                        // Stays true only until a flag 0 load succeeds; see hasLocation.
                        if (hasLocation){


                            mPresenter.loadNearbyParkingData(latLonPoint.getLongitude(),
                                    latLonPoint.getLatitude(),3000, mStartTime, mEndTime,0);


                        }

                    } else {
                        LogUtil.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }

        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        if (mLocationClient!=null){
            mLocationClient.startLocation();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient!=null){
            mLocationClient.onDestroy();
        }

    }
    @Override
    protected void onStart(){
        super.onStart();
        if (mLocationClient!=null){
            mLocationClient.startLocation();
        }

    }


    @Override
    protected void onPause(){
        super.onPause();
        if (mLocationClient!=null){
            mLocationClient.stopLocation();
        }

    }
    @Override
    public void loadNearbyParkingDataSuccess(ArrayList<NearByParking> parkingLotList, int flag) {
        ArrayList list = new ArrayList<NearByParking>();

        LogUtil.e("CAO", "-------输入开始时间---->" + mStartTime);
        LogUtil.e("CAO", "-------输入截止时间---->" + mEndTime);
        // Flag 0 answers come from early fixes or a refresh; flag 1 answers come from a
        // destination search and leave the list untouched.
        if (flag==0){
            if (!StrUtil.isEmpty(mPositionAddress)){
                mBinding.tvCurrentLocation.setText(mPositionAddress+" （当前位置）");

            }else {
                mBinding.tvCurrentLocation.setText("当前位置");
            }
            hasLocation=false;
            // A null list leaves both the adapter and the refresh indicator as they were.
            if (parkingLotList!=null){
                mAdapter.setData(parkingLotList);
                mSrlToShow.setRefreshing(false);
            }
        }else if (flag==1){
            if (parkingLotList!=null){
                mSearchParkingLotList=parkingLotList;
                mBinding.tvDestination.setTextColor(ResourceHelper.getColor(R.color.orange));
                // Example: a search that returns 4 lots shows the place name followed by the count
                // 4, in orange.
                mBinding.tvDestination.setText(mSearchName+"(附近" + parkingLotList.size() + "个可预约的停车场)");

            }

        }

    }








}
