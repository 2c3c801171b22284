/*
 * Lists the parking lots passed in through the "parkList" extra, titled with the "city" extra, and
 * shows an empty-message image when there are none. Tapping a child view of an item does one of
 * two things. When "normal_back" is true it starts navigation through MapUtil, from the "point"
 * extra to the chosen lot. When it is false it returns the lot to the caller under "nearList" with
 * result code 2 and closes.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityParkingListNavigationBinding;
import com.meldato.mycenter.ui.adapter.ParkingLotNavitationAdapter;
import com.meldato.mycenter.ui.mvpview.ParkingListNavigationView;
import com.meldato.mycenter.ui.presenter.ParkingListNavigationPresenter;
import com.global.bean.NearByParking;
import com.global.ui.activity.TitleActivity;
import com.global.util.MapUtil;
import com.global.wxkjutils.DividerItemDecoration;
import com.waterbase.utile.ViewUtil;

import java.util.ArrayList;

public class ParkingListActivityNavigation extends TitleActivity implements ParkingListNavigationView {
    private ActivityParkingListNavigationBinding mBinding;
    private ParkingListNavigationPresenter mPresenter;
    private ArrayList<NearByParking> list = null;
    private ParkingLotNavitationAdapter mAdapter;
    private boolean mNormal_back;
    private String mCity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityParkingListNavigationBinding) setView(R.layout.activity_parking_list_navigation);
        initTitle();
        // initView runs before initData, so the adapter is built before the presenter; the
        // presenter is reached only on clicks.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> {
            mPresenter.click(v);
        });
    }

    private void initData() {
        mPresenter = new ParkingListNavigationPresenter(this,this,this);
    }

    private void initTitle() {
        setTitleText(getIntent().getStringExtra("city"));
        setLeftOneImagePic(R.mipmap.ic_back);
    }
    private void initView() {
        Intent intent = getIntent();
        list = intent.getParcelableArrayListExtra("parkList");
        mNormal_back = intent.getBooleanExtra("normal_back",false);
        // The adapter is built before the null fallback, so it receives whatever the extra held;
        // the fallback list only serves the size check.
        initAdapter();
        if (list == null) {
            list = new ArrayList<>();
        }
        // No lots means the recycler is hidden and the empty-message image is shown.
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

    private void initAdapter() {
        mAdapter = new ParkingLotNavitationAdapter(R.layout.item_parking_lot_navigation, list);
        // Fires on clicks of an item's child views.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NearByParking item = (NearByParking) adapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("nearList",item);
            if (mNormal_back){//导航到所选停车场
                LatLonPoint point = getIntent().getParcelableExtra("point");
                // Arguments go as longitude then latitude, first for the "point" start and then
                // for the lot at the clicked position, which is read from list.
                MapUtil.startNavi(mContext, point.getLongitude(), point.getLatitude(), list.get(position).getLon(),
                list.get(position).getLat());
            }else {
                // Result code 2 with the lot under "nearList" goes back to the caller.
                setResult(2,intent);
                this.finish();
            }
        });
        mAdapter.bindToRecyclerView(mBinding.parkListV);
        // The divider is 1 dp thick with 15 dp insets on each side.
        int strokeWidth = ViewUtil.dp2px(mContext, 1);
        int paddingLeft = ViewUtil.dp2px(mContext, 15);
        int paddingRight = ViewUtil.dp2px(mContext, 15);
        mBinding.parkListV.addItemDecoration(new DividerItemDecoration(this,strokeWidth, paddingLeft,paddingRight));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
