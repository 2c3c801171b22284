/*
 * Collects a real name and an ID number, and on every click hands both, trimmed, to the presenter
 * together with the clicked view. The presenter is created in initData before initListener runs,
 * and the lambda reads the text fields only when a click happens.
 */
package com.garvobex.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.global.ui.activity.TitleActivity;
import com.garvobex.setting.R;
import com.garvobex.setting.databinding.ARealNameCertificationBinding;
import com.garvobex.setting.ui.mvpview.RealNameCertificationView;
import com.garvobex.setting.ui.presenter.RealNameCertificationPresenter;

public class A_Real_Name_Certification extends TitleActivity implements RealNameCertificationView {

    public static void startActivity(Context context) {
        Intent newIntent = new Intent(context, A_Real_Name_Certification.class);
        context.startActivity(newIntent);
    }
    private RealNameCertificationPresenter mPresenter;
    private ARealNameCertificationBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ARealNameCertificationBinding) setView(R.layout.a_real_name_certification);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // Both fields are trimmed at click time, so a name typed with trailing spaces reaches the
        // presenter without them, and an empty field arrives as an empty string.
        mBinding.setClick(v->mPresenter.click(v, mBinding.etRealNameCertificationRealName.getText()
                .toString().trim(), mBinding.etRealNameCertificationIdNumber.getText().toString()
        .trim()));
    }

    private void initData() {
        mPresenter = new RealNameCertificationPresenter(this,this,this);
    }

    private void initTitle() {
        setTitleText("实名认证");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initView() {
    }
}
