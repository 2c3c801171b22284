/*
 * Declares the settings calls for Retrofit. Each one is a form-encoded POST whose map entries
 * become form fields, and each returns an RxJava Observable of the response body. Only
 * isCertification is parsed into a typed IdentifyBean; the others yield an untyped Object.
 */
package com.garvobex.setting.api;

import com.garvobex.setting.bean.IdentifyBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * commitForgetPassword alone takes a HashMap rather than a Map, so callers must pass that concrete
 * type.
 */
public interface SettingService {

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("api/v3/wallket/setWallketPassword.do")
    Observable<Object> commitForgetPassword(@FieldMap HashMap<String, String> hashMap);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/v3/userInfo/getIdentify.do")
    Observable<Object> getVerificationCode(@FieldMap Map<String, String> map);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("api/v3/wallket/resetWallketPassword.do")
    Observable<Object> modifyPayPassword(@FieldMap Map<String, String> map);


    /**
     * 是否认证
     */
    @FormUrlEncoded
    @POST("api/v3/carIdentify/get.do")
    Observable<IdentifyBean> isCertification(@FieldMap Map<String, String> map);


    /**
     * 修改实名认证
     */
    @FormUrlEncoded
    @POST("api/v3/carIdentify/editInfo.do")
    Observable<Object> certification(@FieldMap Map<String, String> map);
}
