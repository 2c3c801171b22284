/*
 * Reuses the Umeng WeChat callback activity unchanged, adding no behaviour of its own.
 */
package com.cynolio.ycw.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
