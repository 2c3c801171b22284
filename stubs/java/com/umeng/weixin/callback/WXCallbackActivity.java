// Stand-in for com.umeng.weixin.callback.WXCallbackActivity (Umeng share's WeChat module; com.umeng.umsdk:share-wx
// is not served). WeChat's share callback screen: no share is ever handed to WeChat here, so it just closes.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
