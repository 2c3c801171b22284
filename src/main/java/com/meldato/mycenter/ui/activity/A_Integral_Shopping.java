/*
 * Shows points-mall items in a grid with pull-to-refresh and load-more at the bottom. onCreate
 * creates the presenter, registers the activity as the SwipeRefreshLayout listener and calls
 * onViewCreate. setListData, called through the view interfaces, builds the two-column grid, the
 * wrapping adapter and the load-more helper. Refresh and load-more never run together: onRefresh
 * turns load-more off until onRefreshComplete, and onLoad turns pull-to-refresh off until
 * onLoadMoreComplete. A pull before any list has been set only stops the spinner.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.AIntegralShoppingBinding;
import com.meldato.mycenter.ui.adapter.AdapterWrapper;
import com.meldato.mycenter.ui.adapter.IntegralShoppingAdapter;
import com.meldato.mycenter.ui.mvpview.IntegralShoppingView;
import com.meldato.mycenter.ui.presenter.IntegralShoppingPresenter;
import com.meldato.mycenter.utils.IntegralShoppingContract;
import com.meldato.mycenter.utils.SwipeToLoadHelper;
import com.global.ui.activity.TitleActivity;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 积分商城
 */

public class A_Integral_Shopping extends TitleActivity implements IntegralShoppingView, IntegralShoppingContract.View,
        SwipeRefreshLayout.OnRefreshListener, SwipeToLoadHelper.LoadMoreListener {
    private IntegralShoppingPresenter mPresenter;
    private AIntegralShoppingBinding mBinding;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private GridLayoutManager mStaggeredGridLayoutManager;
    private RecyclerView mRecyclerView;
    /**
     * Null until setListData runs. onRefresh checks for that before using it.
     */
    private SwipeToLoadHelper mLoadMoreHelper;
    private AdapterWrapper mAdapterWrapper;
    /**
     * Looked up in onRefreshComplete by the same id the binding exposes as gankSwipeRefreshLayout,
     * so it is the same view as mSwipeRefreshLayout.
     */
    private SwipeRefreshLayout mMSwipeRefreshLayout;
    private List<Integer> resList = new ArrayList<>();

    /**
     * 入口
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Integral_Shopping.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AIntegralShoppingBinding) setView(R.layout.a_integral_shopping);
        mPresenter = new IntegralShoppingPresenter(this, this, this);
        init();
        // This sets the activity as the refresh listener again, so a pull-down calls onRefresh().
        initSwipeRefresh();
    }
    private void initSwipe2LoadHelper() {
        IntegralShoppingAdapter adapter = new IntegralShoppingAdapter(this,resList);
        AdapterWrapper adapterWrapper = new AdapterWrapper(adapter);
        RecyclerView recyclerView = mBinding.recyclerview;

        SwipeToLoadHelper swipe2LoadHelper = new SwipeToLoadHelper(recyclerView, adapterWrapper);
        // This helper's load-more callback only shows a toast and ends the load at once, so it
        // fetches no data.
        swipe2LoadHelper.setLoadMoreListener(() -> {
            ToastUtil.showToast(mContext, "加载更多");
            swipe2LoadHelper.setLoadMoreFinish();
        });

        swipe2LoadHelper.setSwipeToLoadEnabled(true);
    }

    private void init() {
        setTitleText("积分商城");
        setLeftOneImagePic(R.mipmap.ic_back);
        setLeftOneImageVisibility(true);
        mSwipeRefreshLayout = mBinding.gankSwipeRefreshLayout;
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Runs last, after the refresh listener is attached, so the presenter starts once the view
        // is ready.
        mPresenter.onViewCreate();
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setPageState(boolean pageState) {

    }

    @Override
    public void setListData(List<Integer> listBeanList) {
        mRecyclerView =  mBinding.recyclerview;
        // Two items per row.
        mStaggeredGridLayoutManager = new GridLayoutManager(A_Integral_Shopping.this,2);
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        IntegralShoppingAdapter mAdapter = new IntegralShoppingAdapter(this,listBeanList);
        // The RecyclerView and the helper both see the wrapper, not the inner adapter, which is
        // why later updates notify mAdapterWrapper.
        mAdapterWrapper = new AdapterWrapper(mAdapter);
        mLoadMoreHelper = new SwipeToLoadHelper(mRecyclerView, mAdapterWrapper);
        mLoadMoreHelper.setLoadMoreListener(this);
        mRecyclerView.setAdapter(mAdapterWrapper);//加载布局
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(10)); //设置item的间隔

        GridLayoutManager manager = (GridLayoutManager) mStaggeredGridLayoutManager;
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last position takes every span, so the final cell gets a full-width row.
                // With 7 items, positions 0–5 fill three rows of two and position 6 fills the
                // fourth row alone.
                if (position == mStaggeredGridLayoutManager.getItemCount() - 1) {
                    return manager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // Before setListData has run there is no helper to pause, so the spinner is stopped and no
        // refresh is requested.
        if (mLoadMoreHelper == null) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        mPresenter.onRefresh();
        // Load-more stays off until onRefreshComplete turns it back on, so reaching the bottom
        // cannot start a second request during a refresh.
        mLoadMoreHelper.setSwipeToLoadEnabled(false);
    }

    @Override
    public void onRefreshComplete() {
        mMSwipeRefreshLayout = findViewById(R.id.gank_swipe_refresh_layout);
        mMSwipeRefreshLayout.setRefreshing(false);//取消刷新
        // Needs setListData to have run first, since mLoadMoreHelper and mAdapterWrapper are used
        // here without null checks.
        mLoadMoreHelper.setSwipeToLoadEnabled(true);
        mAdapterWrapper.notifyDataSetChanged();//通知适配器刷新数据
    }

    @Override
    public void onLoadMoreComplete() {
        // Turns pull-to-refresh back on after onLoad switched it off.
        mSwipeRefreshLayout.setEnabled(true);
        // Marks the load-more as finished so the helper can trigger again at the next bottom
        // scroll.
        mLoadMoreHelper.setLoadMoreFinish();
        mAdapterWrapper.notifyDataSetChanged();//通知适配器刷新数据
    }

    @Override
    public void onInitLoadFailed() {
        // If the first load fails, the whole refresh layout, list included, is hidden; nothing in
        // this class shows it again.
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoad() {
        // Pull-to-refresh stays off while more items load, mirroring how onRefresh turns load-more
        // off.
        mSwipeRefreshLayout.setEnabled(false);
        mPresenter.onLoadMore();
    }
}
