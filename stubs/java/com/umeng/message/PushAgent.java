// Stand-in for com.umeng.message.PushAgent (Umeng push). com.umeng.sdk:push:4.2.0 is served but fails under the
// JVM here (VerifyError; with verification off its register never answers). There is no push server, so the
// alias is only kept locally and the callback is told it was not registered.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent sInstance;
    private boolean mPushCheck;
    private String mAlias;
    private String mAliasType;
    private UmengNotificationClickHandler mNotificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) sInstance = new PushAgent();
        return sInstance;
    }

    public void setPushCheck(boolean pushCheck) {
        mPushCheck = pushCheck;
    }

    /** No push server to register with: the callback hears that registration failed. */
    public void register(IUmengRegisterCallback callback) {
        if (callback != null) callback.onFailure("no push service", "");
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mNotificationClickHandler = handler;
    }

    /** The handler a tapped notification goes to (the app's own, set by the Application). */
    public UmengNotificationClickHandler getNotificationClickHandler() {
        return mNotificationClickHandler;
    }

    public void setAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        mAlias = alias;
        mAliasType = aliasType;
        if (callBack != null) callBack.onMessage(false, "no push service");
    }
}
