/*
 * Declares the Retrofit endpoint that posts scan-to-pay form fields and emits the server reply as
 * a ScanOrderResp through an RxJava Observable.
 */
package com.galtevik.api;

import com.galtevik.bean.ScanOrderResp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyCenterApiService {
    /**
     * 扫码预下单接口
     *
     * @param params 表单参数
     */

    @FormUrlEncoded
    @POST("h5/offlineParking/preScaningCode.do")
    Observable<ScanOrderResp> scanAndPay(@FieldMap Map<String, Object> params);

}
