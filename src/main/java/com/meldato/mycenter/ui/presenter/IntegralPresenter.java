/*
 * Routes clicks from a points screen and asks its view to set up the header image; it makes no
 * network requests.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.R;
import com.meldato.mycenter.ui.activity.A_Message;
import com.meldato.mycenter.ui.mvpview.IntegralView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

/**
 *Describe:IntegralPresenter
 */
public class IntegralPresenter {

    private IntegralView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public IntegralPresenter(IntegralView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void dohttp(String value) {

    }

    /**
     * Compares the clicked view's id with three resource ids; the back id is matched but has no
     * action, and any other id is ignored.
     */
    public void click(View v) {
        if (v.getId() == R.id.rl_photo) {
            A_Message.startActivity(activity);
        } else if (v.getId() == R.id.iv_a_center_back) {

        } else if (v.getId() == R.id.cons_wallet) {
            // The wallet item shows a short toast and opens no screen.
            ToastUtil.showToast(activity, "钱包");
        }
    }

    /**
     * Delegates straight to the view, passing no data of its own.
     */
    public void initImage() {
        mView.initImageHead();
    }
}
