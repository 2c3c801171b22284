package com.meldato.mycenter.ui.presenter;

import com.meldato.mycenter.ui.mvpview.InviteFriendsView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;

/**
 * Presenter of 邀请好友界面 (A_Invite_Friends). The screen has no requests and no clickable views of its own.
 */
public class InviteFriendsPresenter {
    private InviteFriendsView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public InviteFriendsPresenter(InviteFriendsView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }
}
