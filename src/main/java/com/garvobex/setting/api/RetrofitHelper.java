/*
 * Holds one shared SettingService, built once when the class initialises from the server URL that
 * RxRetrofitApp reports at that moment; getApiService hands the same instance to every caller.
 */
package com.garvobex.setting.api;

import com.waterbase.http.common.IdeaApi;
import com.waterbase.http.common.RxRetrofitApp;

public class RetrofitHelper {
    private static SettingService mWorkingApiService;

    static {
        mWorkingApiService = IdeaApi.getApiService(SettingService.class, RxRetrofitApp.getApiServerUrl());
    }

    public RetrofitHelper() {
    }

    public static SettingService getApiService() {
        return mWorkingApiService;
    }
}
