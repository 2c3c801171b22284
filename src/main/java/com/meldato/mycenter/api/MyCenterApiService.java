/*
 * Declares the server's endpoints as a Retrofit interface, where each abstract method stands for
 * one form-encoded POST call and returns an RxJava Observable of the parsed response body. Most
 * methods take a whole map through @FieldMap: each key becomes a field name and each value is sent
 * in its string form. A few methods name each field with @Field instead. Retrofit rejects a null
 * map, or a null key or value, with IllegalArgumentException when the request is built. Paths are
 * relative, so they resolve against the base URL of the Retrofit instance that builds the
 * implementation. The type inside each Observable decides how the converter reads the reply.
 */
package com.meldato.mycenter.api;

import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.bean.CarportTypeBean;
import com.meldato.mycenter.bean.Communities;
import com.meldato.mycenter.bean.CouponBean;
import com.meldato.mycenter.bean.EarningsDetail;
import com.meldato.mycenter.bean.IdentifyBean;
import com.meldato.mycenter.bean.MessageListBean;
import com.meldato.mycenter.bean.ParkingEngineePicsBean;
import com.meldato.mycenter.bean.RefundProgressResp;
import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.bean.ScoreRankBean;
import com.meldato.mycenter.bean.WalletListResp;
import com.meldato.mycenter.resp.BookRecordResp;
import com.meldato.mycenter.resp.CarEarningsResp;
import com.meldato.mycenter.resp.CarPortResp;
import com.meldato.mycenter.resp.FeesDetailsFinishResp;
import com.meldato.mycenter.resp.HeadImagUrlResp;
import com.meldato.mycenter.resp.MessageResp;
import com.meldato.mycenter.resp.MyParkingEarningsResp;
import com.meldato.mycenter.resp.OrderParkingResp;
import com.meldato.mycenter.resp.ParkingCardParkingRecordResp;
import com.meldato.mycenter.resp.ParkingCardResp;
import com.meldato.mycenter.resp.PayInfoResp;
import com.meldato.mycenter.resp.RolloutMoneyResp;
import com.meldato.mycenter.resp.SearchActivityResp;
import com.meldato.mycenter.resp.ShareAwardResp;
import com.meldato.mycenter.resp.ShareRecordResp;
import com.meldato.mycenter.resp.TemporaryOrderInfoResp;
import com.meldato.mycenter.resp.TemporaryRecordResp;
import com.meldato.mycenter.resp.WechatResp;
import com.meldato.mycenter.resp.YtkPayInfoResp;
import com.meldato.mycenter.resp.YtkRecordResp;
import com.global.bean.ContractParking;
import com.global.bean.OrderInfoBean;
import com.global.bean.ParkingLotByCityName;
import com.global.resp.BookOrderInfoResp;
import com.global.resp.ParkingSpaceBookResp;
import com.global.resp.UserLoginRep;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyCenterApiService {

    /**
     * Emits the raw response body as a String, so the Retrofit instance needs a converter that can
     * produce plain strings; the other String-typed calls below depend on this too.
     */
    @FormUrlEncoded
    @POST("api/v3/upload/image.do")
    Observable<String> uploadImage(@FieldMap HashMap<String, Object> map);

    //获取钱包里面的余额总数
    @FormUrlEncoded
    @POST("api/v3/wallket/queryWallket.do")
    Observable<ResultMap> getAlipayMessage(@FieldMap Map<String,Object> map);

    //获取钱包里面的余额总数
    @FormUrlEncoded
    @POST("api/v3/wallket/queryWallket.do")
    Observable<ResultMap> initData(@FieldMap Map<String,Object> map);


    /**
     * Typed as Object, so the body is parsed into whatever the converter yields for Object; a
     * non-2xx reply reaches the subscriber as an error rather than as a value.
     */
    @FormUrlEncoded
    @POST("api/v3/wallket/getIdentifyingCode.do")
    Observable<Object> getCheckCode(@FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("api/v3/wallket/setWallketPassword.do")
    Observable<Object> setPassword(@FieldMap Map<String,Object> map);

    /**
     * Takes the same kind of map as the WeChat recharge below, but returns the body as a bare
     * String instead of a structured WechatResp.
     */
    @FormUrlEncoded
    @POST("api/v3/wallket/alipayRecharge.do")
    Observable<String> aliPayRequest(@FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("api/v3/wallket/wechatRecharge.do")
    Observable<WechatResp> wechatPayRequest(@FieldMap Map<String, Object> arrayMap);

    @FormUrlEncoded
    @POST(" api/v3/wallket/wallketPay.do")
    Observable<Object> wallketPay(@FieldMap Map<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/rechargeRecord/queryRechargeRecord.do")
    Observable<WalletListResp> loadBalanceHistory(@FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("api/v3/advice/add.do")
    Observable<Object> commitMySuggest(@FieldMap Map<String, Object> suggest);

    /**
     * Emits the whole coupon list in one onNext rather than item by item.
     */
    @FormUrlEncoded
    @POST("api/v3/coupon/queryByToken.do")
    Observable<List<CouponBean>> loadCouponData(@FieldMap Map<String,Object> map);

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap; Retrofit encodes both
     * the same way.
     */
    @FormUrlEncoded
    @POST("api/share/shareDesc.do")
    Observable<ShareAwardResp> getShareAwardPageCouponData(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/refundApply/foregiftRefundApply.do")
    Observable<Object> applyRefund(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/v3/longPeriodsParkingOrder/queryLongPeriodsParkingOrder.do")
    Observable<ParkingCardParkingRecordResp> getParkingCard(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/parkingCard/query.do")
    Observable<List<ParkingCardResp>> cardInitData(@FieldMap Map<String, Object> arrayMap);

    /**
     * The save, edit and delete calls share the parkingSpaceIdentify prefix and all emit an
     * untyped Object, so success is seen as an emission without error.
     */
    @FormUrlEncoded
    @POST("api/v3/parkingSpaceIdentify/save.do")
    Observable<Object> addOperationCarportInfo(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/parkingSpaceIdentify/edit.do")
    Observable<Object> editOperationCarportInfo(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/parkingSpaceIdentify/delete.do")
    Observable<Object> deleteOperationCarportInfo(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/complaint/addComplaint.do")
    Observable<Object> GarageComplaint(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/parkingSpaceOwnerProfit/querySharedParkingRecord.do")
    Observable<ShareRecordResp> getShareRecordData(@FieldMap Map<String, Object> arrayMap);


    @FormUrlEncoded
    @POST("api/v3/offlineParkingRecord/findMyOffLineParkingRecord.do")
    Observable<TemporaryRecordResp> getTemporaryRecordData(@FieldMap Map<String, Object> arrayMap);

    /**
     * Reads the transferable profit; profitTransferOutApply below submits the transfer and returns
     * an untyped Object.
     */
    @FormUrlEncoded
    @POST("api/v3/refundApply/queryProfitTransferOut.do")
    Observable<RolloutMoneyResp> getRolloutMoney(@FieldMap Map<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/refundApply/profitTransferOutApply.do")
    Observable<Object> profitTransferOutApply(@FieldMap HashMap<String, Object> arrayMap);

    /**
     * Reads the reply as a flat Map of String to String rather than as a bean.
     */
    @FormUrlEncoded
    @POST("api/v3/wallket/profitTransferBalance.do")
    Observable<Map<String,String>> applyToBalance(@FieldMap Map<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/alipayAccount/modify.do")
    Observable<Object> changeAlipayAccount(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/carIdentify/get.do")
    Observable<IdentifyBean> getRealNameCertificationInfo(@FieldMap Map<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/upload/headPic.do")
    Observable<HeadImagUrlResp> uploadHeadImage(@FieldMap Map<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/community/query.do")
    Observable<Communities> initCommunityData(@FieldMap Map<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/car/addCarInfo.do")
    Observable<Object> addCarInfo(@FieldMap Map<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/car/queryInfoes.do")
    Observable<List<CarBean>> getMyCarsData(@FieldMap Map<String, Object> arrayMap);

    /**
     * Unlike addCarInfo and editCarInfo, which emit Object, this returns the body as a raw String.
     */
    @FormUrlEncoded
    @POST("api/v3/car/vehicleCertification.do")
    Observable<String> uploadCarCertificationImages(@FieldMap Map<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/car/deleteCarInfo.do")
    Observable<Object> deleteCarInfo(@FieldMap Map<String, Object> arrayMap);

    /**
     * Emits a UserLoginRep from com.global.resp rather than a type from this package.
     */
    @FormUrlEncoded
    @POST("api/v3/userInfo/changeInformation.do")
    Observable<UserLoginRep> commitUserInfo(@FieldMap Map<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/car/editCarInfo.do")
    Observable<Object> editCarInfo(@FieldMap Map<String, Object> arrayMap);

    /**
     * Sends exactly three fields, named distance, lat and lon, each in its string form; for
     * example, lat 31.23 goes out as lat=31.23. queryParkingLotByLonAndLat and
     * loadNearbyParkingData post to the same path with their own response types, so a path change
     * must be made in all three.
     */
    @FormUrlEncoded
    @POST("api/v3/parkingLot/queryParkingLotByLonAndLat.do")
    Observable<ParkingSpaceBookResp> loadNearbyParking(@Field("distance") int distance, @Field("lat") double lat, @Field("lon") double lon);

    /**
     * getPayInfo, getPayInfo2 and getPayInfo3 post to different cost endpoints and parse different
     * types. This one parses BookOrderInfoResp from bespokeParkingCost.do.
     */
    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/bespokeParkingCost.do")
    Observable<BookOrderInfoResp> getPayInfo3(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/longPeriodsParkingOrder/checkParkingCardPay.do")
    Observable<Object> checkParkingCardpay(@FieldMap HashMap<String, Object> arrayMap);

    /**
     * checkParkingCardpay above posts to checkParkingCardPay.do and this one to
     * checkParkingCard.do; both emit an untyped Object.
     */
    @FormUrlEncoded
    @POST("api/v3/longPeriodsParkingOrder/checkParkingCard.do")
    Observable<Object> checkParkingCard(@FieldMap HashMap<String, Object> arrayMap);

    /**
     * The three longPeriodsParkingOrder payment calls differ in their replies: WeChat prepay
     * returns WechatResp, while the Alipay gateway and the wallket payment both return a raw
     * String.
     */
    @FormUrlEncoded
    @POST("api/v3/longPeriodsParkingOrder/wechatPrePayLongPeriodsParkingOrder.do")
    Observable<WechatResp> payWeProcess(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/longPeriodsParkingOrder/alipayGatewayLongPeriodsParkingOrder.do")
    Observable<String> paymentProcess(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/longPeriodsParkingOrder/wallketPayParkingCard.do")
    Observable<String> payBalance(@FieldMap HashMap<String, Object> arrayMap);

    /**
     * Posts to the same queryPSOwnerProfit.do path as getEarnings but parses CarEarningsResp, so
     * the two methods read one endpoint into different classes and their paths must stay in step.
     */
    @FormUrlEncoded
    @POST("api/v3/parkingSpaceOwnerProfit/queryPSOwnerProfit.do")
    Observable<CarEarningsResp> getRolloutMoneyFragment(@FieldMap HashMap<String, Object> arrayMap);

    /**
     * Takes a Map of String to String, so every value must already be a string before the call.
     */
    @FormUrlEncoded
    @POST("api/v3/refundApply/queryLastForegiftRefundProgress.do")
    Observable<RefundProgressResp> queryRefundProgress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/v3/longPeriodsParkingOrder/findMyYTKParkingRecrod.do")
    Observable<YtkRecordResp> getYtcRecordData(@FieldMap Map<String, Object> arrayMap);


    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/ParkingCardRecordCost.do")
    Observable<YtkPayInfoResp> getPayInfo2(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/parkingSpaceOwnerProfit/queryPSOwnerProfit.do")
    Observable<MyParkingEarningsResp> getEarnings(@FieldMap Map<String, Object> arrayMap);


    /**
     * Parses TemporaryOrderInfoResp from the offline parking cost endpoint, unlike getPayInfo2 and
     * getPayInfo3.
     */
    @FormUrlEncoded
    @POST("api/v3/offlineParkingApi/calculateOfflineParkingCost.do")
    Observable<TemporaryOrderInfoResp> getPayInfo(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/refundApply/queryProfitTranferOutInfo.do")
    Observable<EarningsDetail> initDatas(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/payInfo/queryPayInfo.do")
    Observable<PayInfoResp> loadData(@FieldMap Map<String, Object> arrayMap);


    /**
     * Posts to the same path as loadNearbyParking but reads the reply into ContractParking.
     */
    @FormUrlEncoded
    @POST("api/v3/parkingLot/queryParkingLotByLonAndLat.do")
    Observable<ContractParking> queryParkingLotByLonAndLat(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/parkingLot/queryParkingLotByCityName.do")
    Observable<ParkingLotByCityName> queryParkingLotByCityName(@FieldMap HashMap<String, Object> arrayMap);

    /**
     * Sends six named fields. The int type goes out as its decimal string, for example type=2. The
     * time strings are URL-encoded but otherwise sent exactly as the caller passes them, so their
     * format is whatever the server accepts.
     */
    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/addParkingSpaceOrder.do")
    Observable<OrderParkingResp> addParkingSpaceOrder(@Field("orderBeginTime") String orderBeginTime,
                                         @Field("orderEndTime") String orderEndTime, @Field("parkingLotId") String parkingLotId,
                                         @Field("plateNumber") String plateNumber, @Field("token") String token, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/queryParkingSpaceOrder.do")
    Observable<OrderInfoBean> getParkingSpaceOrder(@FieldMap Map<String, Object> arrayMap);


    /**
     * getBookFeesDetail below posts to dynamicFinishedParkingCost.do instead of
     * dynamicParkingCost.do; both parse FeesDetailsFinishResp.
     */
    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/dynamicParkingCost.do")
    Observable<FeesDetailsFinishResp> getParkingCost(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/cancelParkingSpaceOrder.do")
    Observable<Object> cancelParkingSpaceBook(@FieldMap HashMap<String, Object> arrayMap);


    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/dynamicFinishedParkingCost.do")
    Observable<FeesDetailsFinishResp> getBookFeesDetail(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/ParkingCardRecordCost")
    Observable<FeesDetailsFinishResp> getYtkFeesDetail(@FieldMap HashMap<String, Object> arrayMap);


    /**
     * Map-based variant of loadNearbyParking, with the same path and the same ParkingSpaceBookResp
     * reply; the caller chooses the field names.
     */
    @FormUrlEncoded
    @POST("api/v3/parkingLot/queryParkingLotByLonAndLat.do")
    Observable<ParkingSpaceBookResp> loadNearbyParkingData(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/findMybespokeParkingRecrod.do")
    Observable<BookRecordResp> getBookRecordData(@FieldMap Map<String, Object> arrayMap);


    /**
     * Uses the h5/ prefix instead of api/v3/, so it is resolved against the same base URL, and it
     * returns the body as a raw String.
     */
    @FormUrlEncoded
    @POST("h5/order/openMap.do")
    Observable<String> getBookOrderRotePath(@FieldMap Map<String, Object> arrayMap);

    /**
     * Sends only a token field.
     */
    @FormUrlEncoded
    @POST("api/v3/ParkingSpaceOrder/queryParkingEngineePics.do")
    Observable<ParkingEngineePicsBean> loadRouteImage(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/v3/groundLock/detectingPower.do")
    Observable<Object> uploadLockState(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/parkingSpace/queryParkingSpace.do")
    Observable<CarPortResp> queryCarportInfo(@FieldMap HashMap<String, Object> arrayMap);

    /**
     * publishCarport and stopReleaseCarportInfo are a pair under the parkingSpace prefix, and both
     * emit an untyped Object.
     */
    @FormUrlEncoded
    @POST("api/v3/parkingSpace/releaseParkingSpace.do")
    Observable<Object> publishCarport(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/parkingSpace/stopReleaseParkingSpace.do")
    Observable<Object> stopReleaseCarportInfo(@FieldMap HashMap<String, Object> arrayMap);

    /**
     * Declares a concrete ArrayList as the reply type, so the converter must build that class
     * rather than any List.
     */
    @FormUrlEncoded
    @POST("api/v3/dictionary/query.do")
    Observable<ArrayList<CarportTypeBean>> initCarportTypeData(@FieldMap HashMap<String, Object> arrayMap);

    //收藏点数获取排行榜
    @FormUrlEncoded
    Observable<List<ScoreRankBean>> getScoreRankData(@FieldMap Map<String, Object> arrayMap);

    //收藏点数获取积分历史
    @FormUrlEncoded
    Observable<Object> getPointRecordData(@FieldMap Map<String, Object> arrayMap);

    /**
     * Like queryRefundProgress, it takes a String-to-String map, unlike getMessageList below,
     * which takes a HashMap of String to Object.
     */
    @FormUrlEncoded
    @POST("api/v3/message/queryList.do")
    Observable<MessageResp> getMessage(@FieldMap Map<String, String> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/message/queryByType.do")
    Observable<List<MessageListBean>> getMessageList(@FieldMap HashMap<String, Object> arrayMap);

    /**
     * initSearchView reads footprints into SearchActivityResp, and saveHistoryInfo below adds one
     * under the same footprint prefix.
     */
    @FormUrlEncoded
    @POST("api/v3/footprint/query.do")
    Observable<SearchActivityResp> initSearchView(@FieldMap HashMap<String, Object> arrayMap);

    @FormUrlEncoded
    @POST("api/v3/footprint/add.do")
    Observable<Object> saveHistoryInfo(@FieldMap HashMap<String, Object> arrayMap);


    //微停车网关接口

    @FormUrlEncoded
    @POST("weixiang/v3/gateway.do")
    Observable<Object> gateway(@FieldMap Map<String, Object> arrayMap);

    /**
     * Uses the wechatGateway/ prefix and parses WechatResp, the same type as the recharge and
     * long-period WeChat calls.
     */
    @FormUrlEncoded
    @POST("wechatGateway/v3/wechatPrePay.do")
    Observable<WechatResp> wechatPrePay(@FieldMap Map<String, Object> arrayMap);
}
