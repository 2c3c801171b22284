/*
 * Shows a titled screen whose two links open an in-app web view, one on the fuel price page and
 * one on the traffic violation lookup, with both URLs taken from AppConfig.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ACarYcwLifeBinding;
import com.global.ui.activity.TitleActivity;
import com.waterbase.global.AppConfig;

public class A_Car_Ycw_Life extends TitleActivity {
    private ACarYcwLifeBinding mBinding;

    /**
     * Starts the screen with no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Car_Ycw_Life.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ACarYcwLifeBinding) setView(R.layout.a_car_ycw_life);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // One handler serves both links and picks the page by view id; a click on any other view
        // does nothing.
        mBinding.setClick(view -> {
            if (view.getId() == R.id.tv_oil_price_link) {
                //今日油价
                A_Web_View.startActivity(mContext, "今日油价", AppConfig.oilPrice);
            } else if (view.getId() == R.id.tv_error_check_link) {
                //违章查询
                A_Web_View.startActivity(mContext, "违章查询", AppConfig.checkViolation);
            }
        });
    }

    private void initTitle() {
        setTitleText("汽车悠生活");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    /**
     * Empty, as is initView; onCreate still calls all four init steps in order.
     */
    private void initData() {
    }

    private void initView() {
    }
}
