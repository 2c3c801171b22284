/*
 * Shows the parking-space sharing screen: it sets the title and back icon, creates
 * SharedParkingPresenter with this activity for all three arguments, and hands every click routed
 * through the data binding to the presenter's click method, which decides what each view does.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ASharedParkingBinding;
import com.meldato.mycenter.ui.mvpview.SharedParkingView;
import com.meldato.mycenter.ui.presenter.SharedParkingPresenter;
import com.global.ui.activity.TitleActivity;

/**
 * Description: 车位分享
 */
public class A_Shared_Parking extends TitleActivity implements SharedParkingView {

    private ASharedParkingBinding mBinding;
    private SharedParkingPresenter mPresenter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Shared_Parking.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ASharedParkingBinding) setView(R.layout.a_shared_parking);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {

    }

    private void initData() {
        mPresenter = new SharedParkingPresenter(this, this, this);
        // The presenter is created on the line above so the click lambda finds it set whenever a
        // click arrives.
        mBinding.setClick(v -> mPresenter.click(v));
    }

    private void initTitle() {
        setTitleText("车位共享");
        setLeftOneImagePic(R.mipmap.ic_back);
    }


    private void initView() {

    }
}
