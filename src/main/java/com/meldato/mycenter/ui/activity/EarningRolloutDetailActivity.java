/*
 * Shows the details of one earnings transfer-out request. The request id arrives as an intent
 * extra, is sent through the presenter, and initDatasSuccess fills the views from the returned
 * ProfitTransferOut. onCreate must create the presenter in initData before initView asks for data.
 * The transfer status decides which extra rows appear: order number and arrival time, failure
 * reason and advice, or neither while pending.
 */
package com.meldato.mycenter.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.EarningsDetail;
import com.meldato.mycenter.databinding.ActivityEarningRolloutDetailBinding;
import com.meldato.mycenter.ui.mvpview.EarningRolloutDetailView;
import com.meldato.mycenter.ui.presenter.EarningRolloutDetailPresenter;
import com.global.ui.activity.TitleActivity;
import com.global.wxkjutils.TimeUtils;

import java.util.HashMap;

/**
 * 收益转出详情
 */
public class EarningRolloutDetailActivity extends TitleActivity implements EarningRolloutDetailView {

    private String transferApplyId;

    private EarningRolloutDetailPresenter mPresenter;

    /**
     * Intent extra key under which the caller passes the transfer apply id.
     */
    public static final String EXTRA_EARINGROLLOUTDETAILACTIVITY = "EarningRolloutDetailActivity";

    private ActivityEarningRolloutDetailBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityEarningRolloutDetailBinding) setView(R.layout.activity_earning_rollout_detail);
        initTitle();
        initData();
        initView();
        initListener();
    }
    private void initData(){
        mPresenter = new EarningRolloutDetailPresenter(this,this,this);
    }

    private void initTitle(){
        setTitleText("收益转出详情");
        setLeftOneImagePic(R.mipmap.ic_back);
    }
    private void initView() {
        transferApplyId = getIntent().getStringExtra(EXTRA_EARINGROLLOUTDETAILACTIVITY);
        // With a missing or empty id no request is made, and the views keep their layout defaults.
        if (!TextUtils.isEmpty(transferApplyId)) {
            initDatas(transferApplyId);
        }
    }

    private void initListener() {
        setTitleText("收益转出详情");
        setLeftOneImagePic(R.mipmap.ic_back);
    }
    private void initDatas(String transferApplyId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("transferApplyId", transferApplyId);
        mPresenter.initDatas(map);
    }

    @Override
    public void initDatasSuccess(EarningsDetail data) {
        setData(data.getProfitTransferOut());
    }

    private void setData(EarningsDetail.ProfitTransferOut detailsEntity) {
        // The amount is shown as its plain string value followed by the yuan unit; both timestamps
        // are long values formatted as year-month-day hour:minute.
        mBinding.tvRolloutMoney.setText(String.valueOf(detailsEntity.getAmount()) + "元");
        mBinding.tvRolloutTime.setText(TimeUtils.longToString(detailsEntity.getTransferApplyTime(), "yyyy-MM-dd HH:mm"));
        String alipayId = detailsEntity.getPayeeAlipayId();
        mBinding.tvPayForAlipayAccount.setText(alipayId);

        // The payee type picks the label shown for the account.
        if ("ALIPAY_LOGONID".equals(detailsEntity.getPayeeType())) {
            mBinding.tvPayForAlipayType.setText("支付宝用户账号");
        } else {
            mBinding.tvPayForAlipayType.setText("支付宝登陆账号");
        }

        mBinding.tvPayForAlipayRealname.setText(detailsEntity.getRealName());


        // On success, the two extra rows show the transfer number and arrival time. On failure,
        // the same rows are relabelled to show the failure reason and the advised action. Any
        // other status counts as in progress, and those rows and their dividers are hidden.
        if ("SUCCESS_TRANSFER".equals(detailsEntity.getTransferAccountStatus())) {
            mBinding.tvRolloutState.setText("转出成功");
            mBinding.tvRolloutOrderNum.setText(detailsEntity.getTransNo());
            mBinding.tvRolloutRealtime.setText(TimeUtils.longToString(detailsEntity.getTransferAccountTime(), "yyyy-MM-dd HH:mm"));
        } else if ("FAIL_TRANSFER".equals(detailsEntity.getTransferAccountStatus())) {
            mBinding.tvRolloutState.setText("转出失败");
            mBinding.tvChangeNum.setText("转出失败原因：");
            mBinding.tvRolloutOrderNum.setText(detailsEntity.getTransferFailReason());

            mBinding.tvChangeText.setText("建议用户操作：");
            mBinding.tvRolloutRealtime.setText(detailsEntity.getRecommendedOperation());
        } else {
            mBinding.tvRolloutState.setText("转出中...");
            mBinding.rlRolloutChange.setVisibility(View.GONE);
            mBinding.view01.setVisibility(View.GONE);
            mBinding.rlToAccoutnChange.setVisibility(View.GONE);
            mBinding.view02.setVisibility(View.GONE);
        }
    }
}
