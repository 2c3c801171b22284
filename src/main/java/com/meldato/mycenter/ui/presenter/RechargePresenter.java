/*
 * Starts either of two payment requests for a recharge, each with a parameter map built by the
 * caller, and passes the server's reply to the view. wechatPayRequest expects a WechatResp object
 * back, while aliPayRequest expects a plain String.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.WechatResp;
import com.meldato.mycenter.ui.mvpview.RechargeView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.LogUtil;

import java.util.HashMap;

public class RechargePresenter{
    private RechargeView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private HttpManager mManager;

    public RechargePresenter(RechargeView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * 微信支付请求
     */
    public void wechatPayRequest(HashMap map) {
        // The constructor leaves mManager unset. Each payment call creates a new manager and
        // stores it here, replacing the one from the previous call.
        mManager = new HttpManager(activity, lifecycleProvider);
        mManager.doHttpDeal(RetrofitHelper.getApiService().wechatPayRequest(map), new DefaultObserver<WechatResp>(activity) {
            @Override
            public void onSuccess(WechatResp resp) {
                mView.wechatPayRequestSuccess(resp);
            }
        });
    }

    /**
     * 阿里支付请求
     */
    public void aliPayRequest(HashMap map) {
        mManager = new HttpManager(activity, lifecycleProvider);
        mManager.doHttpDeal(RetrofitHelper.getApiService().aliPayRequest(map), new DefaultObserver<String>(activity) {
            @Override
            public void onSuccess(String result) {
                LogUtil.e("TAG","laughing---------------------->   "+result);
                // The string reaches the view unparsed, exactly as the observer delivered it.
                mView.aliPayRequestSuccess(result);
            }
        });
    }

    /**
     * @描述: press事件
     */
    public void click(View v) {
    }
}
