/*
 * Shows the settings screen with the app version and sends every click to the presenter;
 * loginOutResult then opens the login screen in a fresh task and closes this one.
 */
package com.garvobex.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.global.ui.activity.TitleActivity;
import com.garvobex.setting.R;
import com.garvobex.setting.databinding.ASettingBinding;
import com.garvobex.setting.ui.mvpview.SettingView;
import com.garvobex.setting.ui.presenter.SettingPresenter;
import com.waterbase.utile.Utils;

public class A_Setting extends TitleActivity implements SettingView {

    private SettingPresenter mPresenter;
    private ASettingBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ASettingBinding) setView(R.layout.a_setting);
        initTittle();
        initData();
        initListener();
    }

    private void initListener() {
        setTitleText("设置");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initData() {
        mPresenter = new SettingPresenter(this,this,this);
        mBinding.setClick(v->mPresenter.click(v));
        // The version name gets a "v" prefix, so a version name of 1.2.0 is shown as v1.2.0.
        mBinding.tvASettingVersionCode.setText("v"+ Utils.getAppVersionName(mContext));
    }

    private void initTittle() {
    }

    @Override
    public void loginOutResult() {
        try {
            // The login activity is resolved by class name at runtime, so this module has no
            // compile-time dependency on it; if the class is missing, the exception is only
            // printed and the screen stays open.
            Intent intent= new Intent(mContext,Class.forName("com.cynolio.login.ui.activity.A_Login"));
            intent.putExtra("isRefresh",false);
            // NEW_TASK with CLEAR_TASK clears the existing task before the login screen starts, so
            // back navigation cannot return to settings.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
