/*
 * Builds one MapApiService when the class loads, using RxRetrofitApp's server URL at that moment,
 * and returns that same instance to every caller.
 */
package com.teltelio.baidumaplibrary.api;

import com.waterbase.http.common.IdeaApi;
import com.waterbase.http.common.RxRetrofitApp;

/**
 * 提供地图接口服务实例
 */
public class RetrofitHelper {

    private static MapApiService mWorkingApiService =
            IdeaApi.getApiService(MapApiService.class, RxRetrofitApp.getApiServerUrl());


    public static MapApiService getApiService() {
        return mWorkingApiService;
    }

}
