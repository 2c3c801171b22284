/*
 * Sends the parking, coupon and payment requests to the API service and passes each decoded result
 * back to RobParkingView. Each public method takes a parameter map built by the caller and runs
 * the matching Retrofit call through one shared HttpManager. On success it calls the view method
 * of the same name with the payload. Failures get DefaultObserver's default handling, except in
 * payBalance, which also clears the password field on one specific server message. The click
 * handler is empty.
 */
package com.cynolio.ycw.ui.presenter;

import android.view.View;

import com.meldato.mycenter.bean.CouponBean;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.resp.WechatResp;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.cynolio.ycw.api.RetrofitHelper;
import com.cynolio.ycw.ui.viewmodel.RobParkingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RobParkingPresenter {

    private BaseActivity activity;
    private RobParkingView mView;
    /**
     * Built once in the constructor from the activity and lifecycle provider, and reused by every
     * request method below.
     */
    private final HttpManager mManager;
    private LifecycleProvider lifecycleProvider;

    public RobParkingPresenter(RobParkingView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider=lifecycleProvider;
        mManager = new HttpManager(activity,lifecycleProvider);

    }

    /**
     * The map is sent unchanged, so the caller must supply every field the endpoint needs. The
     * coupon list is handed to the view as it arrives.
     */
    public void loadCouponData(HashMap<String,Object>map) {

        mManager.doHttpDeal(RetrofitHelper.getApiService().loadCouponData(map),new DefaultObserver<List<CouponBean>>(activity){
            @Override
            public void onSuccess(List<CouponBean> data) {
                mView.loadCouponDataSuccess(data);
            }
        });
    }
    public void getSalePrice(HashMap<String,Object>map) {

        mManager.doHttpDeal(RetrofitHelper.getApiService().getSalePrice(map),new DefaultObserver<Map<String,String>>(activity){
            @Override
            public void onSuccess(Map<String, String> data) {
                mView.getSalePriceSuccess(data);
            }
        });

    }
    public void payWeProcess(HashMap<String,Object>map) {

        // The WeChat payment response is passed through untouched, and the view decides how to
        // launch the payment.
        mManager.doHttpDeal(RetrofitHelper.getApiService().payWeProcess(map),new DefaultObserver<WechatResp>(activity){
            @Override
            public void onSuccess(WechatResp data) {
                mView.payWeProcessSuccess(data);
            }
        });

    }
    public void paymentProcess(HashMap<String,Object>map) {

        mManager.doHttpDeal(RetrofitHelper.getApiService().paymentProcess(map),new DefaultObserver<String>(activity){
            @Override
            public void onSuccess(String data) {
                mView.paymentProcessSuccess(data);
            }
        });

    }
    /**
     * The password field is captured by the observer so it can still be cleared when the failure
     * arrives later, after this method has returned.
     */
    public void payBalance(HashMap<String,Object>map, PswText pt_password) {

        mManager.doHttpDeal(RetrofitHelper.getApiService().payBalance(map),new DefaultObserver<Object>(activity){

            @Override
            public void onSuccess(Object data) {
                mView.payBalanceSuccess(data);
            }

            @Override
            public void onFail(int code, String message) {
                // Runs the default failure handling first, so the password check below only adds
                // behaviour.
                super.onFail(code, message);

                // Only this exact wrong-password message clears the typed digits; any other
                // failure leaves them in place so the user can retry.
                if(message.equals("钱包支付密码错误!")){
                    pt_password.clearPsw();
                }
            }
        });

    }

    /**
     * This and the next two methods mirror payBalance, payWeProcess and paymentProcess, but call
     * the card-timeout endpoints and view callbacks. This balance variant does no password
     * clearing on failure.
     */
    public void cardTimeoutPayBalance(HashMap<String,Object>map) {

        mManager.doHttpDeal(RetrofitHelper.getApiService().cardTimeoutPayBalance(map),new DefaultObserver<Object>(activity){
            @Override
            public void onSuccess(Object data) {
                mView.cardTimeoutPayBalanceSuccess(data);
            }
        });

    }
    public void cardTimeoutWeProcess(HashMap<String,Object>map) {

        mManager.doHttpDeal(RetrofitHelper.getApiService().cardTimeoutWeProcess(map),new DefaultObserver<WechatResp>(activity){
            @Override
            public void onSuccess(WechatResp data) {
                mView.cardTimeoutWeProcessSuccess(data);
            }
        });

    }
    public void cardTimeoutPaymentProcess(HashMap<String,Object>map) {

        mManager.doHttpDeal(RetrofitHelper.getApiService().cardTimeoutPaymentProcess(map),new DefaultObserver<String>(activity){
            @Override
            public void onSuccess(String data) {
                mView.cardTimeoutPaymentProcessSuccess(data);
            }
        });

    }
    /**
     * The coupon payment result string goes straight to the view with no checks.
     */
    public void couponPay(HashMap<String,Object>map) {

        mManager.doHttpDeal(RetrofitHelper.getApiService().couponPay(map),new DefaultObserver<String>(activity){
            @Override
            public void onSuccess(String data) {
                mView.couponPaySuccess(data);
            }
        });

    }
    /**
     * 事件处理
     *
     * @param view
     */
    public void click(View view) {

    }

}
