/*
 * Shows the account and security screen. It fills in the phone number from stored user data, asks
 * the presenter for the certification status on every resume, and forwards each click to the
 * presenter together with the last known status. That status lives in mPassStatus, which stays
 * null until isCertificationAlready receives a non-null result.
 */
package com.garvobex.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.global.ui.activity.TitleActivity;
import com.global.util.TransformUtil;
import com.global.util.UserUtil;
import com.garvobex.setting.R;
import com.garvobex.setting.bean.IdentifyBean;
import com.garvobex.setting.databinding.AAccountSettingAndSafeBinding;
import com.garvobex.setting.ui.mvpview.AccountSettingAndSafeView;
import com.garvobex.setting.ui.presenter.AccountSettingAndSafePresenter;
import com.waterbase.utile.StrUtil;

public class A_Account_Setting_And_Safe extends TitleActivity implements AccountSettingAndSafeView {

    public static void startActivity(Context context) {
        Intent newIntent = new Intent(context, A_Account_Setting_And_Safe.class);
        context.startActivity(newIntent);
    }

    private AccountSettingAndSafePresenter mPresenter;
    private AAccountSettingAndSafeBinding mBinding;
    /**
     * Last certification status seen; the click lambda reads this field at click time, not when
     * the listener is set.
     */
    private String mPassStatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four init calls run in this order; the click lambda only dereferences mPresenter
        // when a click arrives, after initData has set it.
        mBinding = (AAccountSettingAndSafeBinding) setView(R.layout.a_account_setting_and_safe);
        initTittle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v-> mPresenter.click(v,mPassStatus));
    }

    private void initView() {
        String userTelephone = UserUtil.getUserTelephone();
        // An empty or missing phone number leaves the text view with its layout default.
        if (!StrUtil.isEmpty(userTelephone)){
            mBinding.tvAccountSettingAndSateChangePhoneNum.setText(StrUtil.hideFourNumberInPhone(userTelephone));
        }
    }

    private void initData() {
        mPresenter = new AccountSettingAndSafePresenter(this,this,this);
    }

    private void initTittle() {
        setTitleText("账号与安全");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    @Override
    public void isCertificationAlready(IdentifyBean identifyBean) {
        // A null bean keeps the previous text and status instead of clearing them.
        if (null != identifyBean){
            mBinding.tvAccountSettingAndSateCertification.setText(TransformUtil.certificationTransformStr(identifyBean.getPassStatus()));
            mPassStatus = identifyBean.getPassStatus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate, so mPresenter is set; asking on each resume refreshes the status
        // after the user returns from another screen.
        mPresenter.isCertification();
    }
    public static final String EXTRA_CHANGE_TELEPHONE ="ChangeTelephone";

}
