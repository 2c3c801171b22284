package com.garvobex.setting.ui.presenter;

import android.text.TextUtils;
import android.view.View;

import com.global.util.JumpActivityUtil;
import com.garvobex.setting.R;
import com.garvobex.setting.ui.activity.A_Web_About_Us;
import com.garvobex.setting.ui.mvpview.WebAboutUsView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;

/**
 * Handles the bottom button bar of the web page, which is shown only when the page was opened with
 * EXTRA_TO_ACTIVITY (an agreement to accept before going on): cancel closes the page, confirm
 * opens the named activity and closes the page.
 */
public class WebAboutUsPresenter {
    private WebAboutUsView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public WebAboutUsPresenter(WebAboutUsView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    public void click(View v) {
        if (v.getId() == R.id.btn_cancel) {//不同意
            activity.finish();
        } else if (v.getId() == R.id.btn_confirm) {//同意,进入下一步
            String toActivity = activity.getIntent().getStringExtra(A_Web_About_Us.EXTRA_TO_ACTIVITY);
            if (!TextUtils.isEmpty(toActivity)) {
                JumpActivityUtil.jumpWithoutDataByReflex(activity, toActivity);
            }
            activity.finish();
        }
    }
}
