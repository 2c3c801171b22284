/*
 * Shows one parking space's earnings records in a RecyclerView, seeded from a CarEarnings passed
 * in the fragment arguments and refreshed through ParkingOneFragmentPresenter. newInstance packs
 * the data and the space id into a Bundle, and initView unpacks them into mData. The adapter
 * displays mData directly, so every later change edits that same list and then notifies the
 * adapter. A pull-to-refresh reloads with CurrentPage reset to 1 and replaces mData, while the
 * "more" result is appended to it.
 */
package com.meldato.mycenter.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarEarnings;
import com.meldato.mycenter.databinding.FragmentParkingOneBinding;
import com.meldato.mycenter.manager.WrapContentLinearLayoutManager;
import com.meldato.mycenter.resp.CarEarningsResp;
import com.meldato.mycenter.ui.adapter.ParkingOneAdapter;
import com.meldato.mycenter.ui.mvpview.ParkingOneFragmentView;
import com.meldato.mycenter.ui.presenter.ParkingOneFragmentPresenter;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseFragment;
import com.waterbase.utile.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ParkingOneFragment extends BaseFragment implements ParkingOneFragmentView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys written by newInstance and read back in initView.
     */
    private static final String KEY = "EXTRA";
    private static final String ParkingSpaceId = "parkingSpaceId";

    private FragmentParkingOneBinding mBinding;
    private View mView;

    private ParkingOneAdapter mAdapter;
    private List<CarEarnings.ListBean> mData;

    private FragmentActivity mContext;

    private String parkingSpaceId;

    /**
     * Reset to 1 on each pull-to-refresh.
     */
    private int CurrentPage = 1;
    private int PageSize = 10;
    private List<CarEarnings> carEarnings;
    private ParkingOneFragmentPresenter mPresenter;

    public ParkingOneFragment() {
        // Required empty public constructor
    }

    /**
     * 在这里接收 newInstance 传递的参数列表，并初始化 View 要显示的数据
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mContext = getActivity();
        Bundle arguments = getArguments();
        mData = new ArrayList<>();
        // With no arguments the list starts empty and parkingSpaceId stays null, so later requests
        // are sent with a null id.
        if (arguments != null) {
            CarEarnings parcelable = arguments.getParcelable(KEY);
            parkingSpaceId = arguments.getString(ParkingSpaceId);
            // Only a non-empty list is copied, leaving mData empty otherwise.
            if (parcelable.getList() != null && parcelable.getList().size() > 0) {
                mData.addAll(parcelable.getList());
            }
        }
        mBinding = (FragmentParkingOneBinding) getBind();
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.oneCarParkingRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.oneCarParkingRecord.setItemAnimator(new DefaultItemAnimator());
        // Replaces the plain LinearLayoutManager set just above. Its onLayoutChildren catches
        // IndexOutOfBoundsException, so a layout pass that disagrees with the list size prints a
        // stack trace instead of crashing. getExtraLayoutSpace asks for 100 extra pixels of layout
        // beyond the visible area.
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 100;
            }
        };
        mBinding.oneCarParkingRecord.setLayoutManager(mLayoutManager);

        // The adapter is given mData itself, so the clear and addAll calls below change what it
        // shows once it is notified.
        mAdapter = new ParkingOneAdapter(mContext, mData, mBinding.oneCarParkingRecord);
        mBinding.oneCarParkingRecord.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        CurrentPage = 1;
        getRolloutMoney();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static ParkingOneFragment newInstance(CarEarnings parDatas, String parkingSpaceId) {
        Bundle args = new Bundle();
        args.putParcelable(KEY, parDatas);
        args.putString(ParkingSpaceId, parkingSpaceId);
        ParkingOneFragment fragment = new ParkingOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parking_one;
    }

    private void getRolloutMoney() {
        // A new presenter is built on every call; this is the only place mPresenter is assigned,
        // and the load-more callback in setAdapter also uses it.
        mPresenter = new ParkingOneFragmentPresenter(this, (BaseActivity) getActivity(), this);
        mPresenter.getRolloutMoneyFragment(parkingSpaceId);
    }

    @Override
    public void getRolloutMoneyFragmentSuccess(CarEarningsResp carEarningsResp) {
        //车位
        mBinding.swipeRefreshLayout.setRefreshing(false);
        // Only the first entry of the profit list is used; an empty list, or a null inner list,
        // leaves mData as it was.
        carEarnings = carEarningsResp.getParkingSpaceProfitList();
        if (!carEarnings.isEmpty() && carEarnings.get(0).getList() != null) {
            // Clears before adding, so a refresh replaces the rows instead of duplicating them.
            mData.clear();
            mData.addAll(carEarnings.get(0).getList());
            setAdapter();
        }
    }

    @Override
    public void getRolloutMoneyMoreFragmentSuccess(CarEarningsResp carEarningsResp) {
        //车位
        mBinding.swipeRefreshLayout.setRefreshing(false);
        carEarnings = carEarningsResp.getParkingSpaceProfitList();
        if (!carEarnings.isEmpty() && carEarnings.get(0).getList() != null) {
            // Appends without clearing, so earlier pages stay in the list.
            mData.addAll(carEarnings.get(0).getList());
            LogUtil.e("TAG", carEarnings.get(0).getList().toString());
            setAdapter();
        }
    }

    private void setAdapter() {
        // Builds and wires a new adapter with a load-more callback only when none exists yet;
        // otherwise it just redraws the shared mData.
        if (mAdapter == null) {
            mAdapter = new ParkingOneAdapter(getActivity(), mData, mBinding.oneCarParkingRecord);
            mBinding.oneCarParkingRecord.setAdapter(mAdapter);
            mAdapter.setOnLoadMoreListener(new ParkingOneAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // A null entry is appended and announced as inserted before the request
                    // starts, giving the adapter an extra last position while loading; then the
                    // adapter is marked as loading.
                    mData.add(null);
                    mAdapter.notifyItemInserted(mData.size() - 1);
                    mPresenter.getRolloutMoneyMoreFragment(parkingSpaceId);
                    mAdapter.setLoading();
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
}
