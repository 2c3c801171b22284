package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.ui.mvpview.ParkingListView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;

/**
 * Presenter of 停车场列表 (ParkingListActivity). The list comes in the intent and its row taps are handled by the activity, so clicks do nothing.
 */
public class ParkingListPresenter {
    private ParkingListView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public ParkingListPresenter(ParkingListView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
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
