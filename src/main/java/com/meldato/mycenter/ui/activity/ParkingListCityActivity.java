/*
 * Lists parking lots for a city, querying around a point that arrives in the launching Intent with
 * the city name. initData reads both extras and creates the presenter, and initView then sends the
 * first-page query. The presenter answers in queryParkingLotByCityNameSuccess, which refills the
 * shared list and rebuilds the adapter. The adapter's load-more listener sends the "more" query,
 * whose callback appends a page or ends paging. Swipe-to-refresh re-runs the first-page query, so
 * a refresh replaces the list rather than extending it.
 */
package com.meldato.mycenter.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.services.core.LatLonPoint;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityParkingListCityBinding;
import com.meldato.mycenter.ui.adapter.ParkingLotCityAdapter;
import com.meldato.mycenter.ui.mvpview.ParkingListCityView;
import com.meldato.mycenter.ui.presenter.ParkingListCityPresenter;
import com.global.bean.NearByParking;
import com.global.bean.ParkingLotByCityName;
import com.global.ui.activity.TitleActivity;
import com.global.wxkjutils.DividerItemDecoration;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：城市停车场列表
 */

public class ParkingListCityActivity extends TitleActivity implements ParkingListCityView {
    private ActivityParkingListCityBinding mBinding;
    private ParkingListCityPresenter mPresenter;
    private String mCity;
    /**
     * Backing list handed to each new adapter through setData; every first-page result clears and
     * refills it.
     */
    private ArrayList<NearByParking> list=new ArrayList<>();
    private ParkingLotCityAdapter mAdapter;
    /**
     * Must be present as the "point" extra, because every query reads its latitude and longitude
     * without a null check.
     */
    private LatLonPoint mLatLonPoint;
    /**
     * Read from the "normal_back" extra, defaulting to false, each time a first-page result
     * arrives.
     */
    private boolean mNormal_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding= (ActivityParkingListCityBinding) setView(R.layout.activity_parking_list_city);

        // initData must run before initView, because the first query needs the presenter and point
        // that initData sets; initTitle reads the city straight from the Intent, so it does not
        // depend on mCity.
        initTitle();
        initData();
        initView();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> mPresenter.click(v));
        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
             // Re-sends the first-page query; its success callback clears the list and stops the
             // refresh spinner.
             queryParkingLotByCityName(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude());

            }
        });
    }

    private void initData() {
        mCity = getIntent().getStringExtra("city");
        mLatLonPoint = getIntent().getParcelableExtra("point");
        mPresenter=new ParkingListCityPresenter(this,this,this);
    }

    /*初始化title*/
    private void initTitle() {
        setTitleText(getIntent().getStringExtra("city"));
        LogUtil.e("ParkingListCityActivity",":DEV-----> initTitle:"+mCity);
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initView() {
        queryParkingLotByCityName(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude());
    }

    /**
     * Both query builders send the same four keys, cityName, lat, lon and pageSize 10, and carry
     * no page number, so first page and next page differ only in the presenter method called.
     */
    private void queryParkingLotByCityName(double latitude, double longitude) {
        HashMap<String,Object> map=new HashMap<>();
        LogUtil.e("ParkingListCityActivity",":DEV-----> queryParkingLotByCityNameMore:"+mCity);
        map.put("cityName",mCity);
        map.put("lat",latitude);
        map.put("lon",longitude);
        map.put("pageSize",10);
        mPresenter.queryParkingLotByCityName(map);
    }

    private void queryParkingLotByCityNameMore(double latitude, double longitude) {
        HashMap<String,Object> map=new HashMap<>();
        LogUtil.e("ParkingListCityActivity",":DEV-----> queryParkingLotByCityNameMore:"+mCity);
        map.put("cityName",mCity);
        map.put("lat",latitude);
        map.put("lon",longitude);
        map.put("pageSize",10);
        mPresenter.queryParkingLotByCityNameMore(map);
    }

    /*初始化adapter*/
    private void initAdapter() {
        // A fresh adapter is built on every first-page result, so load-more state from an earlier
        // adapter is dropped after a refresh.
        mAdapter = new ParkingLotCityAdapter(this,mLatLonPoint);
        mAdapter.openAutoLoadMore(true);
        mAdapter.setData(list);
        mAdapter.setOnItemClickListener((view, pos) -> {
        });
        mBinding.parkListV.setAdapter(mAdapter);
        final int DIVIDER_HEIGHT = ViewUtil.dp2px(mContext, 1);
        final int DIVIDER_PADDING = ViewUtil.dp2px(mContext, 15);
        // initAdapter runs again on each refresh, and this check keeps the RecyclerView to a
        // single divider: 1dp high with 15dp padding on each side.
        if (mBinding.parkListV.getItemDecorationCount() == 0) {
            mBinding.parkListV.addItemDecoration(new DividerItemDecoration(this, DIVIDER_HEIGHT, DIVIDER_PADDING, DIVIDER_PADDING));
        }
        // Fires when auto load-more reaches the end and requests the next page around the same
        // point.
        mAdapter.setOnLoadMoreListener(() -> {
            queryParkingLotByCityNameMore(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void queryParkingLotByCityNameSuccess(ParkingLotByCityName resp) {
        // Clearing before addAll makes a refresh replace the rows instead of duplicating them.
        list.clear();
        mBinding.swipe.setRefreshing(false);
        // A null content list leaves the list empty, which selects the empty-message branch below.
        if (resp.getContent() != null) {
            list.addAll(resp.getContent());
        }
        mNormal_back=getIntent().getBooleanExtra("normal_back", false);
        initAdapter();
        // With no rows the RecyclerView is hidden and the empty-message image is shown; otherwise
        // the reverse.
        if (list.size()==0) {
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
        ArrayList<NearByParking> parkings = resp.getContent();
        // A null or empty page tells the adapter that loading is complete; any other page is
        // appended to the rows already shown.
        if (parkings == null || parkings.isEmpty()) {
            mAdapter.loadCompleted();
        } else {
            mAdapter.addData(parkings);
        }
    }
}
