/*
 * Builds one MyCenterApiService at class load and returns that same instance to every caller.
 */
package com.galtevik.api;

import com.waterbase.http.common.IdeaApi;
import com.waterbase.http.common.RxRetrofitApp;

public class RetrofitHelper {

    private static MyCenterApiService mWorkingApiService;

    static {
        // The server URL is read only once, here.
        mWorkingApiService = IdeaApi.getApiService(MyCenterApiService.class, RxRetrofitApp.getApiServerUrl());
    }

    /**
     * 获取apiservice
     */
    public static MyCenterApiService getApiService() {
        return mWorkingApiService;
    }

}
