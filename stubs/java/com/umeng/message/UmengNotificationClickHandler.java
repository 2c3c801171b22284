// Stand-in for com.umeng.message.UmengNotificationClickHandler (Umeng push). com.umeng.sdk:push:4.2.0 is served
// but fails under the JVM here (VerifyError; with verification off its register never answers), so Umeng push is
// replaced as a whole. With no push server nothing is ever tapped here; the app overrides dealWithCustomAction,
// which the SDK calls when the user taps a notification whose action is the app's own (after_open go_custom).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
