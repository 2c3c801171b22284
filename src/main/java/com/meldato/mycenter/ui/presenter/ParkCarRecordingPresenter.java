package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.ui.mvpview.ParkCarRecordingView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;

/**
 * Presenter of 停车记录 (A_Park_Car_Recording). The tabs are switched by the activity itself (RadioGroup), so there is no click left to route.
 */
public class ParkCarRecordingPresenter {
    private ParkCarRecordingView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public ParkCarRecordingPresenter(ParkCarRecordingView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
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
