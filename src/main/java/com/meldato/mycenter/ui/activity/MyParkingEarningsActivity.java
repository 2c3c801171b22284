/*
 * Shows a parking-space owner's earnings screen with two panes switched by two radio buttons: a
 * tab strip and pager with one page per parking space, and a pull-to-refresh list of withdrawal
 * records. onCreate builds the presenter, reads the "out" extra and asks for earnings. The
 * presenter answers through getEarningsSuccess, which builds the tabs and pages and then requests
 * the first withdrawal page. getRolloutMoneySuccess replaces the shared mData list and
 * getRolloutMoneyMoreSuccess appends to it, and both rebuild the adapter over it.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarEarnings;
import com.meldato.mycenter.bean.EarningsRolloutRecord;
import com.meldato.mycenter.databinding.ActivityMyParkingEarningsBinding;
import com.meldato.mycenter.manager.WrapContentLinearLayoutManager;
import com.meldato.mycenter.resp.MyParkingEarningsResp;
import com.meldato.mycenter.resp.RolloutMoneyResp;
import com.meldato.mycenter.ui.adapter.EarningsRolloutAdapter;
import com.meldato.mycenter.ui.fragment.ParkingOneFragment;
import com.meldato.mycenter.ui.mvpview.MyParkingEarningsView;
import com.meldato.mycenter.ui.presenter.MyParkingEarningsPresenter;
import com.global.ui.activity.TitleActivity;
import com.global.wxkjutils.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.waterbase.utile.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh listener for the withdrawal list and as the view that the presenter
 * reports results to.
 */
public class MyParkingEarningsActivity extends TitleActivity implements SwipeRefreshLayout.OnRefreshListener,MyParkingEarningsView {

    private MyParkingEarningsPresenter mPresenter;
    private ActivityMyParkingEarningsBinding mBinding;
    private List<CarEarnings> carEarnings;
    private EarningsRolloutAdapter mAdapter;
    private List<EarningsRolloutRecord> mData;
    private int PageSize = 10;
    private int CurrentPage = 1;//当前pn
    private boolean out = false;//为 true 时直接显示提现记录

    /**
     * Sends no "out" extra, so the screen opens on the earnings pane.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context,MyParkingEarningsActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before getEarnings because it creates mPresenter, which getEarnings
        // calls.
        mBinding = (ActivityMyParkingEarningsBinding) setView(R.layout.activity_my_parking_earnings);
        initTittle();
        initData();
        initListener();
        getEarnings();
    }

    private void initListener() {
        // Every click reaches the presenter first; only the two radio buttons then switch panes,
        // and other ids go to the presenter alone.
        mBinding.setClick(v -> {
            mPresenter.click(v);
            if (v.getId() == R.id.rb_earings_in){
                showEarningsMoney();
            }else if (v.getId() == R.id.rb_earings_out){
                showEarningsRollout();
            }
        });
    }

    private void initData() {
        mPresenter = new MyParkingEarningsPresenter(this,this,this);
        // When "out" is true the withdrawal pane is shown before any data exists; its list fills
        // once getEarningsSuccess reaches getRolloutMoney.
        out = getIntent().getBooleanExtra("out",false);
        if (out){
            mBinding.rbEaringsOut.setChecked(true);
            showEarningsRollout();
        }
    }

    private void initTittle() {
        setTitleText("收益记录");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void getEarnings() {
        mPresenter.getEarnings();
    }
    @Override
    public void onRefresh() {
        // A pull reloads only the first withdrawal page; the earnings tabs are not fetched again.
        getRolloutMoney();
    }

    @Override
    public void getEarningsSuccess(MyParkingEarningsResp resp) {
        //页面初始化
        mBinding.slRecycleview.setRefreshing(false);
        // Each call replaces carEarnings, and initView rebuilds the tabs, pages and list setup
        // from it.
        carEarnings = resp.getParkingSpaceProfitList();
        initView();
    }

    @Override
    public void getRolloutMoneySuccess(RolloutMoneyResp resp) {
        mBinding.slRecycleview.setRefreshing(false);
        List<EarningsRolloutRecord> list = resp.getTransApplyList();
        Gson gson = new Gson();
        // The old list is emptied, then mData points at the response's own list, so later pages
        // are appended to that object; setAdapter wraps it in a new adapter.
        mData.clear();
        mData = list;
        setAdapter();
    }

    @Override
    public void getRolloutMoneyMoreSuccess(RolloutMoneyResp resp) {
        mBinding.slRecycleview.setRefreshing(false);
        // A non-empty page is appended; an empty page goes to the toast branch and leaves the list
        // unchanged.
        if (resp.getTransApplyList().size() > 0){
            List<EarningsRolloutRecord> list = resp.getTransApplyList();
            mData.addAll(list);
            // setAdapter installs a new adapter, so the layout manager state is saved before it
            // and restored after it to keep the user's scroll position.
            Parcelable state = mBinding.rvParkingRecord.getLayoutManager().onSaveInstanceState();
            setAdapter();
            mBinding.rvParkingRecord.getLayoutManager().onRestoreInstanceState(state);
        }else {
            ToastUtil.showToast(mContext,"");
        }
    }

    /**
     * One ParkingOneFragment per parking space, rebuilt on every initView call.
     */
    List<Fragment> fragments;

