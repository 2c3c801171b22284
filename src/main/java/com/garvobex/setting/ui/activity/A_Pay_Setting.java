/*
 * Shows the pay settings screen and passes every click on its bound views straight to the
 * presenter, which decides what each click does.
 */
package com.garvobex.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.global.ui.activity.TitleActivity;
import com.garvobex.setting.R;
import com.garvobex.setting.databinding.APaySettingBinding;
import com.garvobex.setting.ui.mvpview.PaySettingView;
import com.garvobex.setting.ui.presenter.PaySettingPresenter;

public class A_Pay_Setting extends TitleActivity implements PaySettingView {

    private APaySettingBinding mBinding;
    private PaySettingPresenter mPresenter;
    public static void startActivity(Context context) {
        Intent newIntent = new Intent(context, A_Pay_Setting.class);
        context.startActivity(newIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (APaySettingBinding) setView(R.layout.a_pay_setting);
        initTittle();
        initData();
        initListener();
    }

    private void initListener() {
        // Sets the same title text as initTittle again and adds the back icon; nothing here
        // registers listeners.
        setTitleText("支付设置");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initData() {
        mPresenter = new PaySettingPresenter(this,this,this);
        // The lambda passes only the clicked view to the presenter.
        mBinding.setClick(v->mPresenter.click(v));
    }

    private void initTittle() {
        setTitleText("支付设置");
    }
}
