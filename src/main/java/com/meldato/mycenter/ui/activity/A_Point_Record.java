/*
 * Shows the user's point records in a list filled through PointRecordPresenter. initData builds
 * the adapter and issues the first request. Afterwards the view methods response and
 * loadMoreResult either replace the list or append a page to it.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.PointRecordBean;
import com.meldato.mycenter.databinding.APointRecordBinding;
import com.meldato.mycenter.ui.adapter.AdapterPointRecord;
import com.meldato.mycenter.ui.mvpview.PointRecordView;
import com.meldato.mycenter.ui.presenter.PointRecordPresenter;
import com.global.ui.activity.TitleActivity;
import com.waterbase.utile.ToastUtil;

import java.util.List;

/**
 * 积分记录---Activity
 */
public class A_Point_Record extends TitleActivity implements PointRecordView {

    private APointRecordBinding mBinding;
    private PointRecordPresenter mPresenter;
    private AdapterPointRecord mAdapter;

    public static void startActivity(Context activity) {
        Intent intent=new Intent(activity,A_Point_Record.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (APointRecordBinding) setView(R.layout.a_point_record);
        initTitle();
        initView();
        // initData must run before initListener, which uses the adapter that initData creates.
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick((View.OnClickListener) view -> mPresenter.click(view));
        mBinding.srlPointRecord.setOnRefreshListener(() ->
                ToastUtil.showToast(mContext, "click--->" + "onRefresh"));
        mAdapter.openAutoLoadMore(true);
        mAdapter.setOnLoadMoreListener(() ->
                ToastUtil.showToast(mContext, "click--->" + "OnLoadMore"));
    }


    private void initData() {
        mPresenter = new PointRecordPresenter(this, this, this);
        mAdapter = new AdapterPointRecord();
        mBinding.rvPointRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvPointRecord.setAdapter(mAdapter);
        // Requested only after the adapter is attached, so the answer always has a list to fill.
        mPresenter.request();
    }


    private void initView() {

    }

    private void initTitle() {
        setTitleText("积分记录");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    @Override
    public void loadMoreResult(List<PointRecordBean> result) {
        // A null or empty page marks loading as complete instead of appending; this is how the end
        // of the records is signalled to the adapter.
        if (result == null || result.isEmpty()) {
            mAdapter.loadCompleted();//显示加载完成页。
            return;
        }
        mAdapter.addData(result);
    }

    @Override
    public void response(List<PointRecordBean> result) {
        // Replaces whatever the adapter held, unlike loadMoreResult, which adds to it.
        mAdapter.setData(result);

    }

    @Override
    public void getPointRecordDataSuccess(List<PointRecordBean> servicelist) {

    }
}
