/*
 * Tops up either a wallet balance or a deposit, chosen by the recharge-type extra, and pays
 * through WeChat or Alipay. The pay button checks the amount, builds a parameter map and asks
 * RechargePresenter for an order. The presenter calls back wechatPayRequestSuccess or
 * aliPayRequestSuccess, and these hand the order to the matching payment SDK. Alipay runs on a
 * worker thread and posts its result to mHandler. On success, mHandler posts a RechargeEvent,
 * which this activity receives and then finishes. The EventBus registration in onCreate is
 * balanced by the unregister in onDestroy.
 */
package com.cynolio.ycw.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import com.alipay.sdk.app.PayTask;
import com.meldato.mycenter.bean.PayResult;
import com.meldato.mycenter.resp.WechatResp;
import com.meldato.mycenter.ui.mvpview.RechargeView;
import com.meldato.mycenter.ui.presenter.RechargePresenter;
import com.global.even.RechargeEvent;
import com.global.ui.activity.TitleActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waterbase.global.AppConfig;
import com.waterbase.utile.ToastUtil;
import com.cynolio.ycw.R;
import com.cynolio.ycw.databinding.ActivityRechargeBinding;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Title:余额充值/保证金充值界面
 */

public class RechargeActivity extends TitleActivity implements View.OnClickListener, RechargeView {
    /**
     * Both extras are read in onCreate. The recharge type must be "balance_recharge" or
     * "deposit_recharge", because initView and rechargeRequest call equals on it and branch on
     * these two values.
     */
    public static final String EXTRA_WALLKET_ID = "Extra_Wallket_Id";
    public static final String EXTRA_RECHARGE_TYPE = "Extra_Recharge_Type";
    public static final String WECHAT_RECHARGE = "api/wallket/wechatRecharge.do";
    private static final int DEFAULT_DECIMAL_NUMBER = 2;
    /**
     * Marks messages to mHandler that carry an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 100;
    /**
     * This id is used both to create iWxApi and to register the app before each WeChat pay
     * request.
     */
    private static final String WXAPP_ID = "YOUR_WECHAT_APP_ID";
    private ActivityRechargeBinding mBinding;
    private RechargePresenter mpresenter;
    private String mType;
    private String mWallketId;
    private IWXAPI iWxApi = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityRechargeBinding) setView(R.layout.activity_recharge);
        setLeftOneImagePic(R.mipmap.ic_back);
        buttonBinding();
        initPresenter();
        // 订阅事件
        EventBus.getDefault().register(this);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        iWxApi = WXAPIFactory.createWXAPI(this, WXAPP_ID);
        // The extras must be read before initView, which branches on the type and, through
        // rechargeRequest, decides the wallet child type.
        mWallketId = getIntent().getStringExtra(EXTRA_WALLKET_ID);
        mType = getIntent().getStringExtra(EXTRA_RECHARGE_TYPE);
        initView(mType);
    }

    private void initPresenter() {
        mpresenter = new RechargePresenter(this, this, this);
    }

    private void buttonBinding() {
        mBinding.btPay.setOnClickListener(this);
    }

    // 退订事件
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void leftOneImageOnClick() {
        //隐藏软键盘
        hideSoftInput();
        finish();
    }

    /**
     * 初始化布局
     * 充值类型
     */
    private void initView(String rechargeType) {
        // A balance recharge starts at 10 and offers two rows of preset amounts. A deposit
        // recharge takes its amount from a string resource, hides the preset rows and shows hints.
        // Any other type leaves the layout and title unchanged.
        if (rechargeType.equals("balance_recharge")) {
            setTitleText("充值");
            mBinding.etRechargeAmount.setText("10");
            mBinding.rgAmountLine1.setOnCheckedChangeListener(new Line1OnCheckedChangeListener());
            mBinding.rgAmountLine2.setOnCheckedChangeListener(new Line2OnCheckedChangeListener());
        } else if (rechargeType.equals("deposit_recharge")) {
            setTitleText("押金充值");
            mBinding.etRechargeAmount.setText(R.string.deposit_amount);
            mBinding.rgAmountLine1.setVisibility(View.GONE);
            mBinding.rgAmountLine2.setVisibility(View.GONE);
            mBinding.tvDepositHint1.setVisibility(View.VISIBLE);
            mBinding.tvDepositHint2.setVisibility(View.VISIBLE);
            mBinding.tvDepositHint3.setVisibility(View.VISIBLE);
            mBinding.tvRechargeAmountHint.setText(R.string.deposit);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_pay) {
            String amount = mBinding.etRechargeAmount.getText().toString().trim();
            // A lone "." counts as empty because it is not a parsable number.
            if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
                ToastUtil.showToast(mContext, "充值金额不能为空");
            } else if (Double.valueOf(amount) < 0.01) {
                ToastUtil.showToast(mContext, "充值金额不能小于0.01元");
            } else {
                rechargeRequest(amount.trim());
            }
        }
    }

    // 充值请求
    private void rechargeRequest(String amount) {
        HashMap<String, String> map = new HashMap<>();
        // BALANCE or FOREGIFT tells the server which wallet part to credit. Any other type sends
        // no wallketChildType at all.
        if (mType.equals("balance_recharge")) {
            map.put("wallketChildType", "BALANCE");
        } else if (mType.equals("deposit_recharge")) {
            map.put("wallketChildType", "FOREGIFT");
        }
        map.put("wallketId", mWallketId);
        // WeChat takes the amount as total_fee and Alipay as total_amount. If neither radio is
        // checked, no request is sent.
        if (mBinding.radioWechat.isChecked()) {
            map.put("total_fee", amount);
            mpresenter.wechatPayRequest(map);
        } else if (mBinding.radioAlipay.isChecked()) {
            map.put("total_amount", amount);
            mpresenter.aliPayRequest(map);
        }
    }

    // 微信充值响应
    @Override
    public void wechatPayRequestSuccess(WechatResp body) {
        wechatPay(body);
    }


    // 支付宝充值响应
    @Override
    public void aliPayRequestSuccess(String body) {
        alipayPay(body);
    }

    /**
     * Finishes the screen on any posted RechargeEvent, including the one mHandler posts after an
     * Alipay success.
     */
    @Subscribe
    public void onEventMainThread(RechargeEvent event) {
        finish();
    }


    // 充值第二行点击
    private class Line2OnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        /**
         * The two RadioGroups act as one choice: checking a button in one row clears the other
         * row. The clearCheck call reports checkedId -1 to the other listener, which matches no
         * branch, so the rows do not loop.
         */
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.radio_amount_100) { // 100元
                if (mBinding.radioAmount100.isChecked()) {
                    mBinding.rgAmountLine1.clearCheck(); // 清除第一行选项
                    mBinding.etRechargeAmount.setText("100");
                    //隐藏软键盘
                    hideSoftInput();
                }
            } else if (checkedId == R.id.radio_amount_200) { // 200元
                if (mBinding.radioAmount200.isChecked()) {
                    mBinding.rgAmountLine1.clearCheck(); // 清除第一行选项
                    mBinding.etRechargeAmount.setText("200");
                    //隐藏软键盘
                    hideSoftInput();
                }
            } else if (checkedId == R.id.radio_amount_other) { // 其他
                if (mBinding.radioAmountOther.isChecked()) {
                    mBinding.rgAmountLine1.clearCheck(); // 清除第一行选项
                    // "Other" empties the field and shows the keyboard so the user can type a
                    // custom amount.
                    mBinding.etRechargeAmount.setText(null);
                    showSoftInput();
                }
            }
        }
    }

    // 充值第一行点击
    private class Line1OnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.radio_amount_10) { // 10元
                if (mBinding.radioAmount10.isChecked()) {
                    mBinding.rgAmountLine2.clearCheck(); // 清除第二行选项
                    mBinding.etRechargeAmount.setText("10");
                    //隐藏软键盘
                    hideSoftInput();
                }
            } else if (checkedId == R.id.radio_amount_20) { // 20元
                if (mBinding.radioAmount20.isChecked()) {
                    mBinding.rgAmountLine2.clearCheck(); // 清除第二行选项
                    mBinding.etRechargeAmount.setText("20");
                    //隐藏软键盘
                    hideSoftInput();
                }
            } else if (checkedId == R.id.radio_amount_50) { // 50元
                if (mBinding.radioAmount50.isChecked()) {
                    mBinding.rgAmountLine2.clearCheck(); // 清除第二行选项
                    mBinding.etRechargeAmount.setText("50");
                    //隐藏软键盘
                    hideSoftInput();
                }
            }
        }
    }

    /**
     * 微信支付
     */
    private void wechatPay(WechatResp body) {
        final PayReq req = new PayReq();
        // Every PayReq field comes from the server response. If the body is null, no request is
        // sent.
        if (body != null) {
            req.appId = body.getWechatPayParameters().getAppid();
            req.nonceStr = body.getWechatPayParameters().getNoncestr();
            req.packageValue = body.getWechatPayParameters().getPackageX();
            req.partnerId = body.getWechatPayParameters().getPartnerid();
            req.prepayId = body.getWechatPayParameters().getPrepayid();
            req.sign = body.getWechatPayParameters().getSign();
            // The numeric timestamp becomes a String by concatenation, because PayReq.timeStamp is
            // a String.
            req.timeStamp = body.getWechatPayParameters().getTimestamp() + "";
            req.extData = "app data";
            // The app is registered with the WeChat client just before sendReq, using the same id
            // as createWXAPI.
            iWxApi.registerApp(WXAPP_ID);
            iWxApi.sendReq(req);
            // 记录本次微信支付类型
            AppConfig.payType = 65539;
        }
    }

    // 支付宝支付
    private void alipayPay(String body) {
        final String payInfo = body;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on payThread. The
                // true argument asks the SDK to show its loading view.
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                // The result map is carried as obj and read back in mHandler under SDK_PAY_FLAG.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The handler is created on the main thread, so handleMessage runs there and can show toasts
     * after the worker thread finishes.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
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
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new RechargeEvent());
                        ToastUtil.showToast(mContext, "支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showToast(mContext, "您已取消支付");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showToast(mContext, "正在处理中");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtil.showToast(mContext, "网络连接出错,请检查网络连接");
                    } else {
                        ToastUtil.showToast(mContext, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //显示软键盘
    private void showSoftInput() {
        // Focusability is restored here because hideSoftInput turns it off, and the field must
        // take focus before the keyboard can target it.
        mBinding.etRechargeAmount.setFocusable(true);
        mBinding.etRechargeAmount.setFocusableInTouchMode(true);
        mBinding.etRechargeAmount.requestFocus();
        mBinding.etRechargeAmount.setCursorVisible(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mBinding.etRechargeAmount, InputMethodManager.SHOW_FORCED);
    }

    //隐藏软键盘
    private void hideSoftInput() {
        // Making the field unfocusable stops a tap from reopening the keyboard while a preset
        // amount is chosen, until "other" restores it.
        mBinding.etRechargeAmount.setFocusable(false);
        mBinding.etRechargeAmount.setFocusableInTouchMode(false);
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(mBinding.etRechargeAmount.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
