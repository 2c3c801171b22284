/*
 * Declares two Retrofit endpoints, each POSTing the given map as URL-encoded form fields and
 * emitting the untyped response through an RxJava Observable.
 */
package com.global.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppApiService {


    @FormUrlEncoded
    @POST("api/v3/wallket/getIdentifyingCode.do")
    Observable<Object> getCheckCode(@FieldMap Map<String, Object> field);



    @FormUrlEncoded
    @POST("api/v3/wallket/setWallketPassword.do")
    Observable<Object> setPassword(@FieldMap Map<String, Object> field);


}
