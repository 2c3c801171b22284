/*
 * Receives WeChat payment results and turns a successful payment into an app event chosen by a
 * global pay type. The WeChat API object is built in onCreate and handles the launching intent,
 * and onNewIntent passes later intents through the same object, so onCreate must run first.
 * Results arrive in onResp, which on success posts a recharge, order or card event (or opens the
 * award payment screen) and then closes, going to the wallet screen first when the stored RobPark
 * flag is set.
 */
package com.cynolio.ycw.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.meldato.mycenter.ui.activity.WalletActivity;
import com.global.even.CardPayEvent;
import com.global.even.OrderPayEvent;
import com.global.even.RechargeEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waterbase.global.AppConfig;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.ToastUtil;
import com.cynolio.ycw.R;
import com.cynolio.ycw.ui.activity.A_Share_Award_Payment;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        baseResp.getType();
        // Only payment responses are acted on; any other response type is ignored.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //即支付结果页面：
            if (baseResp.errCode == 0) {
                // AppConfig.payType is read at result time, so it must already be set when payment
                // starts; any value without a case opens the award payment screen instead of
                // posting an event.
                switch (AppConfig.payType) {
                    case 65539://充值
                        EventBus.getDefault().post(new RechargeEvent());
                        ToastUtil.showToast(mContext, "支付成功");
                        break;
                    case 65537://订单
                        EventBus.getDefault().post(new OrderPayEvent(false, null));
                        break;
                    case 65538://卡片
                        EventBus.getDefault().post(new CardPayEvent());
                        break;
                    default:
                        A_Share_Award_Payment.startActivity(this);
                }
                toWalletActivity();
            } else if (baseResp.errCode == -2) {
                ToastUtil.showToast(mContext, "您已取消支付！");
                finish();
            } else if (baseResp.errCode == -1) {
                ToastUtil.showToast(mContext, "发生错误，请联系星河软件");
            }
        }
    }

    private void toWalletActivity() {
        // The RobPark preference defaults to false, so a missing entry just finishes without
        // opening the wallet.
        boolean robPark = PreferencesManager.getInstance(mContext).get("RobPark", false);
        if (robPark) {
            startActivity(new Intent(this, WalletActivity.class));
            finish();
        } else {
            finish();
        }
    }

}
