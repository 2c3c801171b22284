package com.waterbase.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.cynolio.ycw.R;
import com.cynolio.ycw.ui.activity.A_Show_UM_Message_Bean;
import com.global.bean.UMMessageResponseBean;
import com.google.gson.Gson;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.waterbase.utile.LogUtil;
import com.waterbase.http.common.RxRetrofitApp;
import com.waterbase.utile.Utils;

/**
 * The application: reads the server root from the string resource server_host (HOST, with a
 * trailing "/"), hands it to RxRetrofitApp before any RetrofitHelper loads, keeps the
 * application context, and registers Umeng push: a tapped notification opens
 * A_Show_UM_Message_Bean with the message as the "um_message" extra.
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
        initPush();
    }

    private void initPush() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtil.e("TAG", "umeng push deviceToken: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.e("TAG", "umeng push register failed: " + s + " " + s1);
            }
        });
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // The message JSON has the shape of UMMessageResponseBean (msg_id, display_type, body).
                UMMessageResponseBean bean = new Gson().fromJson(msg.getRaw().toString(), UMMessageResponseBean.class);
                Intent intent = new Intent(context, A_Show_UM_Message_Bean.class);
                intent.putExtra("um_message", bean);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }
}
