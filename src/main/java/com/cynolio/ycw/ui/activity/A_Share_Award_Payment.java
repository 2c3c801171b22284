/*
 * Shows a share-for-reward screen where each of four icons shares the same web page to a different
 * platform, and both the back-home button and the system back key open A_Home. The click handler
 * set through the data binding picks the platform. ShareWeb builds a link that carries the user's
 * phone number and located city, then starts the share. The share SDK reports the outcome to
 * umShareListener, which shows a toast prefixed with the platform's display name. onActivityResult
 * passes activity results on to UMShareAPI so the SDK receives what the launched platform app
 * returns.
 */
package com.cynolio.ycw.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.global.ui.activity.TitleActivity;
import com.global.util.UserUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.waterbase.global.AppConfig;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.ToastUtil;
import com.cynolio.ycw.R;
import com.cynolio.ycw.databinding.AShareAwardPaymentBinding;

/**
 * Title: 分享有奖
 */
public class A_Share_Award_Payment extends TitleActivity {
    private AShareAwardPaymentBinding mBinding;

    /**
     * 启动
     */
    public static void startActivity(Context mContext) {
        // Plain launcher that passes no extras, so any Context that can start an activity will do.
        Intent intent = new Intent(mContext, A_Share_Award_Payment.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView inflates the layout and returns its binding, so it must run before the init
        // methods, which all read mBinding.
        mBinding = (AShareAwardPaymentBinding) setView(R.layout.a_share_award_payment);

        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // One listener serves every clickable view and dispatches on the view id; ids not listed
        // here are ignored.
        mBinding.setClick(view -> {
            if (view.getId() == R.id.iv_share_award_wechat) {//微信
                ShareWeb(SHARE_MEDIA.WEIXIN);
            } else if (view.getId() == R.id.iv_share_award_qq) {//qq
                ShareWeb(SHARE_MEDIA.QQ);
            } else if (view.getId() == R.id.iv_share_award_friend) {//微信朋友圈
                ShareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (view.getId() == R.id.iv_share_award_blog) {//微博
                ShareWeb(SHARE_MEDIA.SINA);
            } else if (view.getId() == R.id.tv_back_home) {
                startActivity(new Intent(this, A_Home.class));
            }
        });
    }

    private void initTitle() {
        setTitleText("分享有奖");
        setLeftOneImagePic(R.mipmap.ic_back);
        // The back icon is set but kept hidden, so the back key is the only way to leave besides
        // the home button.
        setLeftOneImageVisibility(false);
    }

    private void initView() {
    }

    //分享链接
    private void ShareWeb(SHARE_MEDIA platform) {
        //分享图标
        UMImage thumb = new UMImage(mContext, AppConfig.png);
        //分享url
        UMWeb web = new UMWeb(BaseApplication.HOST + "h5/sharebytelephone/toSharePage.do" +
                "?telephone=" + UserUtil.getUserTelephone() +
                "&cityName=" + UserUtil.getLocationCity().replace("市", ""));
        // The link above appends every 市 in the city name removed, so a city of 杭州市 gives
        // cityName=杭州.
        web.setTitle(AppConfig.umTittle);                        //标题
        web.setThumb(thumb);                                    //缩略图
        web.setDescription(AppConfig.description);              //描述
        // The share runs in the context of this activity, and its result comes back through
        // umShareListener.
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(umShareListener)
                .share();
    }

    //分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {          //分享开始
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {         //分享成功
            // onResult is the success path, so a toast such as 微信分享成功啦 is shown.
            ToastUtil.showToast(mContext, getPlatformName(platform) + "分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) { //分享失败
            // The Throwable is logged only when it is present, but the failure toast is shown
            // either way.
            if (t != null) {
                LogUtil.e("TAG", "laughing---------------------->   throw:" + t.getMessage());
            }
            ToastUtil.showToast(mContext, getPlatformName(platform) + "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {            //分享取消
            ToastUtil.showToast(mContext, getPlatformName(platform) + "分享取消了");
        }
    };

    //分享名称
    private String getPlatformName(SHARE_MEDIA platform) {
        String platformName = "";
        // Any platform other than these four leaves the name empty, so the toast shows only the
        // suffix text.
        switch (platform) {
            case WEIXIN:
                platformName = "微信";
                break;
            case QQ:
                platformName = "QQ";
                break;
            case WEIXIN_CIRCLE:
                platformName = "朋友圈";
                break;
            case SINA:
                platformName = "微博";
                break;
        }
        return platformName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the SDK does not get the result returned by the platform app it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back opens the home screen instead of only
        // closing this one.
        startActivity(new Intent(this,A_Home.class));
    }

    private void initListener() {

    }
}
