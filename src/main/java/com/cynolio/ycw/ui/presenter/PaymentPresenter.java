/*
 * Sends payment-related requests (WeChat prepay, gateway, wallet payment, password setting and
 * check code) through one HttpManager. Each caller-built map is passed on unchanged, and success
 * is reported to the PaymentView through the matching callback.
 */
package com.cynolio.ycw.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.resp.WechatResp;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.cynolio.ycw.ui.mvpview.PaymentView;

import java.util.HashMap;
import java.util.Map;

public class PaymentPresenter {

    private PaymentView mView;
    private HttpManager mManager;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public PaymentPresenter(PaymentView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager=new HttpManager(activity,lifecycleProvider);
    }

    public void click(View view) {
    }

    /**
     * The WechatResp is forwarded to the view as is; none of its fields are read here.
     */
    public void wechatPrePay(HashMap map,final int type){
        mManager.doHttpDeal(RetrofitHelper.getApiService().wechatPrePay(map),
                new DefaultObserver<WechatResp>(activity) {
            @Override
            public void onSuccess(WechatResp weChatPayBean) {
                mView.wechatPrePay(weChatPayBean);
            }
        });
    }

    /**
     * The gateway reply is a plain string handed to the view's gatewaySuccess.
     */
    public void gateway(HashMap map,final int type){
        mManager.doHttpDeal(RetrofitHelper.getApiService().gateway(map),
                new DefaultObserver<String>(activity) {
            @Override
            public void onSuccess(String AliPayParams) {
                mView.gatewaySuccess(AliPayParams);
            }
        });
    }

    /**
     * The callback holds the PswText so that a failed payment can reset the password input.
     */
    public void wallketPay(HashMap map, final PswText pt_password){
        mManager.doHttpDeal(RetrofitHelper.getApiService().wallketPay(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object object) {
                mView.wallketPaySuccess(object);
            }

            @Override
            public void onFail(int code, String message) {
                // The base class failure handling runs first; the password field is then cleared
                // only when the message exactly equals the wrong-wallet-password text, so other
                // failures keep the typed digits.
                super.onFail(code, message);
                if (message.equals("钱包支付密码错误!")) {
                    pt_password.clearPsw();
                }
            }
        });
    }

    /**
     * On success the view is only notified; the result body is ignored.
     */
    public void setPassword(HashMap map){
        mManager.doHttpDeal(RetrofitHelper.getApiService().setPassword(map),
                new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {

                mView.setPasswordSuccess();
            }
        });
    }

    /**
     * Same pattern as setPassword: the response body is discarded and getCheckCodeSuccess is
     * called.
     */
    public void getCheckCode(Map map){
        mManager.doHttpDeal(RetrofitHelper.getApiService().getCheckCode(map),
                new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {

                mView.getCheckCodeSuccess();
            }
        });
    }

}
