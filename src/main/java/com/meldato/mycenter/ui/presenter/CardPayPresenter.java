/*
 * Drives the payment step. The pay button dispatches on the checked radio option: radio_wechat,
 * radio_alipay or radio_balance. For the first two it asks the view to start that flow. For
 * balance it opens the wallet password screen for a result. payWeProcess, paymentProcess and
 * payBalance each take a request map already built by the caller, send it through one
 * lifecycle-bound HttpManager, and forward the server's result to the view's matching success
 * callback.
 */
package com.meldato.mycenter.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.meldato.mycenter.R;
import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.WechatResp;
import com.meldato.mycenter.ui.activity.WalletPwdActivity;
import com.meldato.mycenter.ui.mvpview.CardPayView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class CardPayPresenter {
    private CardPayView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private final HttpManager mManager;

    public CardPayPresenter(CardPayView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * Only bt_pay is handled. With no radio checked, getCheckedRadioButtonId returns -1, which
     * matches no branch, so the click does nothing.
     */
    public void click(View v, RadioGroup radioGroup) {
        if (v.getId() == R.id.bt_pay) {
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.radio_wechat) {
                mView.payWeProcess();
            } else if (checkedRadioButtonId == R.id.radio_alipay) {
                mView.paymentProcess();
            } else if (checkedRadioButtonId == R.id.radio_balance) {
                // Balance payment first opens WalletPwdActivity on its password-input fragment.
                // The view's result handling must match request code 100 to pick up this step.
                Intent intent = new Intent(activity, WalletPwdActivity.class);
                intent.putExtra("Extra_WalletPwdFragment", WalletPwdActivity.FragmentType.INPUT_PWD_FRAGMENT);
                mView.startActivityForResult(intent, 100);
            }
        }
    }

    /**
     * The map is sent unchanged; its keys come from the caller.
     */
    public void payWeProcess(HashMap<String, Object> map) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().payWeProcess(map)
                , new DefaultObserver<WechatResp>(activity) {
                    @Override
                    public void onSuccess(WechatResp result) {
                        mView.payWeProcessSuccess(result);
                    }
                });
    }

    public void paymentProcess(HashMap<String, Object> map) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().paymentProcess(map)
                , new DefaultObserver<String>(activity) {
                    @Override
                    public void onSuccess(String result) {
                        mView.paymentProcessSuccess(result);
                    }
                });
    }

    /**
     * On success the raw result string is shown in a toast and also passed to the view.
     */
    public void payBalance(HashMap<String, Object> map) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().payBalance(map)
                , new DefaultObserver<String>(activity) {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showToast(activity, "click--->" + result);
                        mView.payBalanceSuccess(result);
                    }

                });
    }
}
