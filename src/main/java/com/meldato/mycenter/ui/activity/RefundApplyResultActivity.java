/*
 * Shows the progress of a deposit refund. On create it asks the presenter for progress with no
 * parameters, and queryRefundProgressSuccess hands the result to showData. showData maps the
 * status string to a step: pending and refunding only mark the first step, while success or
 * failure also reveal result rows. Failure also reveals the reason, the recommended operation and
 * a reapply button. Amount, apply time, payee account and payee name are filled in for every
 * status. Reapply reopens RefundActivity in DEPOSIT mode and finishes this page.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.RefundProgressResp;
import com.meldato.mycenter.databinding.ActivityRefundApplyResultBinding;
import com.meldato.mycenter.ui.mvpview.RefundApplyResultView;
import com.meldato.mycenter.ui.presenter.RefundApplyResultPresent;
import com.global.ui.activity.TitleActivity;
import com.global.wxkjutils.ResourceHelper;
import com.global.wxkjutils.StringUtils;
import com.global.wxkjutils.TimeUtils;

/**
 * 退押金结果
 */

public class RefundApplyResultActivity extends TitleActivity implements RefundApplyResultView  {
    private ActivityRefundApplyResultBinding mBinding;
    private RefundApplyResultPresent mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityRefundApplyResultBinding) setView(R.layout.activity_refund_apply_result);

        initPresenter();
        initTittle();
        bindOnclick();
        queryRefundProgress();
    }

    private void bindOnclick() {
        mBinding.btnReapplyRefund.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RefundApplyResultActivity.this, RefundActivity.class);
                // DEPOSIT makes RefundActivity show the deposit-refund title rather than the
                // withdrawal one.
                intent.putExtra(RefundActivity.EXTRA_REFUND_TYPE, WalletActivity.PageState.DEPOSIT);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initTittle() {
        setTitleText("退押金");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initPresenter() {
        mPresent = new RefundApplyResultPresent(this, this, this);
    }

    private void queryRefundProgress() {
        mPresent.queryRefundProgress();
    }

    @Override
    public void queryRefundProgressSuccess(RefundProgressResp result) {
        RefundProgressResp.RefundProgress data = result.getRefundProgress();
        showData(data);
    }

    private void showData(RefundProgressResp.RefundProgress data) {
        String refundStatus = data.getRefundStatus();
        // An unrecognized status string leaves -1, so no branch below runs and only the common
        // fields are filled. A null status throws NullPointerException, because a switch on a null
        // String does.
        int status = -1;
        switch (refundStatus) {
            case "WAIT_REFUND":
                status = 0;
                break;
            case "REFUNDING":
                status = 1;
                break;
            case "SUCCESS_REFUND":
                status = 2;
                break;
            case "FAIL_REFUND":
                status = 3;
                break;
        }
        switch (status) {
            // WAIT_REFUND and REFUNDING both set only the in-progress step icon.
            case 0:
            case 1:
                setTopDrawable(mBinding.tvRefunding, R.mipmap.tab_refunding);
                break;
            // Success changes the second step's text and icon and reveals the result row.
            case 2:
                mBinding.tvRefundState.setText(R.string.refunded);
                setTopDrawable(mBinding.tvRefunding, R.mipmap.tab_refunding);
                setTopDrawable(mBinding.tvRefundState, R.mipmap.tab_refund_success);
                findViewById(R.id.tv_result_key).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_result_line).setVisibility(View.VISIBLE);
                mBinding.tvResult.setVisibility(View.VISIBLE);
                mBinding.tvResult.setText("已成功退款");
                break;
            // Failure also shows the server's reason and recommended operation, plus the reapply
            // button.
            case 3:
                mBinding.tvRefundState.setText(R.string.refund_fail);
                setTopDrawable(mBinding.tvRefunding, R.mipmap.tab_refunding);
                setTopDrawable(mBinding.tvRefundState, R.mipmap.tab_refund_fail);
                findViewById(R.id.tv_result_key).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_result_line).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_failure_reason_key).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_failure_reason_line).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_offer_operating_key).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_offer_operating_line).setVisibility(View.VISIBLE);
                mBinding.tvResult.setVisibility(View.VISIBLE);
                mBinding.tvFailureReason.setVisibility(View.VISIBLE);
                mBinding.tvOfferOperating.setVisibility(View.VISIBLE);
                mBinding.tvResult.setText("退款失败");
                mBinding.tvFailureReason.setText(data.getRefundFailReason());
                mBinding.tvOfferOperating.setText(data.getRecommendedOperation());
                mBinding.btnReapplyRefund.setVisibility(View.VISIBLE);
                break;
        }
        // The amount goes through StringUtils.hideInvalidBit and gets a " 元" suffix.
        mBinding.tvRefundAmount.setText(StringUtils.hideInvalidBit(data.getRefundAmount()) + " 元");
        mBinding.tvRefundApplyTime.setText(TimeUtils.longToString(data.getRefundApplyTime()));
        String payeeAlipayId = data.getPayeeAlipayId();
        mBinding.tvPayeeAlipayAccounts.setText(payeeAlipayId);
        mBinding.tvPayeeName.setText(data.getPayeeRealName());
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the bounds are set to the drawable's
     * minimum size first; the drawable goes in the top slot.
     */
    private void setTopDrawable(TextView tvRefunding, int resId) {
        Drawable drawable = ResourceHelper.getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRefunding.setCompoundDrawables(null, drawable, null, null);
    }


}
