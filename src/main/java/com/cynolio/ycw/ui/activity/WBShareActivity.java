/*
 * Empty subclass of the share SDK's Weibo callback activity, declared in this package.
 */
package com.cynolio.ycw.ui.activity;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
