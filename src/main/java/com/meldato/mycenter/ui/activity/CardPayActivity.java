/*
 * Shows the card and amount chosen on the previous screen and pays for it by one of three routes.
 * init copies the extras into fields, and mPresenter.click receives the tapped view and the
 * payment radio group. The view callbacks payWeProcess and paymentProcess build request maps from
 * those fields, and the wallet route gets a password in onActivityResult and calls payBalance.
 * Success callbacks either hand signed parameters to the WeChat API, run the Alipay PayTask on a
 * worker thread whose result returns through mHandler, or go to the wallet screen.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.PayResult;
import com.meldato.mycenter.databinding.ActivityCardPayBinding;
import com.meldato.mycenter.resp.WechatResp;
import com.meldato.mycenter.ui.mvpview.CardPayView;
import com.meldato.mycenter.ui.presenter.CardPayPresenter;
import com.global.ui.activity.TitleActivity;
import com.global.util.UserUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waterbase.global.AppConfig;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CardPayActivity extends TitleActivity implements CardPayView {


    private ActivityCardPayBinding mBinding;
    private CardPayPresenter mPresenter;
    private String mCardId;// 停车卡ID
    private String mParkingLotId;// 小区ID
    private String mPlateNumber;// 车牌号
    private boolean mIsRenewal;// 是否续费
    private String mCardName;// 停车卡名称
    private double mAmount;// 金额
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityCardPayBinding) setView(R.layout.activity_card_pay);
        initTittle();
        initPresenter();
        initData();
        // Created here and registered again just before each WeChat request in myWePay.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        init(getIntent());
    }


    private void initData() {
        mBinding.setClick(v -> mPresenter.click(v, mBinding.rgPaySel));
    }

    private void initPresenter() {
        mPresenter = new CardPayPresenter(this, this, this);
    }

    private void initTittle() {
        setTitleText("支付");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    /**
     * Missing extras give an amount of 0.0 and isRenewal false; the amount is shown with
     * String.valueOf, so 30 is displayed as ¥ 30.0.
     */
    private void init(Intent intent) {
        mAmount = intent.getDoubleExtra("EXTRA_AMOUNT", 0.00);
        mCardId = intent.getStringExtra("EXTRA_CARD_ID");
        mCardName = intent.getStringExtra("EXTRA_CARD_NAME");
        mPlateNumber = intent.getStringExtra("EXTRA_PLATE_NUMBER");
        mParkingLotId = intent.getStringExtra("EXTRA_PARKING_LOT_ID");
        mIsRenewal = intent.getBooleanExtra("EXTRA_IS_RENEWAL", false);
        mBinding.tvCardName.setText(intent.getStringExtra("EXTRA_COMMUNITIES_NAME") + " • " + mCardName);
        mBinding.tvCardAmount.setText("¥ " + String.valueOf(mAmount));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 is handled whenever data is present, whatever the resultCode, and its
        // WalletPwd extra is used as the wallet password.
        if (requestCode == 100 && data != null) {
            String walletPwd = data.getStringExtra("WalletPwd");
            payBalance(walletPwd);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the card, lot, plate, amount and password with the token; success arrives in
     * payBalanceSuccess.
     */
    private void payBalance(String walletPwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("parkingCardId", mCardId);
        map.put("parkingLotId", mParkingLotId);
        map.put("password", walletPwd);
        map.put("paymentAmount", mAmount);
        map.put("plateNumber", mPlateNumber);
        map.put("token", UserUtil.getUserToken());
        mPresenter.payBalance(map);
    }


    /**
     * Message code linking the Alipay worker thread's result to mHandler.
     */
    private final static int SDK_PAY_FLAG = 10;

    /**
     * Created along with the activity on the main thread, so handleMessage runs there and can show
     * toasts and start activities after the worker thread posts its result.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        // 支付成功，跳转到钱包界面

                        toWalletActivity();


                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showToast(mContext, "您已取消支付！");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Shared end of the Alipay and wallet routes: it shows a toast chosen by mIsRenewal, opens
     * WalletActivity and finishes this screen.
     */
    private void toWalletActivity() {
        if (mIsRenewal) {
            ToastUtil.showToast(mContext, "续费成功");
        } else {
            ToastUtil.showToast(mContext, "开通成功");
        }
        startActivity(new Intent(this, WalletActivity.class));
        finish();
    }


    /*************************************************   微信支付        *********************************************************/
    @Override
    public void payWeProcess() {
        // Builds the WeChat order request; total_fee carries the amount as a raw double.
        HashMap<String, Object> map = new HashMap<>();
        map.put("body", mCardName);
        map.put("parkingCardId", mCardId);
        map.put("parkingLotId", mParkingLotId);
        map.put("plateNumber", mPlateNumber);
        map.put("total_fee", mAmount);
        map.put("token", UserUtil.getUserToken());
        mPresenter.payWeProcess(map);
    }

    @Override
    public void payWeProcessSuccess(WechatResp data) {
        // Stores the RobPark flag in preferences before the payment request is sent.
        PreferencesManager.getInstance(mContext).put("RobPark", true);
        myWePay(data.getWechatPayParameters());
    }


    /**
     * Copies the server-signed fields one by one into a PayReq, turning the timestamp into a
     * string, then registers the app id and sends the request. This class does not receive the
     * outcome. AppConfig.payType is set only after sending.
     */
    private void myWePay(WechatResp.WechatPayParameters data) {
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = String.valueOf(data.getTimestamp());
        request.packageValue = data.getPackageX();
        request.sign = data.getSign();
        request.extData = "app data"; // optional
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(request);
        AppConfig.payType = 65538;
    }


    /*************************************************   支付宝支付        *********************************************************/
    @Override
    public void paymentProcess() {
        // Builds the Alipay order request, using the card name for both subject and body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appType", "Android");
        map.put("body", mCardName);
        map.put("parkingCardId", mCardId);
        map.put("parkingLotId", mParkingLotId);
        map.put("plateNumber", mPlateNumber);
        map.put("subject", mCardName);
        map.put("total_amount", mAmount);
        map.put("token", UserUtil.getUserToken());
        mPresenter.paymentProcess(map);
    }


    @Override
    public void paymentProcessSuccess(String encodeUrl) {
        payV2(encodeUrl);
    }

    @Override
    public void payBalanceSuccess(String data) {
        toWalletActivity();
    }

    /**
     * PayTask.payV2 blocks until the payment screen returns, so it runs on a new thread and posts
     * its result map to mHandler under SDK_PAY_FLAG.
     */
    public void payV2(String encodeUrl) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CardPayActivity.this);
                Map<String, String> result = alipay.payV2(encodeUrl, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
