/*
 * Shows a share-reward page: the presenter fetches coupon data, which is bound to the layout, and
 * a usage-period label is chosen from its fields. Tapping a platform icon first passes the click
 * to the presenter, then shares a web link carrying the user's phone number and city through the
 * Umeng share library. The callback reports success, failure or cancel as a toast that names the
 * platform.
 */
package com.cynolio.ycw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldato.mycenter.resp.ShareAwardResp;
import com.global.ui.activity.TitleActivity;
import com.global.util.DateUtils;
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
import com.cynolio.ycw.databinding.AShareAwardBinding;
import com.cynolio.ycw.ui.mvpview.ShareAwardView;
import com.cynolio.ycw.ui.presenter.ShareAwardPresenter;

import java.text.ParseException;

/**
 * desc:分享有奖
 */
public class A_Share_Award extends TitleActivity implements ShareAwardView {

    private AShareAwardBinding mAShareAwardBinding;
    private ShareAwardPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAShareAwardBinding = (AShareAwardBinding) setView(R.layout.a_share_award);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // The presenter sees every click before the share branch runs; ids other than the four
        // icons start no share.
        mAShareAwardBinding.setClick(v -> {
            mPresenter.click(v);
            if (v.getId() == R.id.iv_share_award_wechat) {
                ShareWeb(SHARE_MEDIA.WEIXIN);
            } else if (v.getId() == R.id.iv_share_award_qq) {
                ShareWeb(SHARE_MEDIA.QQ);
            } else if (v.getId() == R.id.iv_share_award_friend) {
                ShareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (v.getId() == R.id.iv_share_award_blog) {
                ShareWeb(SHARE_MEDIA.SINA);
            }
        });
    }

    private void initData() {
        mPresenter = new ShareAwardPresenter(this, this, this);
        mPresenter.getShareAwardPageCouponData();
    }

    private void initTitle() {
        setTitleText("分享有奖");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initView() {
    }

    /**
     * Builds the share card from AppConfig's image, title and description; the link's city
     * parameter has the "市" suffix removed from the located city name.
     */
    private void ShareWeb(SHARE_MEDIA weixin) {
        UMImage image = new UMImage(mContext, AppConfig.png);
        UMWeb web = new UMWeb(BaseApplication.HOST + "h5/sharebytelephone/toSharePage.do?" + "telephone=" + UserUtil.getUserTelephone() + "&cityName=" + UserUtil.getLocationCity().replace("市", ""));
        web.setTitle(AppConfig.umTittle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(AppConfig.description);//描述
        new ShareAction(A_Share_Award.this).withMedia(web)
                .setPlatform(weixin)
                .setCallback(umShareListener).share();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast(mContext, getPlatformName(platform) + "分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                LogUtil.e("TAG", "laughing---------------------->   throw:" + t.getMessage());
            }
            ToastUtil.showToast(mContext, getPlatformName(platform) + "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast(mContext, getPlatformName(platform) + "分享取消了");
        }
    };

    /**
     * Gives the display name for the four supported platforms; any other platform yields an empty
     * string, so the toast shows only the status text.
     */
    private String getPlatformName(SHARE_MEDIA platform) {
        String name = "";
        switch (platform) {
            case WEIXIN:
                name = "微信";
                break;
            case QQ:
                name = "QQ";
                break;
            case WEIXIN_CIRCLE:
                name = "朋友圈";
                break;
            case SINA:
                name = "微博";
                break;
        }

        return name;
    }

    /**
     * Passes the result to UMShareAPI so the share library can finish a share that returned
     * through another app and reach umShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getShareAwardPageCouponDataSuccess(ShareAwardResp resp) {
        if (resp != null) {
            mAShareAwardBinding.setViewModel(resp);
            if (resp.getStatus() == 0) {
                if (resp.getValidTime() != 0) {
                    try {
                        mAShareAwardBinding.tvShareAwardUseLimit.setText("截止使用日期:" + DateUtils.longToString(resp.getCouponEndDate(), "yyyy-MM-dd HH:mm:ss"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (resp.getIsValidForLong() == 1) {
                        mAShareAwardBinding.tvShareAwardUseLimit.setText("不限使用时间");
                    } else {
                        try {
                            mAShareAwardBinding.tvShareAwardUseLimit.setText("使用日期:" + DateUtils.longToString(resp.getStartDate(), "yyyy-MM-dd") + "至" + DateUtils.longToString(resp.getCouponEndDate(), "yyyy-MM-dd"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
