/*
 * Callback interface through which a caller receives results: a coupon list, payment and
 * coupon-payment results, WeChat and balance payment results, their card-timeout versions, and a
 * sale-price map.
 */
package com.cynolio.ycw.ui.viewmodel;

import com.meldato.mycenter.bean.CouponBean;
import com.meldato.mycenter.resp.WechatResp;

import java.util.List;
import java.util.Map;

public interface RobParkingView {

    void loadCouponDataSuccess(List<CouponBean> couponBeans);

    void paymentProcessSuccess(String result);

    void couponPaySuccess(String result);

    void payWeProcessSuccess(WechatResp wechatResp);

    void payBalanceSuccess(Object result);

    void cardTimeoutWeProcessSuccess(WechatResp wechatResp);

    void cardTimeoutPayBalanceSuccess(Object result);

    void getSalePriceSuccess(Map<String, String> maps);

    void cardTimeoutPaymentProcessSuccess(String result);
}
