/*
 * Builds one MyCenterApiService when the class loads, using the server URL read at that moment,
 * and returns that same instance.
 */
package com.meldato.mycenter.api;

import com.waterbase.http.common.IdeaApi;
import com.waterbase.http.common.RxRetrofitApp;

public class RetrofitHelper {

    private static MyCenterApiService mWorkingApiService = IdeaApi.getApiService(
            MyCenterApiService.class, RxRetrofitApp.getApiServerUrl());

    public static MyCenterApiService getApiService() {
        return mWorkingApiService;
    }
}
