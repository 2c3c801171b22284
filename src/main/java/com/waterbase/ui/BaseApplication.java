package com.waterbase.ui;

import android.app.Application;
import android.content.Context;

import com.cynolio.ycw.R;
import com.waterbase.http.common.RxRetrofitApp;
import com.waterbase.utile.Utils;

/**
 * The application: reads the server root from the string resource server_host (HOST, with a
 * trailing "/"), hands it to RxRetrofitApp before any RetrofitHelper loads, and keeps the
 * application context.
 */
public class BaseApplication extends Application {

    public static String HOST;
    public static String H5_URL;
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        HOST = getString(R.string.server_host);
        H5_URL = HOST + "h5/agreement/detail.do";
        RxRetrofitApp.init(HOST);
        Utils.init(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
