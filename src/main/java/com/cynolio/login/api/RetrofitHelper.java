/*
 * Holds one LoginApiService, built once when the class loads against RxRetrofitApp's server URL,
 * and returns it to every caller.
 */
package com.cynolio.login.api;

import com.waterbase.http.common.IdeaApi;
import com.waterbase.http.common.RxRetrofitApp;

public class RetrofitHelper {
    private static LoginApiService mWorkingApiService = IdeaApi.getApiService(LoginApiService.class, RxRetrofitApp.getApiServerUrl());

    public static LoginApiService getApiService() {
        return mWorkingApiService;
    }
}
