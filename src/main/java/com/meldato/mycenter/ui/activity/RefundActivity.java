/*
 * Collects an Alipay account and real name to request either a deposit refund or a withdrawal,
 * with the title chosen from a WalletActivity.PageState extra. Apply validates both fields, then
 * opens WalletPwdActivity for the wallet password with request code 100. When that result returns
 * with data, the stored account, name and password go to the presenter with the user token. On
 * success the activity opens RefundApplyResultActivity and finishes itself.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityRefundBinding;
import com.meldato.mycenter.ui.mvpview.RefundView;
import com.meldato.mycenter.ui.presenter.RefundPresenter;
import com.global.ui.activity.TitleActivity;
import com.global.util.UserUtil;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class RefundActivity extends TitleActivity implements View.OnClickListener, RefundView {
    private ActivityRefundBinding mBinding;

    /**
     * Captured on the apply click and read again in applyRefund, so they carry the input across
     * the password activity.
     */
    private String alipayId;
    private String realName;

    public static final String EXTRA_REFUND_TYPE = "Extra_Refund_Type";
    /**
     * Any value other than DEPOSIT, null included, gives the withdrawal title.
     */
    private WalletActivity.PageState mRefundType;

    public RefundPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = (ActivityRefundBinding) setView(R.layout.activity_refund);

        init();
        initPresenter();
    }

    private void initPresenter() {
        mPresenter = new RefundPresenter(this, this, this);
    }

    private void init() {
        initEvent();
        mRefundType = (WalletActivity.PageState) getIntent().getSerializableExtra(EXTRA_REFUND_TYPE);
        setTitleText(mRefundType == WalletActivity.PageState.DEPOSIT ? "退押金" : "提现");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initEvent() {
        mBinding.btnRefundApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed first, so input made only of spaces counts as empty and stops
        // with a toast.
        if (v.getId() == R.id.btn_refund_apply) {
            alipayId = mBinding.etAlipayAccounts.getText().toString().trim();
            realName = mBinding.etAlipayName.getText().toString().trim();

            //判断是否有输入账号名
            if (TextUtils.isEmpty(alipayId)) {
                ToastUtil.showToast(mContext, R.string.input_refund_accounts_hint);
                return;
            }
            if (TextUtils.isEmpty(realName)) {
                ToastUtil.showToast(mContext, R.string.input_alipay_real_name_hint);
                return;

            }

            //弹窗输入密码
            Intent intent = new Intent(this, WalletPwdActivity.class);
            intent.putExtra("Extra_WalletPwdFragment", WalletPwdActivity.FragmentType.INPUT_PWD_FRAGMENT);
            // The request code 100 must match the check in onActivityResult.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 with a non-null data Intent sends the request; resultCode is not
        // consulted.
        if (requestCode == 100 && data != null) {
            String walletPwd = data.getStringExtra("WalletPwd");
            applyRefund(walletPwd);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void applyRefund(String walletPwd) {
        ToastUtil.showToast(mContext, "click--->");
        HashMap<String, Object> map = new HashMap<>();
        map.put("alipayId", alipayId);
        // The payee type is fixed, so alipayId is sent as an Alipay login id.
        map.put("payeeType", "ALIPAY_LOGONID");
        map.put("realName", realName);
        map.put("password", walletPwd);
        map.put("token", UserUtil.getUserToken());
        mPresenter.applyRefund(map);
    }

    @Override
    public void applyRefundSuccess(Object data) {
        // The result page is opened and this page is finished, so back does not return to the
        // filled form.
        startActivity(new Intent(this, RefundApplyResultActivity.class));
        finish();
    }
}
