/*
 * Routes taps on the 我的积分 screen. click compares the tapped view's id with the two row ids and
 * starts either the points-history or the ranking screen from the stored activity; taps on any
 * other view do nothing.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.R;
import com.meldato.mycenter.ui.activity.A_Point_Record;
import com.meldato.mycenter.ui.activity.A_Score_Rank;
import com.meldato.mycenter.ui.mvpview.MyScoresView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;

/**
 * Presenter of 我的积分 (A_My_Scores): its two rows open the points history and the points ranking.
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
        if (v.getId() == R.id.tv_my_scores_record) {        // 积分记录
            // The stored activity is the context from which the next screen is started.
            A_Point_Record.startActivity(activity);
        } else if (v.getId() == R.id.tv_my_scores_rank) {   // 积分排行
            A_Score_Rank.startActivity(activity);
        }
    }
}
