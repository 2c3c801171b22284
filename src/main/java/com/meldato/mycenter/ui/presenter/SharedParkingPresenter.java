/*
 * Routes taps on the shared parking screen. Two buttons open web pages whose address is
 * BaseApplication.H5_URL plus a type query, and a third opens A_Invite_Friends. No network call is
 * made here, and a tap on any other view id does nothing.
 */
package com.meldato.mycenter.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.meldato.mycenter.R;
import com.meldato.mycenter.ui.activity.A_Invite_Friends;
import com.meldato.mycenter.ui.mvpview.SharedParkingView;
import com.global.util.JumpActivityUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseApplication;

public class SharedParkingPresenter {
    private BaseActivity activity;
    private SharedParkingView mView;
    private LifecycleProvider lifecycleProvider;

    public SharedParkingPresenter(SharedParkingView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    public void click(View view) {
        if (view.getId() == R.id.tv_shared_parking_to_be_car_honer) {
            // jumpWithH5Data2 also gets a fully qualified activity class name. This screen is
            // finished right after, so it does not stay on the back stack beneath what was opened.
            JumpActivityUtil.jumpWithH5Data2(activity, "车位主协议",BaseApplication.H5_URL+"?type=parkingSpaceAgreement","com.meldato.mycenter.ui.activity.CarportCertificationActivity");
            activity.finish();
        } else if (view.getId() == R.id.tv_shared_parking_how_to_cooperate) {
            JumpActivityUtil.jumpWithH5Data(activity, "合作细则",BaseApplication.H5_URL+"?type=cooperate");
        }else if (view.getId() == R.id.tv_invite) {
            activity.startActivity(new Intent(activity,A_Invite_Friends.class));

        }
    }
}
