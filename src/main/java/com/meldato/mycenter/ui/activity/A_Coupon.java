/*
 * Coupon list with pull-to-refresh, automatic load-more paging, and a title bar link to the usage
 * rules page. The presenter loads the first page when the screen is created and each time the user
 * refreshes; the first-page result replaces the adapter data, while load-more results are
 * appended. An empty or null load-more result marks paging as finished.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CouponBean;
import com.meldato.mycenter.databinding.ACouponBinding;
import com.meldato.mycenter.ui.adapter.AdapterCoupon;
import com.meldato.mycenter.ui.mvpview.CouponView;
import com.meldato.mycenter.ui.presenter.CouponPresenter;
import com.global.ui.activity.TitleActivity;
import com.global.util.JumpActivityUtil;
import com.waterbase.ui.BaseApplication;

import java.util.List;

/**
 * 优惠券
 */
public class A_Coupon extends TitleActivity implements CouponView {

    private ACouponBinding mBinding;
    private CouponPresenter mPresenter;
    private AdapterCoupon mAdapter;

    /**
     * Starts the coupon screen with no extras.
     */
    public static void startActivity(Context context) {
        Intent coupon = new Intent(context, A_Coupon.class);
        context.startActivity(coupon);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ACouponBinding) setView(R.layout.a_coupon);

        // initView comes before initListener because initListener calls openAutoLoadMore and
        // setOnLoadMoreListener on mAdapter.
        initTitle();
        initView();
        initData();
        initListener();
    }

    /**
     * 事件监听
     */
    private void initListener() {
        // 点击事件的监听
        mBinding.setClick(view -> mPresenter.click(view));
        // 刷新监听
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.loadCouponData());
        // 加载更多
        mAdapter.openAutoLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> mPresenter.loadMoreData());
    }

    private void initData() {
        // 构造方法，这里边有协议接口
        mPresenter = new CouponPresenter(this, this, this);

        //  请求数据
        mPresenter.loadCouponData();
    }

    private void initView() {
        // 设置adapter
        mAdapter = new AdapterCoupon();
        mBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvCoupon.setAdapter(mAdapter);
    }


    private void initTitle() {
        setTitleText("优惠券");
        setLeftOneImagePic(R.mipmap.ic_back);
        // The right-hand title text is made visible and styled before its text is set, and
        // clicking it runs rightTextViewOnClick.
        setRightTextViewVisibity(true);
        setRightTextViewTextColor(Color.parseColor("#666666"));
        setRightTextViewTextSize(15);
        setRightTextViewText("使用规则");
    }


    @Override
    protected void rightTextViewOnClick() {
        super.rightTextViewOnClick();
        // Opens an H5 page titled "使用规则", built from BaseApplication.H5_URL with the query
        // "?type=usingRole".
        JumpActivityUtil.jumpWithH5Data(
                mContext, "使用规则", BaseApplication.H5_URL + "?type=usingRole");
    }

    /**
     * 数据获取成功，更新UI
     */
    @Override
    public void loadCouponDataSuccess(List<CouponBean> data) {

        // RecyclerView 的刷新需要调用notifyDataSetChanged 这个方法
        mAdapter.setData(data);
        // SwipeRefreshLayout 的刷新需要设置 setRefreshing
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * 加载更多的回调
     */
    @Override
    public void loadMoreResult(List<CouponBean> list) {
        // A null or empty page calls loadCompleted, which ends paging; any other page is appended
        // after the rows already shown.
        if (list == null || list.isEmpty()) {
            mAdapter.loadCompleted();
        } else {
            mAdapter.addData(list);
        }
    }

}
