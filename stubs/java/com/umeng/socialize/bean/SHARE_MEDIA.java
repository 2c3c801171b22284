// Stand-in for Umeng share (com.umeng.socialize; com.umeng.umsdk:share-* is not served).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
