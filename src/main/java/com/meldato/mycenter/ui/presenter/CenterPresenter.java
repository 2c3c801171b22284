/*
 * Backs the personal-center screen. click sends each view id to another activity, an H5 page or a
 * phone call. Two requests fetch the message data and the balance data for CenterView. Each
 * request builds its own HttpManager from the stored activity and lifecycle provider, sends only
 * the user token, and passes the parsed response straight to the matching view callback.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.R;
import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.resp.MessageResp;
import com.meldato.mycenter.ui.activity.A_Car_Ycw_Life;
import com.meldato.mycenter.ui.activity.A_Coupon;
import com.meldato.mycenter.ui.activity.A_Garage_Complaint;
import com.meldato.mycenter.ui.activity.A_Message;
import com.meldato.mycenter.ui.activity.A_My_Cars;
import com.meldato.mycenter.ui.activity.A_Park_Car_Recording;
import com.meldato.mycenter.ui.activity.A_Shared_Record;
import com.meldato.mycenter.ui.activity.UserInfoActivity;
import com.meldato.mycenter.ui.activity.WalletActivity;
import com.meldato.mycenter.ui.mvpview.CenterView;
import com.global.util.JumpActivityUtil;
import com.global.util.MakeCallUtils;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseApplication;

import java.util.HashMap;

public class CenterPresenter {

    private CenterView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public CenterPresenter(CenterView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Routes clicks by view id; any id not listed does nothing. Share award and settings live
     * outside the com.meldato.mycenter packages, so they are opened by class-name string.
     */
    public void click(View view) {

        if (view.getId() == R.id.rl_photo) {        // 点击头像
            UserInfoActivity.startActivity(activity);
        } else if (view.getId() == R.id.iv_a_center_back) { //返回
            // Closes the center screen itself rather than opening anything.
            activity.finish();
        } else if (view.getId() == R.id.iv_center_msg) { // 消息
            A_Message.startActivity(activity);
        } else if (view.getId() == R.id.cons_wallet) {  //钱包
            WalletActivity.startActivity(activity);
        } else if (view.getId() == R.id.linear_share) { // 分享有奖
            JumpActivityUtil.jumpWithoutDataByReflex(activity, "com.cynolio.ycw.ui.activity.A_Share_Award");
        } else if (view.getId() == R.id.linear_promblem) { // 常用问题
            // The page is the shared H5 base URL, with the type query parameter choosing which
            // page is shown.
            JumpActivityUtil.jumpWithH5Data(activity, "常用问题", BaseApplication.H5_URL + "?type=problem");
        } else if (view.getId() == R.id.linear_advice) { // 意见反馈
            A_Garage_Complaint.startActivity(activity);
        } else if (view.getId() == R.id.linear_ycw_life) {
            A_Car_Ycw_Life.startActivity(activity);
        } else if (view.getId() == R.id.linear_service) { //客服电话
            // Hands a title and number to MakeCallUtils; how the call is confirmed or placed is
            // decided by that helper.
            MakeCallUtils.makeCall(activity, "客服电话", "010 55501234");
        } else if (view.getId() == R.id.linear_setting) {  // 设置
            JumpActivityUtil.jumpWithoutDataByReflex(activity, "com.garvobex.setting.ui.activity.A_Setting");
        } else if (view.getId() == R.id.re_integration_shopping) { // 优惠券
            A_Coupon.startActivity(activity);
        } else if (view.getId() == R.id.re_my_car) { // 我的车辆
            A_My_Cars.startActivity(activity);
        } else if (view.getId() == R.id.re_part_record) { // 停车记录
            A_Park_Car_Recording.startActivity(activity, 0);
        } else if (view.getId() == R.id.re_need_invoice) { // 分享记录
            A_Shared_Record.startActivity(activity);
        }

    }

    public void getMessageCount() {
        // A manager is built on every call rather than kept as a field; it uses the stored
        // activity and lifecycle provider.
        HttpManager manager = new HttpManager(activity, lifecycleProvider);

        // This map takes String values, while getBalance uses Object values; each carries only the
        // token.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserUtil.getUserToken());

        manager.doHttpDeal(RetrofitHelper.getApiService().getMessage(params),
                new DefaultObserver<MessageResp>(activity) {
                    @Override
                    public void onSuccess(MessageResp messageResp) {
                        mView.getMessageSuccess(messageResp);
                    }
                });
    }

    public void getBalance() {
        HttpManager manager = new HttpManager(activity, lifecycleProvider);

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", UserUtil.getUserToken());

        // The balance comes from the same initData endpoint and ResultMap type that
        // EarningsPresenter uses for its screen data.
        manager.doHttpDeal(RetrofitHelper.getApiService().initData(params),
                new DefaultObserver<ResultMap>(activity) {
                    @Override
                    public void onSuccess(ResultMap resultMap) {
                        mView.getBalanceSuccess(resultMap);
                    }
                });
    }

}
