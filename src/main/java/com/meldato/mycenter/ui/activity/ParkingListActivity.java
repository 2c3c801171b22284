/*
 * Lists the parking lots passed in through the "parkList" extra, under the city name from the
 * "city" extra, and shows an empty-message image when there are none. Tapping a child view of an
 * item builds a result with the lot under "nearList". When "normal_back" is false it returns that
 * result with code 2 and closes. When it is true the handler only reads the "point" extra and the
 * screen stays open.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityParkingListBinding;
import com.meldato.mycenter.ui.adapter.ParkingLotAdapter;
import com.meldato.mycenter.ui.mvpview.ParkingListView;
import com.meldato.mycenter.ui.presenter.ParkingListPresenter;
import com.global.bean.NearByParking;
import com.global.ui.activity.TitleActivity;
import com.global.wxkjutils.DividerItemDecoration;
import com.waterbase.utile.ViewUtil;

import java.util.ArrayList;

public class ParkingListActivity extends TitleActivity implements ParkingListView {
    private ActivityParkingListBinding mBinding;
    private ParkingListPresenter mPresenter;
    private ArrayList<NearByParking> list = null;
    private ParkingLotAdapter mAdapter;
    private boolean mNormal_back;
    private String mCity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityParkingListBinding) setView(R.layout.activity_parking_list);
        // initView runs before initData, so the presenter does not exist while the adapter is
        // built; the click listener reaches it only when a view is tapped.
        initTitle();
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
        mPresenter = new ParkingListPresenter(this,this,this);
    }

    private void initTitle() {
        setTitleText(getIntent().getStringExtra("city"));
        setLeftOneImagePic(R.mipmap.ic_back);
    }
    private void initView() {
        Intent intent = getIntent();
        list = intent.getParcelableArrayListExtra("parkList");
        mNormal_back = intent.getBooleanExtra("normal_back",false);
        // The adapter is built before the null fallback below, so it receives whatever the extra
        // held; the new empty list serves only the size check.
        initAdapter();
        if (list == null) {
            list = new ArrayList<>();
        }
        // An empty list hides the recycler and shows the empty-message image instead.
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
        mAdapter = new ParkingLotAdapter(R.layout.item_parking_lot, list);
        // Fires on clicks of an item's child views, not on the whole row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NearByParking item = (NearByParking) adapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("nearList",item);
            if (mNormal_back){
                LatLonPoint point = getIntent().getParcelableExtra("point");
            }else {
                // Result code 2, with the chosen lot under "nearList", is what the caller
                // receives.
                setResult(2,intent);
                this.finish();
            }
        });
        mAdapter.bindToRecyclerView(mBinding.parkListV);
        // The divider is 1 dp thick with 15 dp insets on each side, converted to pixels for this
        // screen.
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
