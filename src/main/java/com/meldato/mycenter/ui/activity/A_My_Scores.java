/*
 * Shows the user's points screen. It sets a back-arrow title, creates the presenter and routes
 * every data-binding click to presenter.click. That wiring happens in initData rather than in
 * initListener, which is empty.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.AMyScoresBinding;
import com.meldato.mycenter.ui.mvpview.MyScoresView;
import com.meldato.mycenter.ui.presenter.MyScoresPresenter;
import com.global.ui.activity.TitleActivity;

/**
 * Description: 我的积分
 */

public class A_My_Scores extends TitleActivity implements MyScoresView {

    private MyScoresPresenter mPresenter;
    private AMyScoresBinding mBinding ;
    /**
     * 入口
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,A_My_Scores.class);

        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView returns the binding for a_my_scores, cast to its generated type.
        mBinding = (AMyScoresBinding) setView(R.layout.a_my_scores);

        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initData() {
        mPresenter = new MyScoresPresenter(this, this, this);
        // The click handler is attached only after the presenter exists, so a click never reaches
        // a null mPresenter.
        mBinding.setClick(view -> mPresenter.click(view));

    }


    private void initTitle() {
        setTitleText("我的积分");
        setLeftOneImagePic(R.mipmap.ic_back);
    }
    private void initListener() {

    }

    private void initView() {

    }


}
