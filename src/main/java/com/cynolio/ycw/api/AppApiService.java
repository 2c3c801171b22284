/*
 * Declares the app's server calls as a Retrofit interface. Every method is a form-encoded POST
 * that takes its fields from a single map, and the calls cover parking spaces and costs, payments
 * and their success callback, coupons, parking timeout charges, ground lock state, weather,
 * identity details and the update lookup. Retrofit supplies the implementation, and RetrofitHelper
 * creates and keeps one instance of it. Each method returns an RxJava Observable of the decoded
 * body. Nothing is sent until that Observable is subscribed, and each new subscription sends a
 * fresh request.
 */
package com.cynolio.ycw.api;

import com.meldato.mycenter.bean.CouponBean;
import com.meldato.mycenter.resp.CarPortResp;
import com.meldato.mycenter.resp.WechatResp;
import com.global.resp.CalculateParkingCost;
import com.garvobex.setting.bean.IdentifyBean;
import com.cynolio.ycw.bean.AppUpdate;
import com.cynolio.ycw.resp.ParkingInfoResp;
import com.cynolio.ycw.resp.WeatherResp;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppApiService {

    /**
     * @apiName 获取天气 <p>
     * @apiUrl /api/weather/getWeather.do <p>
     */
    @FormUrlEncoded
    @POST("api/weather/getWeather.do")
    Observable<WeatherResp> getWeather(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 上传地锁状态 <p>
     * @apiUrl /api/v3/groundLock/detectingPower.do <p>
     */
    @FormUrlEncoded
    @POST("api/v3/groundLock/detectingPower.do")
    Observable<Object> uploadLockState(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 获取车位信息 <p>
     * @apiUrl /api/v3/parkingSpace/queryParkingSpace.do <p>
     */
    @FormUrlEncoded
    @POST("api/v3/parkingSpace/queryParkingSpace.do")
    Observable<CarPortResp> queryCarportInfo(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName  微信支付<p>
     * @apiUrl wechatGateway/v3/wechatPrePay.do <p>
     */
    @FormUrlEncoded
    @POST("wechatGateway/v3/wechatPrePay.do")
    Observable<WechatResp> payWeProcess(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 支付成功后的回调<p>
     * @apiUrl api/v3/payment/successCallback.do<p>
     */
    @FormUrlEncoded
    @POST("api/v3/payment/successCallback.do")
    Observable<Object> paySuccessCallback(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 余额支付<p>
     * @apiUrl /api/v3/wallket/wallketPay.do
     */
    @FormUrlEncoded
    @POST("api/v3/wallket/wallketPay.do")
    Observable<Object> payBalance(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 卡时间超时微信<p>
     * @apiUrl api/v3/parkingTimeOutPrice/wechatPrePayParkingTimeOutPrice.do<p>
     */
    @FormUrlEncoded
    @POST("api/v3/parkingTimeOutPrice/wechatPrePayParkingTimeOutPrice.do")
    Observable<WechatResp> cardTimeoutWeProcess(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 卡时间超时支付<p>
     * @apiUrl api/v3/parkingTimeOutPrice/alipayGatewayParkingTimeOutPrice.do<p>
     */
    @FormUrlEncoded
    @POST("api/v3/parkingTimeOutPrice/alipayGatewayParkingTimeOutPrice.do")
    Observable<String> cardTimeoutPaymentProcess(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * Posts to the same path as payBalance and gives the same Observable<Object> result. The only
     * difference is that it accepts any Map, so a LinkedHashMap, TreeMap or unmodifiable map can
     * be passed without copying it into a HashMap. calCostByPlateNumber,
     * getRealNameCertificationInfo and getApkUrl also take Map, while the other methods require a
     * HashMap.
     */
    @FormUrlEncoded
    @POST("api/v3/wallket/wallketPay.do")
    Observable<Object> wallketPay(
            @FieldMap Map<String, Object> parkMap
    );

    /**
     * @apiName 余额支付<p>
     * @apiUrl /api/v3/parkingTimeOutPrice/wallketPayParkingTimeOutPrice.do
     */
    @FormUrlEncoded
    @POST("api/v3/parkingTimeOutPrice/wallketPayParkingTimeOutPrice.do")
    Observable<Object> cardTimeoutPayBalance(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 支付 <p>
     * @apiUrl weixiang/v3/gateway.do
     */
    @FormUrlEncoded
    @POST("weixiang/v3/gateway.do")
    Observable<String> paymentProcess(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 按车牌号计算停车费 <p>
     * @apiUrl api/v3/offlineParkingRecord/calCostByPlateNumber.do
     */
    @FormUrlEncoded
    @POST("api/v3/offlineParkingRecord/calCostByPlateNumber.do")
    Observable<ParkingInfoResp> calCostByPlateNumber(
            @FieldMap Map<String,Object> parkMap
    );


    /**
     * @apiName 计算停车费<p>
     * @apiUrl /api/v3/ParkingSpaceOrder/dynamicParkingCost.do
     */
    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/dynamicParkingCost.do")
    Observable<CalculateParkingCost> getParkingCost(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 获取实名认证信息 <p>
     * @apiUrl /api/v3/carIdentify/get.do
     */
    @FormUrlEncoded
    @POST("api/v3/carIdentify/get.do")
    Observable<IdentifyBean> getRealNameCertificationInfo(
            @FieldMap Map<String, Object> parkMap
    );

    /**
     * @apiName 抵扣后的价格 <p>
     * @apiUrl /api/v3/ParkingSpaceOrder/calculateCouponCost.do
     */
    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/calculateCouponCost.do")
    Observable<Map<String, String>> getSalePrice(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 获取所有优惠卷 <p>
     * @apiUrl api/v3/coupon/getAllCoupons.do
     */
    @FormUrlEncoded
    @POST("api/v3/coupon/getAllCoupons.do")
    Observable<List<CouponBean>> loadCouponData(
            @FieldMap HashMap<String, Object> params
    );

    /**
     * @apiName 优惠卷支付 <p>
     * @apiUrl api/v3/ParkingSpaceOrder/couponPay.do
     */
    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/couponPay.do")
    Observable<String> couponPay(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 查询预定停车的订单状态 <p>
     * @apiUrl api/v3/ParkingSpaceOrder/queryParkingSpaceOrderStatus.do
     */
    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/queryParkingSpaceOrderStatus.do")
    Observable<String> bookOrderUsingResult(
            @FieldMap HashMap<String, Object> parkMap
    );

    /**
     * @apiName 获取升级的APP的URL <p>
     * @apiUrl api/v3/appUpdate/findVersion.do
     */
    @FormUrlEncoded
    @POST("api/v3/appUpdate/findVersion.do")
    Observable<AppUpdate> getApkUrl(
            @FieldMap Map<String, Object> parkMap
    );


}
