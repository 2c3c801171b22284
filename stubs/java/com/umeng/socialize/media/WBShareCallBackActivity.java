// Stand-in for Umeng share (com.umeng.socialize; com.umeng.umsdk:share-* is not served).
// Weibo's share callback screen: no Weibo app can call back here, so it just closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
