/*
 * Builds one AppApiService when the class loads, against RxRetrofitApp's server URL, and returns
 * that same instance to every caller.
 */
package com.global.api;

import com.waterbase.http.common.IdeaApi;
import com.waterbase.http.common.RxRetrofitApp;

public class RetrofitHelper {

    private static AppApiService mWorkingApiService = IdeaApi.getApiService(AppApiService.class, RxRetrofitApp.getApiServerUrl());

    public static AppApiService getApiService() {
        return mWorkingApiService;
    }
}
