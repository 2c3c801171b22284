/*
 * Loads the parking lots of one city in pages of 10 from the presenter, sending the city name and
 * a coordinate from the "city" and "point" extras. initData reads both extras and builds the
 * presenter, and initView then requests the first page. queryParkingLotByCityNameSuccess replaces
 * the list and builds a new adapter. The adapter's auto load-more sends follow-up requests whose
 * results queryParkingLotByCityNameMoreSuccess appends, or it stops loading when a page is empty.
 * Pull-to-refresh requests the first page again, and tapping a lot opens its detail screen.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.services.core.LatLonPoint;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityParkingListNavigationCityBinding;
import com.meldato.mycenter.ui.adapter.ParkingLotNavigationAllCityAdapter;
import com.meldato.mycenter.ui.mvpview.ParkingListNavigationCityView;
import com.meldato.mycenter.ui.presenter.ParkingListNavigationCityPresenter;
import com.global.bean.ContractParking;
import com.global.bean.NearByParking;
import com.global.bean.ParkingLotByCityName;
import com.global.ui.activity.TitleActivity;
import com.global.wxkjutils.DividerItemDecoration;
import com.waterbase.utile.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ParkingListActivityNavigationCity extends TitleActivity implements ParkingListNavigationCityView {
    private ActivityParkingListNavigationCityBinding mBinding;
    private ParkingListNavigationCityPresenter mPresenter;
    private ArrayList<NearByParking> list = new ArrayList<>();
    private ParkingLotNavigationAllCityAdapter mAdapter;
    private boolean mNormal_back;
    private String mCity;
    private LatLonPoint mLatLonPoint;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityParkingListNavigationCityBinding) setView(R.layout.activity_parking_list_navigation_city);
        initTitle();
        // initData must precede initView, because initView uses mLatLonPoint and mPresenter, which
        // initData sets.
        initData();
        initView();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> {
            mPresenter.click(v);
        });

        mBinding.swipe.setEnabled(true);
        // A refresh reuses the coordinate from the launching intent, not a new location fix, and
        // requests the first page again.
        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryParkingLotByCityName(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude());
            }
        });
    }

    private void initData() {
        mCity = getIntent().getStringExtra("city");
        mLatLonPoint = getIntent().getParcelableExtra("point");
        mPresenter = new ParkingListNavigationCityPresenter(this,this,this);
    }

    private void initTitle() {
        setTitleText(getIntent().getStringExtra("city"));
        setLeftOneImagePic(R.mipmap.ic_back);
    }
    private void initView() {
        queryParkingLotByCityName(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude());
    }

    private void initAdapter() {
        // The adapter is rebuilt on every first-page result, so the item and load-more listeners
        // are attached again each time.
        mAdapter = new ParkingLotNavigationAllCityAdapter(this,mLatLonPoint);
        mAdapter.openAutoLoadMore(true);
        mAdapter.setData(list);
        mAdapter.setOnItemClickListener(new ParkingLotNavigationAllCityAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The item comes from the adapter's data, which includes appended pages, so
                // positions beyond the first page resolve.
                NearByParking item = (NearByParking) mAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("nearList",item);
                // Opens the detail screen with the tapped lot and the same coordinate that the
                // list was queried with.
                A_Parking_Lot_Detail.startActivity(mContext,item,mLatLonPoint,null,null,false,true);

            }
        });
        mBinding.parkListV.setAdapter(mAdapter);
        int strokeWidth = ViewUtil.dp2px(mContext, 1);
        int paddingLeft = ViewUtil.dp2px(mContext, 15);
        int paddingRight = ViewUtil.dp2px(mContext, 15);
        // The check stops repeated adapter rebuilds from stacking dividers; the divider is 1 dp
        // with 15 dp insets.
        if (mBinding.parkListV.getItemDecorationCount() == 0) {
            mBinding.parkListV.addItemDecoration(new DividerItemDecoration(this,strokeWidth, paddingLeft,paddingRight));
        }

        // When auto load-more triggers, a follow-up request goes out with the same city and
        // coordinate.
        mAdapter.setOnLoadMoreListener(() ->
                queryParkingLotByCityNameMore(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude()));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //分页
    private void queryParkingLotByCityNameMore(double lat,double lon) {
        // The request carries the same four fields as the first page and no page number, so the
        // choice of page is left to the presenter.
        HashMap<String,Object> data = new HashMap<>();
        data.put("cityName", mCity);
        data.put("lat", lat);
        data.put("lon", lon);
        data.put("pageSize", 10);
        mPresenter.queryParkingLotByCityNameMore(data);
    }

    /**
     * First-page request: city name, latitude, longitude and a page size of 10.
     */
    private void queryParkingLotByCityName(double lat,double lon) {
        HashMap<String,Object> data = new HashMap<>();
        data.put("cityName", mCity);
        data.put("lat", lat);
        data.put("lon", lon);
        data.put("pageSize", 10);
        mPresenter.queryParkingLotByCityName(data);
    }

    @Override
    public void queryParkingLotByLonAndLatSuccess(ContractParking contractParking) {
        // Handles lots from a ContractParking response the same way as a city result, but does not
        // stop the refresh spinner.
        list = contractParking.getList();
        mNormal_back = getIntent().getBooleanExtra("normal_back",false);
        initAdapter();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() == 0) {
            mBinding.parkListV.setVisibility(View.GONE);
            mBinding.ivNullMessage.setVisibility(View.VISIBLE);
            mBinding.ivNullMessage.setVisibility(View.VISIBLE);
        } else {
            mBinding.parkListV.setVisibility(View.VISIBLE);
            mBinding.ivNullMessage.setVisibility(View.GONE);
            mBinding.ivNullMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryParkingLotByCityNameSuccess(ParkingLotByCityName resp) {
        // Stops the spinner, swaps in the new page and builds a new adapter, then picks the list
        // or the empty-message image by the result's size.
        list.clear();
        mBinding.swipe.setRefreshing(false);
        list = resp.getContent();
        mNormal_back = getIntent().getBooleanExtra("normal_back",false);
        initAdapter();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() == 0) {
            mBinding.parkListV.setVisibility(View.GONE);
            mBinding.ivNullMessage.setVisibility(View.VISIBLE);
            mBinding.ivNullMessage.setVisibility(View.VISIBLE);
        } else {
            mBinding.parkListV.setVisibility(View.VISIBLE);
            mBinding.ivNullMessage.setVisibility(View.GONE);
            mBinding.ivNullMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryParkingLotByCityNameMoreSuccess(ParkingLotByCityName resp) {
        ArrayList<NearByParking> content = resp.getContent();

        // A null or empty page calls loadCompleted, which ends loading; otherwise the lots are
        // appended to the adapter's data.
        if (content!=null && !content.isEmpty()){
            mAdapter.addData(content);
        }else {
            //没有更多数据,加载完毕
            mAdapter.loadCompleted();
        }
    }
}