    private void initView() {

        int size = 0;
        fragments = new ArrayList<>();
        if(carEarnings.size()>0) {
            size = carEarnings.size();
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels, used below to size each tab when there are more than three
        // spaces.
        int width=  wm.getDefaultDisplay().getWidth();

        for (int i = 0;i<size;i++){
            // Each page gets the space's record and its parking-space id.
            fragments.add(ParkingOneFragment.newInstance(carEarnings.get(i),carEarnings.get(i).getParkingSpaceId()));
        }
        FragmentAdapter ada=new FragmentAdapter(getSupportFragmentManager(),fragments);
        mBinding.viewPager.setAdapter(ada);
        // setupWithViewPager creates one tab per page, so getTabAt(i) exists for every i below
        // size.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        for (int i = 0; i < size; i++) {
            mBinding.tabLayout.getTabAt(i).setCustomView(R.layout.tablayout_item);
            // The first tab is already selected when the listener below is attached, so its text
            // views are marked selected by hand here.
            if (i == 0) {
                mBinding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_one).setSelected(true);
                mBinding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_two).setSelected(true);
            }
            TextView tv_one = mBinding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_one);//通过位置获取相应得tab
            TextView tv_two = mBinding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_two);//通过位置获取相应得tab
            tv_one.setText(carEarnings.get(i).getParkingSpaceNumber());
            // The amount is formatted to two decimals before hideInvalidBit, e.g. 12.5 becomes
            // "12.50", and is shown after "¥ ".
            tv_two.setText("¥ " +StringUtils.hideInvalidBit(new DecimalFormat("0.00").format(carEarnings.get(i).getTotalProfitAmount())));

            // With more than three spaces each tab is width/4 + 10 px, e.g. 1080 / 4 + 10 = 280
            // px, so under four tabs fit and the strip scrolls in the mode set below.
            if (size>3){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mBinding.tabLayout.getTabAt(i).getCustomView().getLayoutParams();
                layoutParams.width = (width/4)+10;
                mBinding.tabLayout.getTabAt(i).getCustomView().setLayoutParams(layoutParams);
            }
        }

        if (size>3){
            mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else {
            mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        // Keeps both text views' selected state in step with the tab, and moves the pager to the
        // chosen tab.
        mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_one).setSelected(true);
                tab.getCustomView().findViewById(R.id.tv_two).setSelected(true);
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_one).setSelected(false);
                tab.getCustomView().findViewById(R.id.tv_two).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        //初始化累计提现
        mBinding.slRecycleview.setColorSchemeResources(R.color.orange, R.color.green);
        mBinding.slRecycleview.setOnRefreshListener(this);
        // This manager is replaced by the wrap-content manager set a few lines below.
        mBinding.rvParkingRecord.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvParkingRecord.setItemAnimator(new DefaultItemAnimator());
        // An IndexOutOfBoundsException during layout is caught and printed, so that pass is
        // dropped instead of crashing; 100 px of extra space are laid out beyond the visible area.
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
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
        mBinding.rvParkingRecord.setLayoutManager(wrapContentLinearLayoutManager);

        // Posting shows the spinner after the current setup has run; each success callback turns
        // it off again.
        mBinding.slRecycleview.post(new Runnable() {
            @Override
            public void run() {
                mBinding.slRecycleview.setRefreshing(true);
            }
        });
        // mData must exist before the first response arrives, because getRolloutMoneySuccess calls
        // clear on it.
        mData = new ArrayList<>();
        getRolloutMoney();
    }

    private void getRolloutMoney() {
        mPresenter.getRolloutMoney();
    }

    private void getRolloutMoneyMore() {
        mPresenter.getRolloutMoneyMore();
    }


    /**
     * Each call makes a new adapter, so the load-more listener is attached again every time; it
     * requests the next page and then marks the adapter as loading.
     */
    private void setAdapter() {
        mAdapter = new EarningsRolloutAdapter(this, mData, mBinding.rvParkingRecord);
        mBinding.rvParkingRecord.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new EarningsRolloutAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRolloutMoneyMore();
                mAdapter.setLoading();
            }
        });
    }



    /**
     * Hides the withdrawal list and shows the tab strip and pager; the visibility checks only skip
     * calls that would change nothing.
     */
    private void showEarningsMoney(){//收益记录
        if(mBinding.slRecycleview.getVisibility() == View.VISIBLE){
            mBinding.slRecycleview.setVisibility(View.GONE);
        }
        if(mBinding.tabLayout.getVisibility() == View.GONE || mBinding.viewPager.getVisibility() == View.GONE){
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            mBinding.viewPager.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The reverse of showEarningsMoney: hides the tabs and pager and shows the withdrawal list.
     */
    private void showEarningsRollout(){//累计提现
        if(mBinding.tabLayout.getVisibility() == View.VISIBLE || mBinding.viewPager.getVisibility() == View.VISIBLE){
            mBinding.tabLayout.setVisibility(View.GONE);
            mBinding.viewPager.setVisibility(View.GONE);
        }
        if(mBinding.slRecycleview.getVisibility() == View.GONE){
            mBinding.slRecycleview.setVisibility(View.VISIBLE);
        }
    }

    String[] add = {
            "This is One",
            "This is Two",
            "This is Three",
            "This is Four"
    };


    /**
     * Serves the prebuilt fragments by position, so the page count always equals the fragment list
     * size; instantiateItem and destroyItem just defer to the base class.
     */
    class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList;

        public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
            super(fragmentManager);
            this.fragmentList = fragmentList;
        }
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return (Fragment) super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

    }
}
