/*
 * Sets a title and a back icon, then reads a parking-space id from the launching intent and shows
 * it in a toast and an error-level log.
 */
package com.meldato.mycenter.ui.activity;

import android.os.Bundle;

import com.meldato.mycenter.R;
import com.meldato.mycenter.ui.presenter.SharedParkingPresenter;
import com.global.ui.activity.TitleActivity;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.ToastUtil;

public class A_Book_Order_Rote_Path extends TitleActivity {
    private SharedParkingPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs in the order title, view, data, listener; the view and listener steps do
        // nothing.
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initData() {

        // The extra key matches the class name; if the extra is absent, getStringExtra returns
        // null and that null goes to the toast and the log.
        String parkingSpaceId = getIntent().getStringExtra("A_Book_Order_Rote_Path");
        ToastUtil.showToast(mContext,parkingSpaceId);
        LogUtil.e("A_Book_Order_Rote_Path","tester---------------------->   "+parkingSpaceId);
    }

    private void initTitle() {
        setTitleText("预约车导航图");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initListener() {

    }

    private void initView() {

    }
}
