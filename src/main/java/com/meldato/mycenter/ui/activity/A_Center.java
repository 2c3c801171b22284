/*
 * Personal centre home screen: it shows the user's nickname and avatar, the wallet balance and an
 * unread-message indicator. The presenter is created in onCreate, asks for the message count once,
 * and asks for the balance on every resume, where the nickname and avatar are also refreshed.
 * Results come back through getMessageSuccess and getBalanceSuccess, and a positive message count
 * shakes the message icon and then shows a red dot.
 */
package com.meldato.mycenter.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.databinding.ACenterBinding;
import com.meldato.mycenter.resp.MessageResp;
import com.meldato.mycenter.ui.mvpview.CenterView;
import com.meldato.mycenter.ui.presenter.CenterPresenter;
import com.global.util.UserUtil;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.GlideUtil;
import com.waterbase.utile.PreferencesManager;

public class A_Center extends BaseActivity implements CenterView {

    private ACenterBinding mBinding;
    private CenterPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses DataBindingUtil directly instead of a title bar layout, which fits the full-screen,
        // light-icon status bar set below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.a_center);

        initView();
        initDate();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(view -> {
            mPresenter.click(view);
        });
    }

    private void initDate() {
        mPresenter = new CenterPresenter(this,this,this);
        // The message count is requested only here, so the red dot reflects the count when the
        // screen was created and is not reloaded on resume.
        mPresenter.getMessageCount();
    }

    private void initView() {
        mBinding.ivACenterBack.setColorFilter(getResources().getColor(R.color.white));
        showUserHeadAndNickName();
    }

    private void showUserHeadAndNickName() {
        //设置用户昵称
        String nickName = UserUtil.getUserNickName();
        mBinding.tvCenterNickName.setText(nickName);
        //设置用户头像图片
        String headImageUrl = UserUtil.getUserHeadImageUrl();
        // The same head image URL fills both a circular avatar and a stretched background image,
        // each falling back to ic_head_normal.
        GlideUtil.loadCircleImage(mBinding.ivMyPhoto, headImageUrl, 0, R.mipmap.ic_head_normal);

        GlideUtil.loadImageStretch(mBinding.ivImage, headImageUrl, 0, R.mipmap.ic_head_normal);
    }

    @Override
    public void getMessageSuccess(MessageResp msgCountResp) {
        //设置消息提醒
        if (msgCountResp.getMsgCount() > 0) {

            // The 1250 ms red-dot delay matches the animation length, so the dot appears when the
            // shake ends.
            _startAnimation(mBinding.ivCenterMsg, 1250);
            mBinding.ivCenterMsgRedPoint.postDelayed(() -> {

                mBinding.ivCenterMsgRedPoint.setVisibility(View.VISIBLE);

            }, 1250);
        }
    }

    @Override
    public void getBalanceSuccess(ResultMap resp) {
        // Without wallet data the balance text and the saved preference are left as they were.
        if(resp.getWallket() != null){
            //设置余额
            mBinding.textView.setText(Double.toString(resp.getWallket().getBalanceTotalAmount()));
            // Stores the foregift fulfil status under "foregift_fulfill_status" so other screens
            // can read it from preferences.
            PreferencesManager.getInstance(mContext).put("foregift_fulfill_status",
                    resp.getWallket().getForegiftFulfillStatus());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balance is reloaded on every resume, and the name and avatar are shown again in case
        // they changed on another screen.
        mPresenter.getBalance();
        showUserHeadAndNickName();
    }

    private void _startAnimation(View view, int rotate_time) {
        //摇晃动画的实现
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation",
                0f, 30f, 0f, -30f, 0f);
        // Integer division places the pivot near the top, e.g. a height of 140 gives 20; a view
        // not yet laid out has height 0, so the pivot is 0.
        view.setPivotY(view.getHeight() / 7);
        // The rotation keyframes 0, 30, 0, -30, 0 degrees are spread over this duration, giving
        // one swing each way.
        animator.setDuration(rotate_time);
        animator.start();
    }

    @Override
    protected boolean isFullStatusBar() {
        return true;
    }

    @Override
    protected boolean isDarkStatusBar() {
        return false;
    }
}
