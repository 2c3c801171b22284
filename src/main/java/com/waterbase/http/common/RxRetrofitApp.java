package com.waterbase.http.common;

/**
 * Holds the server root every RetrofitHelper reads when it loads. BaseApplication sets it.
 */
public class RxRetrofitApp {

    private static String apiServerUrl;

    public static void init(String serverUrl) {
        apiServerUrl = serverUrl;
    }

    public static String getApiServerUrl() {
        return apiServerUrl;
    }
}
