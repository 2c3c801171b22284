/*
 * Shows a message centre with two rows, system and coupon. initData attaches AdapterMessage to the
 * RecyclerView and asks the presenter for messages. getMessageSuccess turns the response into the
 * two rows. Tapping a row opens MessageListActivity with that row's type. initListener runs after
 * initData because it uses the mPresenter and mAdapter created there.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.MessageBean;
import com.meldato.mycenter.databinding.AMessageBinding;
import com.meldato.mycenter.resp.MessageResp;
import com.meldato.mycenter.ui.adapter.AdapterMessage;
import com.meldato.mycenter.ui.mvpview.MessageView;
import com.meldato.mycenter.ui.presenter.MessagePresenter;
import com.global.listener.ItemClickListener;
import com.global.ui.activity.TitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 消息界面
 */

public class A_Message extends TitleActivity implements MessageView {

    private MessagePresenter mPresenter;
    private AMessageBinding mBinding;
    private AdapterMessage mAdapter;

    /**
     * 入口
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Message.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AMessageBinding) setView(R.layout.a_message);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> mPresenter.click(v));
        mAdapter.setItemClickListener((ItemClickListener<MessageBean>) (v, bean, position) -> {
            // Rows are routed by their type string; a row whose type is neither "coupon" nor
            // "system" does nothing when tapped.
            if (bean.getType().equals("coupon")) {
                MessageListActivity.startActivity(mContext, "coupon");
            } else if (bean.getType().equals("system")) {
                MessageListActivity.startActivity(mContext, "system");
            }
        });
    }

    private void initData() {
        mPresenter = new MessagePresenter(this, this, this);
        mAdapter = new AdapterMessage();
        mBinding.rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvMessage.setAdapter(mAdapter);
        mPresenter.getMessage();
    }

    private void initTitle() {
        setTitleText("消息");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    @Override
    public void getMessageSuccess(MessageResp resp) {
        // The adapter always receives a fresh two-item list built from the response.
        List<MessageBean> list = dealWithData(resp);
        mAdapter.setData(list);
    }

    // 将系统消息与优惠券消息合并为一个列表
    private List<MessageBean> dealWithData(MessageResp resp) {
        // The response carries at most one system message. When it is null, a placeholder system
        // row saying there are no messages takes its place, so the system row is always present.
        MessageBean smessage = resp.getSmessage();
        List<MessageBean> list = new ArrayList<>();
        if (smessage != null) {
            list.add(smessage);
        } else {
            MessageBean bean = new MessageBean();
            bean.setTitle("悠车位");
            bean.setContent("暂无消息");
            bean.setType("system");
            list.add(bean);
        }
        // The coupon row is always a fixed placeholder added second, so the list always holds two
        // items with the system row first.
        MessageBean bean = new MessageBean();
        bean.setTitle("优惠券");
        bean.setContent("暂无消息");
        bean.setType("coupon");
        list.add(bean);
        return list;
    }

    private void initView() {

    }
}
