/*
 * Shows a paged list of parking-share records loaded by SharedRecordPresenter and reported back
 * through SharedRecordView. initData creates the presenter and adapter and starts the first load;
 * initListener must follow it because it wires up that adapter. Pull-to-refresh reloads the first
 * page, reaching the end of the list asks the presenter for the next page, and tapping a record
 * dials the telephone number stored on it.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.ShareRecordBean;
import com.meldato.mycenter.databinding.ASharedRecordBinding;
import com.meldato.mycenter.ui.adapter.AdapterShareRecord;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.mvpview.SharedRecordView;
import com.meldato.mycenter.ui.presenter.SharedRecordPresenter;
import com.global.ui.activity.TitleActivity;
import com.global.util.MakeCallUtils;
import com.waterbase.widget.recycleview.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * Description: 共享记录
 */
public class A_Shared_Record extends TitleActivity implements SharedRecordView {

    private ASharedRecordBinding mBinding;
    private SharedRecordPresenter mPresenter;
    private AdapterShareRecord mAdapter;
    public static boolean CallPhone;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Shared_Record.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ASharedRecordBinding) setView(R.layout.a_shared_record);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> mPresenter.click(v));

        // Tapping a row dials the number held on that row's item through MakeCallUtils, with the
        // given prompt title.
        mAdapter.setClickListener((ClickListener<ShareRecordBean>) (view, item, position) -> MakeCallUtils.makeCall(A_Shared_Record.this, "拨打电话", item.getUseParkingSpaceTelephone()));

        // Refresh reuses loadData, so its result arrives in getShareRecordDataSuccess just like
        // the first load.
        mBinding.srlShareRecord.setOnRefreshListener(() -> mPresenter.loadData());

        mAdapter.openAutoLoadMore(true);
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                mPresenter.loadMoreData();

            }
        });
    }

    private void initData() {
        mPresenter = new SharedRecordPresenter(this, this, this);

        mAdapter = new AdapterShareRecord();
        mBinding.rvShareRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvShareRecord.setAdapter(mAdapter);

        mPresenter.loadData();
    }

    private void initTitle() {
        setTitleText("共享记录");
        setLeftOneImagePic(R.mipmap.ic_back);
    }


    private void initView() {

    }


    @Override
    public void getShareRecordDataSuccess(ArrayList<ShareRecordBean> shareRecordBeansList) {
        // Stops the refresh spinner and then replaces the whole list, which covers both the
        // initial load and a pull-to-refresh.
        mBinding.srlShareRecord.setRefreshing(false);
        mAdapter.setData(shareRecordBeansList);
    }

    @Override
    public void loadMoreResult(ArrayList<ShareRecordBean> shareRecordBeanList) {
        // A null or empty page ends auto-loading through loadCompleted; otherwise the page is
        // appended after the rows already shown.
        if (shareRecordBeanList != null && !shareRecordBeanList.isEmpty()) {
            mAdapter.addData(shareRecordBeanList);
        } else {
            mAdapter.loadCompleted();
        }
    }
}
