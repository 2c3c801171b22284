/*
 * Shows one type of user message as a list. The type comes from the "mMessage_type" extra and also
 * picks the title. MessageListPresenter loads the first page on create and again on
 * pull-to-refresh, and the adapter's data is replaced each time. Auto load-more asks the presenter
 * for later pages, and they are appended. A null or empty page marks loading as complete.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.MessageListBean;
import com.meldato.mycenter.databinding.ActivityMessageListBinding;
import com.meldato.mycenter.ui.adapter.AdapterMessageList;
import com.meldato.mycenter.ui.mvpview.MessageListView;
import com.meldato.mycenter.ui.presenter.MessageListPresenter;
import com.global.ui.activity.TitleActivity;
import com.waterbase.widget.recycleview.OnLoadMoreListener;

import java.util.List;

public class MessageListActivity extends TitleActivity implements MessageListView {
    private ActivityMessageListBinding mBinding;
    private MessageListPresenter mPresenter;
    private AdapterMessageList mAdapter;
    private String mMessage_type;

    /**
     * The extra key here must match the one initTitle reads.
     */
    public static void startActivity(Context context, String message_type) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("mMessage_type", message_type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityMessageListBinding) setView(R.layout.activity_message_list);
        // initTitle runs first because it sets mMessage_type, which initData needs for the first
        // request. initData must run before initListener, which uses mAdapter and mPresenter.
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> mPresenter.click(v));
        mBinding.srlMessageList.setOnRefreshListener(() -> {
            // Refresh reloads the first page. getMessageListSuccess then replaces the list and
            // stops the spinner.
            mPresenter.getMessageList(mMessage_type);
        });
        mAdapter.openAutoLoadMore(true);
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMoreData(mMessage_type);
            }
        });
    }

    private void initData() {
        mPresenter = new MessageListPresenter(this, this, this);
        mAdapter = new AdapterMessageList();
        mBinding.rvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvMessageList.setAdapter(mAdapter);
        mBinding.rvMessageList.setItemAnimator(new DefaultItemAnimator());
        mPresenter.getMessageList(mMessage_type);
    }

    private void initTitle() {
        mMessage_type = getIntent().getStringExtra("mMessage_type");
        // Calls equals on the extra, so the extra must be present. Types other than "coupon" and
        // "system" leave the title unset.
        if (mMessage_type.equals("coupon")) {
            setTitleText("优惠券消息");
        } else if (mMessage_type.equals("system")) {
            setTitleText("小悠");
        }
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initView() {
    }

    @Override
    public void getMessageListSuccess(List<MessageListBean> bean) {
        mAdapter.setData(bean);
        mBinding.srlMessageList.setRefreshing(false);
    }

    @Override
    public void loadMoreResult(List<MessageListBean> bean) {
        // A null or empty page ends loading. Otherwise the rows are appended after the existing
        // ones.
        if (bean == null || bean.isEmpty()) {
            mAdapter.loadCompleted();
            return;
        }
        mAdapter.addData(bean);
    }
}
