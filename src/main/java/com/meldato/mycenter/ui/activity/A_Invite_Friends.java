/*
 * Shows the invite-friends screen. It sets a back-arrow title and creates its presenter. initView
 * and initListener are empty, so the activity attaches no listeners itself. Unlike the other
 * screens here, it has no static startActivity helper.
 */
package com.meldato.mycenter.ui.activity;

import android.os.Bundle;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.AInviteFriendsBinding;
import com.meldato.mycenter.ui.mvpview.InviteFriendsView;
import com.meldato.mycenter.ui.presenter.InviteFriendsPresenter;
import com.global.ui.activity.TitleActivity;

/**
 * Description: 邀请好友界面
 */

public class A_Invite_Friends extends TitleActivity implements InviteFriendsView{

    private InviteFriendsPresenter mPresenter;
    private AInviteFriendsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView from TitleActivity returns the layout's binding, cast to its generated type.
        mBinding = (AInviteFriendsBinding) setView(R.layout.a_invite_friends);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initData() {
        mPresenter = new InviteFriendsPresenter(this, this, this);
    }


    private void initTitle() {
        setTitleText("邀请好友");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initListener() {

    }

    private void initView() {

    }
}
