/*
 * Shows a static points detail screen. onCreate calls initDate before init, so the presenter
 * exists before the title and back arrow are set. The presenter's initImage calls back through the
 * IntegralView interface into initImageHead. That method loads a drawable bundled with the app
 * into the header image with rounded corners.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityAIntegralBinding;
import com.meldato.mycenter.ui.mvpview.IntegralView;
import com.meldato.mycenter.ui.presenter.IntegralPresenter;
import com.global.ui.activity.TitleActivity;
import com.waterbase.widget.glide.GlideRoundTransform;

/**
 * Description: 个人积分介绍界面
 */

public class A_Integral extends TitleActivity implements IntegralView {
    private IntegralPresenter mPresenter;
    private ActivityAIntegralBinding mBinding;

    /**
     * 入口
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Integral.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityAIntegralBinding) setView(R.layout.activity_a_integral);
        initDate();
        init();
    }

    private void init() {
        setTitleText("详情");
        setLeftOneImagePic(R.mipmap.ic_back);
        setLeftOneImageVisibility(true);
    }

    private void initDate() {
        // The activity does not load the image here. The presenter's initImage decides when,
        // calling back into initImageHead.
        mPresenter = new IntegralPresenter(this, this, this);
        mPresenter.initImage();
    }

    @Override
    public void initImageHead() {//加载圆角图片
        // The source is a local mipmap resource, not a remote URL. GlideRoundTransform is passed
        // the activity as its context.
        Glide.with(this)
                .load(R.mipmap.ic_wash_car_card)
                .centerCrop()
                .transform(new BitmapTransformation[]{new GlideRoundTransform(this)})
                .into(mBinding.ivImage);
    }
}
