package com.garvobex.bluetoothlibrary.ui.presenter;

import com.garvobex.bluetoothlibrary.ui.mvpview.OpenLockView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;

/**
 * Presenter of the lock test screen. The screen talks to the lock through LeProxy directly and
 * makes no server calls, so this only holds the screen's references.
 */
public class OpenLockPresenter {
    private OpenLockView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public OpenLockPresenter(OpenLockView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }
}
