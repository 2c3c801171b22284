// Stand-in for Umeng share (com.umeng.socialize; com.umeng.umsdk:share-* is not served).
// No share SDK and no WeChat/QQ/Weibo app here: share() reports onStart and then onError with Umeng's
// "not installed" error (2008) on the main thread, as the real SDK does when the platform app is missing.
// The last share attempt is kept (lastShare) so that what would have been handed to the platform can be seen.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity mActivity;
    private UMWeb mWeb;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private static ShareAction sLastShare;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** The last ShareAction whose share() was called, or null. */
    public static ShareAction lastShare() {
        return sLastShare;
    }

    public UMWeb getWeb() {
        return mWeb;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    public void share() {
        sLastShare = this;
        final UMShareListener listener = mListener;
        final SHARE_MEDIA platform = mPlatform;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, new Throwable("2008 没有安装应用"));
        });
    }
}
