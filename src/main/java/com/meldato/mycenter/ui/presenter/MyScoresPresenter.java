package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.ui.mvpview.MyScoresView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;

/**
 * Presenter of 我的积分 (A_My_Scores). The screen shows no data and its views lead nowhere yet, so clicks do nothing.
 */
public class MyScoresPresenter {
    private MyScoresView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public MyScoresPresenter(MyScoresView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * @描述: press事件
     */
    public void click(View v) {
    }
}
