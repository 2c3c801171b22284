package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.ui.mvpview.ParkingListNavigationView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;

/**
 * Presenter of 停车场列表（导航） (ParkingListActivityNavigation). The list comes in the intent and its row taps are handled by the activity, so clicks do nothing.
 */
public class ParkingListNavigationPresenter {
    private ParkingListNavigationView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public ParkingListNavigationPresenter(ParkingListNavigationView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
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
