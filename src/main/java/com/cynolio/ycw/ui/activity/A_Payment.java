/*
 * Shows a parking order's details and its plate as single-character boxes, lets the user pick one
 * of four payment methods, and starts that payment. initTittle reads the launch Intent, chooses
 * one of three order sources and records it in flag, then builds the ParkingInfoVM whose order
 * number and amount the WeChat, Alipay and wallet requests read. It also preselects balance
 * payment. The pay button calls pay, which acts on the method flags set by setSelect: WeChat and
 * Alipay first get server-prepared data from PaymentPresenter and continue in the PaymentView
 * callbacks, balance opens a PIN dialog, and CMB sends its request straight to the CMB API. Alipay
 * results come back from a worker thread through mHandler, and the forgotten-PIN dialog talks to
 * ForgetPwdUtil through the ForgetPwdView callbacks.
 */
package com.cynolio.ycw.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBRequest;

import com.alipay.sdk.app.PayTask;
import com.meldato.mycenter.bean.PayResult;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.resp.TemporaryOrderInfoResp;
import com.meldato.mycenter.resp.WechatResp;
import com.global.even.RechargeEvent;
import com.global.ui.activity.TitleActivity;
import com.global.ui.mvpview.ForgetPwdView;
import com.global.util.CustomDialogUtil;
import com.global.util.ForgetPwdUtil;
import com.global.util.TimerUtil;
import com.global.util.UserUtil;
import com.galtevik.bean.ScanOrderResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waterbase.global.AppConfig;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;
import com.cynolio.ycw.R;
import com.cynolio.ycw.api.RetrofitHelper;
import com.cynolio.ycw.databinding.APaymentBinding;
import com.cynolio.ycw.resp.ParkingInfoResp;
import com.cynolio.ycw.ui.mvpview.PaymentView;
import com.cynolio.ycw.ui.presenter.PaymentPresenter;
import com.cynolio.ycw.ui.viewmodel.ParkingInfoVM;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class A_Payment extends TitleActivity implements PaymentView, ForgetPwdView {

    private IWXAPI iWxApi = null;
    private CMBApi mCmbApi;
    /**
     * The what value that marks Alipay result messages, so mHandler can tell them apart from any
     * other message.
     */
    private static final int SDK_PAY_FLAG = 100;

    /**
     * Starts the screen with no extras, so initTittle finds neither "data" nor "plate" and reads
     * GO_TO_A_PAYMENT_TYPE as its default 0.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Payment.class);
        context.startActivity(intent);
    }

    /**
     * The plate character boxes in on-screen order. initList fills it with eight entries, and
     * setPlateNum and getPlateNum index into it by position.
     */
    private List<TextView> ets = new LinkedList();
    private List<View> plates = new LinkedList();
    private ParkingInfoResp mResponse;
    private String plate;
    private APaymentBinding mBinding;
    /**
     * newFlag is true when the shown plate has eight characters. Of the four method flags,
     * setSelect leaves exactly one true, and pay acts on the first true one it checks.
     */
    private boolean newFlag, balanceFlag, zhifubaoFlag, weixinFlag, cmbPayFlag;
    private Intent mIntent;
    private ParkingInfoVM mParkingInfoVM;
    private PaymentPresenter mPresenter;
    /**
     * Order source chosen in initTittle: 1 means plate and response extras, 2 means a temporary
     * order record, and 3 means a scanned order or the default. paySuccess branches on it.
     */
    private int flag = -1;
    private ForgetPwdUtil forgetPwdUtil;
    private Dialog dialog, dialogChangePwd;
    /**
     * PIN from the last walletPay call. The dialog's confirm button compares against it so the
     * same PIN is not sent twice.
     */
    private String mSentPsw;
    /**
     * Kept as a field so getCheckCodeSuccess can start the countdown on the button of the dialog
     * that is open.
     */
    private TextView mBtn_get_check_code;
    private ScanOrderResp data;
    private TemporaryOrderInfoResp mTemporaryOrderInfoResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView must run first because every later step reads views through mBinding.
        mBinding = (APaymentBinding) setView(R.layout.a_payment);
        mCmbApi = CMBApiFactory.createCMBAPI(this, "YOUR_CMB_APP_ID");
        initTittle();
        // initData creates mPresenter. The click lambda set in initListener only uses it once a
        // click happens, so creating it after initTittle is enough.
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(view -> {
            // Every click reaches the presenter first. The switch below then adds the local
            // effects: a method row updates the selection, and the pay button starts payment.
            mPresenter.click(view);
            switch (view.getId()) {
                case R.id.linear_balance_pay:
                    setSelect(R.id.iv_balance_pay);
                    break;
                case R.id.linear_cmb_pay:
                    setSelect(R.id.iv_cmb_pay);
                    break;
                case R.id.linear_weixin_pay:
                    setSelect(R.id.iv_weixin_pay);
                    break;
                case R.id.linear_zhifubao_pay:
                    setSelect(R.id.iv_zhifubao_pay);
                    break;
                case R.id.tv_button_pay:
                    getPlateNum();
                    // initTittle always leaves flag at 1, 2 or 3, so pay runs for any of them. The
                    // value only travels on to the presenter calls.
                    if (flag == 1) {
                        pay(1);
                    } else if (flag == 2) {
                        pay(2);
                    } else if (flag == 3) {
                        pay(3);
                    }
                    break;
            }
        });
    }

    /**
     * Resets the four method icons to the unselected image and tag "N". setSelect(int) relies on
     * this to keep a single choice.
     */
    public void clearSelect() {
        List<ImageView> list = new LinkedList<>();
        list.add(mBinding.ivZhifubaoPay);
        list.add(mBinding.ivWeixinPay);
        list.add(mBinding.ivBalancePay);
        list.add(mBinding.ivCmbPay);
        initSelect(list);
    }

    public void initSelect(List<ImageView> list) {
        for (ImageView i : list) {
            i.setImageResource(R.mipmap.ic_select);
            i.setTag("N");
        }
    }

    /**
     * Toggles one plate row between selected and unselected, using the image tag "N" or "Y" as its
     * state and recoloring the row's text to match. The image must already carry a tag, or
     * getTag().toString() throws.
     */
    public void setSelect(View view) {
        ImageView imageView = view.findViewById(R.id.car_num_1);
        TextView textView = view.findViewById(R.id.editText2);
        String imageViewTag = imageView.getTag().toString();
        if ("N".equals(imageViewTag)) {
            imageView.setImageResource(R.mipmap.ic_select_already);
            imageView.setTag("Y");
            textView.setTextColor(getResources().getColor(R.color.orange_plate));
        } else {
            imageView.setImageResource(R.mipmap.ic_select);
            imageView.setTag("N");
            textView.setTextColor(getResources().getColor(R.color.color_main_text_light_gray));
        }
        plates.add(view);
    }

    private void initTittle() {
        iWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mIntent = getIntent();
        // Null when the screen was not opened with a scanned order, which sends control to the
        // plate and temporary-order branches.
        data = (ScanOrderResp) mIntent.getSerializableExtra("data");
        flag = 3;
        if (data != null) {
            plate = data.getPlateNumber();
            // Scan orders of type 2 read the leave time, total hours and total cost fields. Other
            // types use the cost time as the leave time and parse payAmount from a string, which
            // throws if that string is not a number.
            if (data.getType() != 2) {
                ParkingInfoResp parkingInfoResp = new ParkingInfoResp();
                parkingInfoResp.setParkingLotName(data.getParkingLotName());
                parkingInfoResp.setOrderNumber(data.getOrderNumber());
                parkingInfoResp.setFullAddress(data.getFullAddress());
                parkingInfoResp.setEnterParkingTime(data.getEnterParkingTime());
                parkingInfoResp.setLeaveParkingTime(data.getCostTime());
                parkingInfoResp.setParkingHours(data.getParkingHours());
                parkingInfoResp.setPayAmount(Double.parseDouble(data.getPayAmount()));
                parkingInfoResp.setPlateNumber(plate);
                mParkingInfoVM = new ParkingInfoVM(parkingInfoResp);
                mBinding.setViewModel(new ParkingInfoVM(parkingInfoResp));
            } else {
                ParkingInfoResp parkingInfoResp = new ParkingInfoResp();
                parkingInfoResp.setParkingLotName(data.getParkingLotName());
                parkingInfoResp.setOrderNumber(data.getOrderNumber());
                parkingInfoResp.setFullAddress(data.getFullAddress());
                parkingInfoResp.setEnterParkingTime(data.getEnterParkingTime());
                parkingInfoResp.setLeaveParkingTime(data.getLeaveParkingTime());
                parkingInfoResp.setParkingHours(data.getTotalParkingHours());
                parkingInfoResp.setPayAmount(data.getTotalParkingCost());
                parkingInfoResp.setPlateNumber(plate);
                mParkingInfoVM = new ParkingInfoVM(parkingInfoResp);
                mBinding.setViewModel(new ParkingInfoVM(parkingInfoResp));
            }
        } else {
            plate = mIntent.getStringExtra("plate");
            if (!StrUtil.isEmpty(plate)) {
                // Any caller that passes a non-empty "plate" must also pass "response", because it
                // is dereferenced right away.
                mResponse = (ParkingInfoResp) getIntent().getSerializableExtra("response");
                LogUtil.d("TAG", mResponse.toString());
                mParkingInfoVM = new ParkingInfoVM(mResponse);
                mBinding.setViewModel(mParkingInfoVM);
                flag = 1;
            } else {
                // A type of 1 selects the temporary-order source. For any other value flag stays 3
                // and no view model is set.
                int i = mIntent.getIntExtra("GO_TO_A_PAYMENT_TYPE", 0);
                if (i == 1) {
                    flag = 2;
                    mTemporaryOrderInfoResp = (TemporaryOrderInfoResp) mIntent.getSerializableExtra(AppConfig.F_TEMPORARY_RECORD_TO_A_PAYMENT);
                    ParkingInfoResp parkingInfoResp = new ParkingInfoResp();
                    parkingInfoResp.setParkingLotName(mTemporaryOrderInfoResp.getParkingLotName());
                    parkingInfoResp.setOrderNumber(mTemporaryOrderInfoResp.getOrderNumber());
                    parkingInfoResp.setFullAddress(mTemporaryOrderInfoResp.getFullAddress());
                    parkingInfoResp.setEnterParkingTime(mTemporaryOrderInfoResp.getEnterParkingTime());
                    parkingInfoResp.setLeaveParkingTime(mTemporaryOrderInfoResp.getCostTime());
                    parkingInfoResp.setParkingHours(mTemporaryOrderInfoResp.getParkingHours());
                    parkingInfoResp.setPayAmount(mTemporaryOrderInfoResp.getPayAmount());
                    parkingInfoResp.setPlateNumber(mTemporaryOrderInfoResp.getPlateNumber());
                    // The plate comes from the record here so that setPlateNum below can show it.
                    plate = mTemporaryOrderInfoResp.getPlateNumber();
                    mParkingInfoVM = new ParkingInfoVM(parkingInfoResp);
                    mBinding.setViewModel(new ParkingInfoVM(parkingInfoResp));
                }
            }
        }
        // Balance payment is preselected, so pay has a method even when the user picks none.
        setSelect(R.id.iv_balance_pay);
        // Must run before setPlateNum, which writes into ets by index; with an empty list
        // ets.get(0) would throw.
        initList();
        setPlateNum(plate);
        setTitleText("支付");
        setLeftOneImagePic(R.mipmap.ic_back);
        setLeftOneImageVisibility(true);
    }

    private void initList() {
        ets.add(mBinding.editText1);
        ets.add(mBinding.editText2);
        ets.add(mBinding.editText3);
        ets.add(mBinding.editText4);
        ets.add(mBinding.editText5);
        ets.add(mBinding.editText6);
        ets.add(mBinding.editText7);
        ets.add(mBinding.editText8);
    }

    private void initFlag() {
        balanceFlag = false;
        zhifubaoFlag = false;
        weixinFlag = false;
        cmbPayFlag = false;
    }

    private void clearPlateNum() {
        for (TextView t : ets) {
            t.setText("");
        }
    }

    /**
     * Joins the boxes in order and puts a space in place of each empty box, so the result always
     * has one character per box. For example, "ABC1234" in eight boxes gives "ABC1234 ".
     */
    public String getPlateNum() {
        StringBuilder num = new StringBuilder();
        if (!ets.isEmpty()) {
            for (TextView et : ets) {
                if (et.getText().toString() == null || et.getText().toString().isEmpty()) {
                    num.append(" ");
                } else {
                    num.append(et.getText().toString());
                }
            }
        }
        return num.toString();
    }


    public void pay(int i) {
        // Only the first true method flag is acted on. With setSelect's single-choice rule, that
        // is the method the user picked.
        HashMap map = new HashMap();
        if (weixinFlag) {
            //微信
            map.put("body", "悠车位停车缴费");
            map.put("out_trade_no", mParkingInfoVM.getOrderNumber());
            // WeChat takes the amount under total_fee and Alipay under total_amount. Both take the
            // same value from the view model.
            map.put("total_fee", mParkingInfoVM.getPayAmount());
            map.put("userId", UserUtil.getUserId());
            mPresenter.wechatPrePay(map, i);
        } else if (zhifubaoFlag) {
            //支付宝
            map.put("body", "悠车位停车缴费");
            map.put("out_trade_no", mParkingInfoVM.getOrderNumber());
            map.put("total_amount", mParkingInfoVM.getPayAmount());
            map.put("appType", "android");
            map.put("subject", mParkingInfoVM.getPlateNumber() + "停车缴费");
            map.put("userId", UserUtil.getUserId());
            mPresenter.gateway(map, i);
        } else if (balanceFlag) {
            // Wallet payment needs the PIN first. The request itself is sent from walletPay once
            // the PIN is entered.
            showPayPasswordDialog();
        } else if (cmbPayFlag) {
            //招行
            if (mCmbApi.isCMBAppInstalled()) {
                ToastUtil.showToast(mContext, "已安装招行app");
                CMBRequest request = new CMBRequest();
                request.mRequestData = "requestData";
                request.mCMBJumpUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
                request.mH5Url = "https://203.0.113.10:801/netpayment/BaseHttp.dll?H5PayJsonSDK";
                request.mMethod = "pay";
                mCmbApi.sendReq(request);
            } else {
                ToastUtil.showToast(mContext, "未安装招行app");
                CMBRequest request = new CMBRequest();
                request.mRequestData = "requestData";
                request.mCMBJumpUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
                request.mH5Url = "https://203.0.113.10:801/netpayment/BaseHttp.dll?H5PayJsonSDK";
                request.mMethod = "pay";
                mCmbApi.sendReq(request);
            }
        }
    }

    @Override
    public void wechatPrePay(WechatResp resp) {
        wechatPay(resp);
    }

    @Override
    public void gatewaySuccess(String resp) {
        alipayPay(resp);
    }

    @Override
    public void wallketPaySuccess(Object object) {
        A_Share_Award_Payment.startActivity(this);
    }

    @Override
    public void setPasswordSuccess() {
        ToastUtil.showToast(mContext, R.string.wallet_pwd_setting_success);
        dialogChangePwd.dismiss();
    }

    /**
     * Copies the server-side prepay parameters into a PayReq. The timestamp is turned into a
     * string by appending "". A null response sends nothing.
     */
    private void wechatPay(WechatResp resp) {
        PayReq request = new PayReq();
        if (resp != null) {
            request.appId = resp.getWechatPayParameters().getAppid();
            request.nonceStr = resp.getWechatPayParameters().getNoncestr();
            request.packageValue = resp.getWechatPayParameters().getPackageX();
            request.partnerId = resp.getWechatPayParameters().getPartnerid();
            request.prepayId = resp.getWechatPayParameters().getPrepayid();
            request.sign = resp.getWechatPayParameters().getSign();
            request.timeStamp = resp.getWechatPayParameters().getTimestamp() + "";
            request.extData = "app data";
            // The app is registered with the WeChat API just before every request, so sendReq
            // never runs on an unregistered instance.
            iWxApi.registerApp("YOUR_WECHAT_APP_ID");
            iWxApi.sendReq(request);
        }
    }

    private void alipayPay(String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and never on the UI
        // thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(A_Payment.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // The result map is sent back through mHandler, so the toasts and the next screen are
            // handled on the handler's thread instead of the worker.
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the Callback constructor and no Looper during activity construction, so it binds
     * to the main thread's Looper and runs there.
     */
    private Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case SDK_PAY_FLAG: {
                PayResult payResult = new PayResult((Map<String, String>) message.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only this status counts as paid: it broadcasts a RechargeEvent and opens the
                // award screen. The other listed statuses each show their own toast, and any
                // unlisted status falls through to the generic failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(new RechargeEvent());
                    ToastUtil.showToast(mContext, "支付成功");
                    A_Share_Award_Payment.startActivity(this);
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
        }
        // Returning false lets the Handler go on to its own handleMessage, which does nothing
        // here.
        return false;
    });

    public void paySuccess() {
        // Temporary orders (flag 2) send no callback. For flag 1 the type is fixed at 1 and the
        // order number comes from mResponse; for flag 3 both come from the scanned order. The
        // server reply is only logged.
        if (flag == 2) return;
        HttpManager httpManager = new HttpManager(this, this);
        HashMap map = new HashMap();
        map.put("token", UserUtil.getUserToken());
        if (flag == 1) {
            map.put("type", 1);
            map.put("orderNumber", mResponse.getOrderNumber());
        } else if (flag == 3) {
            map.put("type", data.getType());
            map.put("orderNumber", data.getOrderNumber());
        }
        map.put("userId", UserUtil.getUserId());
        httpManager.doHttpDeal(
                RetrofitHelper.getApiService().paySuccessCallback(map),
                new DefaultObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        LogUtil.e("CAO", "paySuccess----------->" + o);
                    }
                }
        );
    }

    /**
     * Clears the boxes first so that a shorter plate leaves no old characters behind. A
     * seven-character plate hides linearNew and tvNew and fills boxes 0 to 6. An eight-character
     * plate shows them and fills all eight. Any other length leaves every box empty and newFlag
     * unchanged.
     */
    private void setPlateNum(String plate) {
        clearPlateNum();
        if (plate == null) return;
        char[] chars = plate.toCharArray();

        if (chars.length == 7) {
            mBinding.linearNew.setVisibility(View.GONE);
            mBinding.tvNew.setVisibility(View.GONE);
            for (int i = 0; i < 7; i++) {
                ets.get(i).setText(String.valueOf(chars[i]));
            }
            newFlag = false;
        } else if (chars.length == 8) {
            mBinding.linearNew.setVisibility(View.VISIBLE);
            mBinding.tvNew.setVisibility(View.VISIBLE);
            for (int i = 0; i < 8; i++) {
                ets.get(i).setText(String.valueOf(chars[i]));
            }
            newFlag = true;
        }
    }

    private void initData() {
        // Both helpers get this activity as context and as their view, so their results come back
        // through the PaymentView and ForgetPwdView callbacks.
        mPresenter = new PaymentPresenter(this, this, this);
        forgetPwdUtil = new ForgetPwdUtil(this, this, this);
    }

    /**
     * Makes a single choice: it clears all method flags and icons, then marks the icon for resId
     * and sets the matching flag. For example, tapping the WeChat row leaves only weixinFlag true.
     */
    public void setSelect(int resId) {
        initFlag();
        clearSelect();
        ImageView imageView = findViewById(resId);
        String imageViewTag = imageView.getTag().toString();
        if ("N".equals(imageViewTag)) {
            imageView.setImageResource(R.mipmap.ic_select_already);
            imageView.setTag("Y");
            setFlag(resId);
        } else {
            imageView.setImageResource(R.mipmap.ic_select);
            imageView.setTag("N");
        }
    }

    /**
     * Maps an icon id to its flag. Ids outside the four method icons set nothing.
     */
    private void setFlag(int resId) {
        if (resId == R.id.iv_balance_pay) balanceFlag = true;
        if (resId == R.id.iv_zhifubao_pay) zhifubaoFlag = true;
        if (resId == R.id.iv_weixin_pay) weixinFlag = true;
        if (resId == R.id.iv_cmb_pay) cmbPayFlag = true;
    }

    /**
     * 显示钱包支付密码弹框
     */
    public void showPayPasswordDialog() {
        // A new dialog is built on each call, and the field always holds the latest one.
        View view = LayoutInflater.from(this).inflate(R.layout.payment_wallet_pwd, null);
        PswText ptPassword = view.findViewById(R.id.pt_password);
        TextView tvForgetPwd = view.findViewById(R.id.tv_ForgetPwd);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        dialog = new Dialog(mContext, R.style.custom_dialog);
        CustomDialogUtil.initDialog3(dialog, view, getWindowManager());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // A PIN already sent when its last digit was typed is not sent again.
        btnConfirm.setOnClickListener(view1 -> {
            if (!ptPassword.getPsw().equals(mSentPsw)) {
                walletPay(ptPassword);
            }
        });
        ConstraintLayout cons = view.findViewById(R.id.cons);
        cons.setOnClickListener(view12 -> dialog.dismiss());
        // Sends the PIN as soon as input completes. The confirm button only re-sends it if it has
        // changed since then.
        ptPassword.setInputCallBack(psw -> walletPay(ptPassword));
        // The PIN dialog is closed before the reset dialog opens, so only one of the two is on
        // screen.
        tvForgetPwd.setOnClickListener(view13 -> {
            dialog.dismiss();
            showDialogChangePwd();
        });
    }

    /**
     * Uses the view model's order number and amount with the user's token, and records the PIN in
     * mSentPsw before the presenter call so the confirm button can spot a repeat.
     */
    private void walletPay(PswText ptPassword) {
        HashMap map = new HashMap();
        map.put("orderNumber", mParkingInfoVM.getOrderNumber());
        map.put("paymentAmount", mParkingInfoVM.getPayAmount());
        map.put("token", UserUtil.getUserToken());
        map.put("password", ptPassword.getPsw());
        map.put("encryptionEncoding", "YOUR_ENCRYPTION_KEY");
        mSentPsw = ptPassword.getPsw();
        mPresenter.wallketPay(map, ptPassword);
    }

    /**
     * 显示更改钱包支付密码弹框（忘记钱包支付密码）
     */
    public void showDialogChangePwd() {
        View view = LayoutInflater.from(this).inflate(R.layout.wallet_setting_pwd, null);
        View ibClose = view.findViewById(R.id.ib_close);
        View btnConfirm = view.findViewById(R.id.btn_confirm);
        // Stored in a field so getCheckCodeSuccess can run the countdown on this button.
        mBtn_get_check_code = view.findViewById(R.id.btn_get_check_code);

        // Kept in a field because setPasswordSuccess dismisses it when the reset succeeds.
        dialogChangePwd = new Dialog(mContext, R.style.custom_dialog);
        CustomDialogUtil.initDialog3(dialogChangePwd, view, getWindowManager());
        dialogChangePwd.setCanceledOnTouchOutside(true);
        dialogChangePwd.setCancelable(true);
        dialogChangePwd.show();

        ibClose.setOnClickListener(view1 -> dialogChangePwd.dismiss());
        btnConfirm.setOnClickListener(view12 -> {
            // The whole dialog view is passed on, so ForgetPwdUtil reads the new PIN and code
            // fields from it.
            forgetPwdUtil.setPassword(view);
        });
        mBtn_get_check_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = new HashMap();
                map.put("token", UserUtil.getUserToken());

                // The code request carries only the user token. On success the button countdown
                // starts in getCheckCodeSuccess.
                forgetPwdUtil.getCheckCode(map);
            }
        });
    }

    @Override
    public void getCheckCodeSuccess() {
        // Starts the countdown on the button of the most recently opened reset dialog.
        TimerUtil.countDown(mBtn_get_check_code);
        ToastUtil.showToast(mContext, "验证码已发送");
    }

}
