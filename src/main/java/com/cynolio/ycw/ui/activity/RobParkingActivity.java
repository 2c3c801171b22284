/*
 * Runs a payment screen for one of two bills: a regular parking order (ParkingCostBean) or an
 * overtime charge on a parking card (ParkingCardTimeoutBean). Whichever bean is non-null decides
 * later branches, and the regular order is checked first; only the regular order uses coupons, the
 * zero-amount path and the order number. Clicks build parameter maps and hand them to
 * RobParkingPresenter, which answers through the view callbacks that update totals or start Alipay
 * (PayTask on a worker thread), WeChat (IWXAPI) or a wallet PIN dialog. Coupon and amount state is
 * shared across these callbacks, and an OrderPayEvent from EventBus can close the screen.
 */
package com.cynolio.ycw.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alipay.sdk.app.PayTask;
import com.meldato.mycenter.bean.CouponBean;
import com.meldato.mycenter.bean.PayResult;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.resp.WechatResp;
import com.meldato.mycenter.ui.activity.FeesDetailsFinishActivity;
import com.global.bean.ParkingCardTimeoutBean;
import com.global.bean.ParkingCostBean;
import com.global.even.OrderPayEvent;
import com.global.even.RechargeEvent;
import com.global.ui.activity.TitleActivity;
import com.global.ui.mvpview.ForgetPwdView;
import com.global.util.CustomDialogUtil;
import com.global.util.ForgetPwdUtil;
import com.global.util.TimerUtil;
import com.global.util.UserUtil;
import com.global.wxkjutils.StringUtils;
import com.global.wxkjutils.TimeUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waterbase.global.AppConfig;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.ResourceHelper;
import com.waterbase.utile.ToastUtil;
import com.cynolio.ycw.R;
import com.cynolio.ycw.databinding.ActivityRobParkingBinding;
import com.cynolio.ycw.ui.presenter.RobParkingPresenter;
import com.cynolio.ycw.ui.viewmodel.RobParkingView;
import com.cynolio.ycw.utils.PopupDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view (RobParkingView), as the click listener for the coupon, pay and
 * fee-detail views, and as the ForgetPwdView that ForgetPwdUtil reports back to.
 */
public class RobParkingActivity extends TitleActivity implements RobParkingView, View.OnClickListener, ForgetPwdView {

    /**
     * Message code that carries the Alipay result from the worker thread to mHandler; it must
     * match the case handled in handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Sent as appType in both Alipay order requests.
     */
    private static final String MOBILE_TYPE = "Android";

    private RobParkingPresenter mPresenter;
    /**
     * Set by loadCouponDataSuccess; while it is still null, tapping the coupon row does nothing.
     */
    private List<CouponBean> mCouponList;

    private String mCouponId;
    /**
     * Coupon duration in minutes, taken from the coupon's useTime2 text up to the first "分";
     * cancelCoupon and a rejected coupon reset it to 0.
     */
    private int mCouponTime;
    /**
     * Index of the chosen coupon in mCouponList, or -1 for none; it is handed to the popup so the
     * popup can mark the current choice.
     */
    private int clickPosition = -1;

    private String orderNumber;
    /**
     * Launch mode from the intent; values 1 and 2 read the same extras, and any other value leaves
     * parkingCostBean null.
     */
    private int mType;

    /**
     * Amount still to pay, held as text. It starts at the full total, getSalePriceSuccess lowers
     * it and cancelCoupon restores it. Alipay, WeChat and the wallet all receive it, and the pay
     * click parses it to decide whether the zero-amount path applies.
     */
    private String actualPaymentAmount;

    /**
     * Non-null only for launch modes 1 and 2; when it is null, initData falls back to the
     * card-timeout extra.
     */
    private ParkingCostBean parkingCostBean;
    private ParkingCardTimeoutBean mParkingCardTimeoutBean;

    private IWXAPI api;
    private String encryptUrl;
    private Intent mIntent;
    private ActivityRobParkingBinding mBinding;

    private Dialog dialog;
    private PswText pt_password;
    /**
     * The last PIN passed to walletPay; the confirm button checks it so the same PIN is not sent
     * twice.
     */
    private String mSentPsw;

    private TextView mBtn_get_check_code;//获取验证码
    private ForgetPwdUtil forgetPwdUtil;//忘记密码工具类
    private Dialog dialogChangePwd;//更改钱包密码Dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityRobParkingBinding) setView(R.layout.activity_rob_parking);
        // Registered here and unregistered in onDestroy, so OrderPayEvent reaches this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        // initTittle must run first because initData reads mIntent and parkingCostBean, which
        // initTittle sets.
        initTittle();
        initData();
        initListenner();
    }

    private void initTittle() {
        setLeftOneImagePic(R.mipmap.ic_back);

        // WeChat API handle that myWePay later registers and uses to send the payment request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mIntent = getIntent();
        // Falls back to 0 when the extra is missing, which sends initData into the card-timeout
        // branch.
        mType = mIntent.getIntExtra("go_to_rob_parking_activity", 0);
        if (mType == 1) {
            parkingCostBean = mIntent.getParcelableExtra("Extra_PayPromptInfo");
            orderNumber = mIntent.getStringExtra("orderNumber");
        } else if (mType == 2) {
            parkingCostBean = mIntent.getParcelableExtra("Extra_PayPromptInfo");
            orderNumber = mIntent.getStringExtra("orderNumber");
        }
    }

    private void initData() {
        mPresenter = new RobParkingPresenter(this, this, this);
        forgetPwdUtil = new ForgetPwdUtil(this, this, this);

        // Regular order: sets the title, fills the fields and starts loading coupons.
        if (parkingCostBean != null) {
            setTitleText("支付");
            setContent();
            loadCouponData();
        } else {
            // If neither extra is present, no title is set and the layout keeps its defaults.
            mParkingCardTimeoutBean = mIntent.getParcelableExtra("Extra_CardTimeoutPayInfo");
            if (mParkingCardTimeoutBean != null) {
                setTitleText("延时支付");
                initTimeoutPayView();
            }
        }
    }

    /**
     * Requests the user's parking-type coupons; the list comes back through loadCouponDataSuccess.
     */
    private void loadCouponData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "parking");
        params.put("token", UserUtil.getUserToken());
        mPresenter.loadCouponData(params);
    }

    @Override
    public void loadCouponDataSuccess(List<CouponBean> list) {
        LogUtil.e("loadCouponDataSuccess", list.toString());
        mCouponList = list;

        // Only an empty list changes the row: clicks are turned off, the right-hand icon is
        // swapped and a no-coupon text is shown. A non-empty list leaves the layout as it is.
        if (mCouponList.size() <= 0) {
            mBinding.tvCoupon.setClickable(false);
            Drawable drawable = getResources().getDrawable(R.mipmap.yincang);
            // setCompoundDrawables draws a drawable only if its bounds are set, so the icon is
            // sized to its minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvCoupon.setCompoundDrawables(null, null, drawable, null);
            mBinding.tvCoupon.setText("无可用优惠券");
        }
    }

    private void initTimeoutPayView() {
        // Hides the regular-order block and shows the card-timeout block in its place.
        mBinding.rlPayInfo.setVisibility(View.GONE);
        mBinding.llCardTimeoutInfo.setVisibility(View.VISIBLE);

        mBinding.tvCardName.setText(mParkingCardTimeoutBean.getParkingLotName() + " • " + mParkingCardTimeoutBean.getCardName());
        // Start and end times are formatted as month-day hour:minute.
        mBinding.tvPeriodOfTime.setText("您在购卡时段外"
                + TimeUtils.longToString(mParkingCardTimeoutBean.getBeginTime(), "MM-dd HH:mm")
                + " - "
                + TimeUtils.longToString(mParkingCardTimeoutBean.getEndTime(), "MM-dd HH:mm"));

        String timeoutLabel = "延时停车共"
                + StringUtils.hideInvalidBit(mParkingCardTimeoutBean.getParkingTimeoutHours())
                + "小时（"
                + StringUtils.hideInvalidBit(mParkingCardTimeoutBean.getParkingTimeoutPrice())
                + "元/小时）";
        SpannableString timeoutStyleStr = new SpannableString(timeoutLabel);
        ForegroundColorSpan timeoutSpan = new ForegroundColorSpan(ResourceHelper.getColor(R.color.orange));
        // Index 5 skips the five leading characters "延时停车共", so only the hours and price that
        // follow are shown in orange.
        timeoutStyleStr.setSpan(timeoutSpan, 5, timeoutLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvDuration.setText(timeoutStyleStr);

        String costLabel = "共计：" + StringUtils.hideInvalidBit(mParkingCardTimeoutBean.getParkingTimeoutCost()) + "元";
        SpannableString costStyleStr = new SpannableString(costLabel);
        ForegroundColorSpan costSpan = new ForegroundColorSpan(ResourceHelper.getColor(R.color.orange));
        // Index 3 skips "共计：" (three characters), so the amount and "元" are shown in orange.
        costStyleStr.setSpan(costSpan, 3, costLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvCost.setText(costStyleStr);
    }

    private void setContent() {
        //如果支付类型为钟点则显示优惠券
        if(parkingCostBean.getDynamicParkingCost() != null && parkingCostBean.getDynamicParkingCost().size() > 0){
            if ("1".equals(parkingCostBean.getDynamicParkingCost()
                    .get(0)
                    .getUnitHours())){
                mBinding.tvCoupon.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvCoupon.setVisibility(View.GONE);
            }
        }
        mBinding.tvRobAddress.setText(parkingCostBean.getParkingLotName());
        mBinding.tvRobDetailAddress.setText(parkingCostBean.getParkingLotAddress());
        mBinding.tvPlateNumber.setText(parkingCostBean.getPlateNumber());
        mBinding.tvParkingTime.setText("共计：" + parkingCostBean.getTotalParkingHours() + "小时");
        mBinding.tvParkingPrice.setText("共计：" + parkingCostBean.getTotalParkingCost() + "元");

        // The payable amount starts at the full total; for example, a float total of 12.5 gives
        // "12.5".
        actualPaymentAmount = String.valueOf(parkingCostBean.getTotalParkingCost());
        mBinding.tvTotalPay.setText(String.format("实付：¥ %s", actualPaymentAmount));
    }

    private void initListenner() {
        mBinding.tvCoupon.setOnClickListener(this);
        mBinding.btPayMoney.setOnClickListener(this);
        mBinding.tvFeesDetails.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fees_details:
                // Opens the fee details for the orderNumber taken from the intent.
                FeesDetailsFinishActivity.startActivity(mContext, orderNumber, 1);
                break;
            case R.id.tv_coupon:
                if (mCouponList != null && mCouponList.size() > 0) {
                    PopupDialog.getInstance().showPopupCouponWindow(this, mCouponList, clickPosition, new PopupDialog.ConfirmClickListener() {
                        @Override
                        public void clickListener(int position) {
                            // Position -1 from the popup means the user removed the coupon.
                            clickPosition = position;
                            if (clickPosition == -1) {
                                cancelCoupon();
                            } else {
                                mCouponId = mCouponList.get(position).getId();
                                // Worked example: a useTime2 of "90分钟" splits on "分" into "90",
                                // giving 90 minutes. Text without a numeric prefix would throw
                                // NumberFormatException.
                                mCouponTime = Integer.parseInt(mCouponList.get(position).getCouponType().getUseTime2().split("分")[0]);
                                // The duration check applies only to coupon methods other than
                                // "limit" and "exchange"; those two go straight to pricing.
                                if (!"limit".equals(mCouponList.get(position).getCouponType().getCouponMethod()) && !"exchange".equals(mCouponList.get(position).getCouponType().getCouponMethod())) {
                                    // Minutes are compared with hours times 60. With 2 parking
                                    // hours (120 minutes), a 120-minute coupon is rejected and a
                                    // 90-minute one is accepted.
                                    if(mCouponTime >= (parkingCostBean.getTotalParkingHours() * 60)){
                                        mCouponTime = 0;
                                        mCouponId = null;
                                        cancelCoupon();
                                        ToastUtil.showToast(mContext,"您选择的优惠券时间大于(或等于)停车时间，此优惠券不能使用");
                                        //点击位置重置
                                        clickPosition = -1;
                                        // The early return skips the dismiss below, so the popup
                                        // stays open after the toast.
                                        return;
                                    }
                                }
                                // The server works out the discount; the result arrives in
                                // getSalePriceSuccess.
                                getSalePrice();
                            }
                            // Reached after a cancel or an accepted coupon; both close the popup.
                            PopupDialog.getInstance().pop.dismiss();
                        }
                    });

                }
                break;
            case R.id.bt_pay_money:
                if (parkingCostBean != null) {       //普通停车缴费
                    // An amount of zero or less, such as "0.0" after a coupon, goes through
                    // couponPay and ignores the selected payment method.
                    if (Float.valueOf(actualPaymentAmount) <= 0) {
                        couponPay();
                    } else {
                        // If no radio button is checked, the id matches no case and nothing
                        // happens.
                        switch (mBinding.rgPay.getCheckedRadioButtonId()) {
                            case R.id.rb_pay_balance:
                                showPayPasswordDialog();
                                break;
                            case R.id.rb_pay_alipay:
                                paymentProcess();
                                break;
                            case R.id.rb_pay_wechat:
                                payWeProcess();
                                break;
                        }
                    }
                } else if (mParkingCardTimeoutBean != null) {    //延迟停车缴费
                    // The timeout bill has no coupon or zero-amount check; every method charges
                    // parkingTimeoutCost.
                    switch (mBinding.rgPay.getCheckedRadioButtonId()) {
                        case R.id.rb_pay_balance:
                            showPayPasswordDialog();
                            break;
                        case R.id.rb_pay_alipay:
                            cardTimeoutPaymentProcess();
                            break;
                        case R.id.rb_pay_wechat:
                            cardTimeoutWeProcess();
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wallet payment for the card-timeout bill, sending its bill and order ids, the PIN and the
     * overtime cost.
     */
    private void cardTimeoutPayBalance(String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("billsId", mParkingCardTimeoutBean.getBillsId());
        params.put("longPeriodsParkingOrderId", mParkingCardTimeoutBean.getLongPeriodsParkingOrderId());
        params.put("password", password);
        params.put("paymentAmount", mParkingCardTimeoutBean.getParkingTimeoutCost());

        mPresenter.cardTimeoutPayBalance(params);
    }

    @Override
    public void cardTimeoutPayBalanceSuccess(Object data) {
        // Clears the coupon id so a later OrderPayEvent can pass the empty-coupon check in
        // onEventMainThread.
        mCouponId = null;
        A_Share_Award_Payment.startActivity(mContext);
    }

    //优惠券抵扣后0元支付
    private void couponPay() {
        // Sends the chosen coupon and the order number; the answer arrives in couponPaySuccess.
        HashMap<String, Object> params = new HashMap<>();
        params.put("couponId", mCouponId);
        params.put("orderNumber", parkingCostBean.getOrderNumber());
        params.put("token", UserUtil.getUserToken());
        mPresenter.couponPay(params);
    }

    //取消优惠券
    private void cancelCoupon() {
        // Resets the coupon fields and the amount to the full total. clickPosition is left to the
        // caller, which resets it on the rejection path.
        mCouponTime = 0;
        mCouponId = null;
        actualPaymentAmount = String.valueOf(parkingCostBean.getTotalParkingCost());
        mBinding.tvTotalPay.setText("实付：¥ " + actualPaymentAmount);
        // Reached only from the popup, which opens only when the list is non-empty, hence this
        // text.
        mBinding.tvCoupon.setText("有可选择优惠券");
    }

    //获取优惠价格
    private void getSalePrice() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("couponId", mCouponId);
        params.put("orderNumber", parkingCostBean.getOrderNumber());
        params.put("token", UserUtil.getUserToken());
        mPresenter.getSalePrice(params);
    }

    @Override
    public void getSalePriceSuccess(Map<String, String> map) {
        LogUtil.e("getSalePriceSuccess", map.toString());
        // Going through Float.toString keeps the decimal form, so 12.5f becomes exactly 12.5
        // before the decimal subtraction.
        BigDecimal totalCost = new BigDecimal(Float.toString(parkingCostBean.getTotalParkingCost()));
        // Expects a "cost" entry that parses as a decimal; that is the amount the coupon takes
        // off.
        BigDecimal couponCost = new BigDecimal(map.get("cost"));
        float amountLeft = totalCost.subtract(couponCost).floatValue();
        // Clamped at zero. With a total of 10 and a cost of 12, the result is -2, so 0 is used; it
        // is promoted to float and shows as "0.0", which the pay click then treats as a
        // zero-amount payment.
        actualPaymentAmount = String.valueOf(amountLeft > 0 ? amountLeft : 0);
        mBinding.tvTotalPay.setText("实付：¥ " + actualPaymentAmount);
        // Integer division: 90 minutes shows as 1 hour, while anything under 60, such as 45, shows
        // as 45 minutes.
        mBinding.tvCoupon.setText("优惠券减免" + (mCouponTime >= 60 ? StringUtils.hideInvalidBit(mCouponTime / 60) + "小时" : mCouponTime + "分钟"));
    }

    //微信支付
    private void payWeProcess() {
        // Requests WeChat prepay parameters for this order at the current payable amount; the
        // answer arrives in payWeProcessSuccess.
        HashMap<String, Object> params = new HashMap<>();
        params.put("body", "易泊-预约停车缴费");
        params.put("out_trade_no", parkingCostBean.getOrderNumber());
        params.put("total_fee", actualPaymentAmount);
        params.put("userId", UserUtil.getUserId());
        mPresenter.payWeProcess(params);
    }

    @Override
    public void payWeProcessSuccess(WechatResp wechatResp) {
        LogUtil.e("payWeProcessSuccess", wechatResp.toString());
        // Without a prepay id, only a toast is shown and WeChat is not opened.
        if (TextUtils.isEmpty(wechatResp.getWechatPayParameters().getPrepayid())) {
            ToastUtil.showToast(mContext, "参数错误！！");
        } else {
            // Stores "RobPark" as false in preferences just before WeChat is opened.
            PreferencesManager.getInstance(mContext).put("RobPark", false);
            myWePay(wechatResp);
        }
    }

    //支付宝支付
    private void paymentProcess() {
        // Requests a signed Alipay order string for this order; paymentProcessSuccess passes it to
        // alipayPay.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appType", MOBILE_TYPE);
        params.put("body", "易泊预约停车");
        params.put("out_trade_no", parkingCostBean.getOrderNumber());
        params.put("subject", "预约停车订单");
        params.put("total_amount", actualPaymentAmount);
        params.put("userId", UserUtil.getUserId());
        mPresenter.paymentProcess(params);
    }

    @Override
    public void paymentProcessSuccess(String data) {
        alipayPay(data);
    }

    private void alipayPay(final String data) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the user leaves the Alipay flow, so it runs off the main
                // thread; true asks Alipay to show its loading view.
                PayTask alipay = new PayTask(RobParkingActivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result.toString());

                // The result map is posted to mHandler so that toasts and navigation happen on the
                // main thread.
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

    //钱包支付
    private void payBalance(String password) {
        HashMap<String, Object> params = new HashMap<>();
        // couponId is sent only while a coupon is chosen.
        if (mCouponId != null) {
            params.put("couponId", mCouponId);
        }
        params.put("encryptionEncoding", "YOUR_ENCRYPTION_KEY");
        params.put("orderNumber", parkingCostBean.getOrderNumber());
        params.put("paymentAmount", actualPaymentAmount);
        params.put("password", password);
        params.put("token", UserUtil.getUserToken());
        // The PswText view is passed along with the parameters.
        mPresenter.payBalance(params, pt_password);
    }

    @Override
    public void payBalanceSuccess(Object data) {
        // Clears the coupon id so a later OrderPayEvent can finish this screen.
        mCouponId = null;
        A_Share_Award_Payment.startActivity(this);
    }

    //延时停车（微信支付）
    private void cardTimeoutWeProcess() {
        // WeChat prepay request for the timeout bill, using its bill and order ids and the
        // overtime cost; no coupon is involved.
        HashMap<String, Object> params = new HashMap<>();
        params.put("billsId", mParkingCardTimeoutBean.getBillsId());
        params.put("body", "易泊-延时停车缴费");
        params.put("longPeriodsParkingOrderId", mParkingCardTimeoutBean.getLongPeriodsParkingOrderId());
        params.put("total_fee", mParkingCardTimeoutBean.getParkingTimeoutCost());
        mPresenter.cardTimeoutWeProcess(params);
    }

    @Override
    public void cardTimeoutWeProcessSuccess(WechatResp wechatResp) {
        LogUtil.e("cardTimeoutWeProcessSuccess", wechatResp.toString());
        if (TextUtils.isEmpty(wechatResp.getWechatPayParameters().getPrepayid())) {
            ToastUtil.showToast(mContext, "参数错误！！");
        } else {
            PreferencesManager.getInstance(mContext).put("RobPark", false);
            myWePay(wechatResp);
        }
    }

    /**
     * Copies the server-signed fields into a PayReq. A null response builds the request but never
     * sends it.
     */
    private void myWePay(WechatResp wechatResp) {
        PayReq req = new PayReq();
        if (wechatResp != null) {
            req.appId = wechatResp.getWechatPayParameters().getAppid();              //appid key
            req.nonceStr = wechatResp.getWechatPayParameters().getNoncestr();        //随机字符串
            req.packageValue = wechatResp.getWechatPayParameters().getPackageX();    //扩展字段
            req.partnerId = wechatResp.getWechatPayParameters().getPartnerid();      //微信支付分配的商户号
            req.prepayId = wechatResp.getWechatPayParameters().getPrepayid();        //返回的预支付交易会话ID
            req.sign = wechatResp.getWechatPayParameters().getSign();                //签名
            // PayReq holds the timestamp as a string, so the value is converted here.
            req.timeStamp = "" + wechatResp.getWechatPayParameters().getTimestamp();//时间戳
            req.extData = "app data";

            // 将该app注册到微信
            api.registerApp("YOUR_WECHAT_APP_ID");
            // Opens WeChat; the payment result does not come back through any callback in this
            // class.
            api.sendReq(req);
            // 记录本次微信支付类型: an order (65537), so WXPayEntryActivity posts the OrderPayEvent
            // that closes this screen
            AppConfig.payType = 65537;
        }
    }

    //延时停车（支付宝支付）
    private void cardTimeoutPaymentProcess() {
        // Same as paymentProcess but for the timeout bill; the order string returns through
        // cardTimeoutPaymentProcessSuccess.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appType", MOBILE_TYPE);
        params.put("billsId", mParkingCardTimeoutBean.getBillsId());
        params.put("body", "易泊-延时停车付费");
        params.put("longPeriodsParkingOrderId", mParkingCardTimeoutBean.getLongPeriodsParkingOrderId());
        params.put("subject", "延时停车订单");
        params.put("total_amount", mParkingCardTimeoutBean.getParkingTimeoutCost());
        mPresenter.cardTimeoutPaymentProcess(params);
    }

    @Override
    public void cardTimeoutPaymentProcessSuccess(String data) {
        alipayPay(data);
    }

    //0元支付
    @Override
    public void couponPaySuccess(String data) {
        // The zero-amount payment finished; opens the same screen as the other successful
        // payments.
        A_Share_Award_Payment.startActivity(this);
    }

    @Subscribe
    public void onEventMainThread(OrderPayEvent event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }
        // Closes only when the event reports no unpaid order and no coupon id is held; the wallet
        // success callbacks clear the id for this reason.
        if (!event.isExistNonPayOrder() && TextUtils.isEmpty(mCouponId)) {
            finish();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    // The map comes from payV2 and is parsed by PayResult.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" posts RechargeEvent and moves on; 6001, 8000 and 6002 get their
                    // own toasts, and any other code is reported as a failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new RechargeEvent());
                        ToastUtil.showToast(mContext, "支付成功");

                        A_Share_Award_Payment.startActivity(RobParkingActivity.this);

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showToast(mContext, "您已取消支付");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showToast(mContext, "正在处理中");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtil.showToast(mContext, "网络连接出错,请检查网络连接");
                    } else {
                        // 其他值判断为支付失败
                        ToastUtil.showToast(mContext, "支付失败");
                    }
                    break;
                }


                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 returns a "WalletPwd" extra, which goes into the same wallet calls as
        // the dialog. Null data is ignored and resultCode is not checked.
        if (requestCode == 100) {
            if (data != null) {
                if (parkingCostBean != null) {
                    payBalance(data.getStringExtra("WalletPwd"));
                } else if (mParkingCardTimeoutBean != null) {
                    cardTimeoutPayBalance(data.getStringExtra("WalletPwd"));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A new dialog is built on each call, replacing the dialog and pt_password fields.
     */
    public void showPayPasswordDialog() {
        final View view = LayoutInflater.from(this).inflate(
                R.layout.payment_wallet_pwd, null);
        pt_password = view.findViewById(R.id.pt_password);
        final TextView tvForgetPwd = view.findViewById(R.id.tv_ForgetPwd);
        final Button btn_confirm = view.findViewById(R.id.btn_confirm);

        dialog = new Dialog(mContext, R.style.custom_dialog);
        CustomDialogUtil.initDialog3(dialog, view, getWindowManager());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // A PIN already sent when its last digit was typed is not sent again.
        btn_confirm.setOnClickListener(v -> {
            // A PIN is already sent when its last digit is typed, so confirm sends only a PIN that
            // differs from mSentPsw.
            if (!pt_password.getPsw().equals(mSentPsw)) {
                walletPay(pt_password);
            }
        });
        ConstraintLayout cons = view.findViewById(R.id.cons);
        // Tapping the outer layout closes the dialog.
        cons.setOnClickListener(v -> dialog.dismiss());
        //监听输入方法
        pt_password.setInputCallBack(pswText -> walletPay(pt_password));

        tvForgetPwd.setOnClickListener(v -> {      //跳转更改支付密码弹窗
            dialog.dismiss();
            showDialogChangePwd();
        });

    }

    private void walletPay(PswText pt_password) {
        // Recorded before the request so the confirm button can compare against it.
        mSentPsw = pt_password.getPsw();
        // Same precedence as the pay click: the regular order first, then the timeout bill.
        if (parkingCostBean != null) {
            payBalance(pt_password.getPsw());
        } else if (mParkingCardTimeoutBean != null) {
            cardTimeoutPayBalance(pt_password.getPsw());
        }
    }

    @Override
    public void setPasswordSuccess() {
        ToastUtil.showToast(mContext, R.string.wallet_pwd_setting_success);
        // dialogChangePwd is set only by showDialogChangePwd, which runs before a password can be
        // saved.
        dialogChangePwd.dismiss();
    }

    @Override
    public void getCheckCodeSuccess() {
        // Starts the countdown on the button that showDialogChangePwd stored.
        TimerUtil.countDown(mBtn_get_check_code);
        ToastUtil.showToast(mContext, "验证码已发送");
    }

    public void showDialogChangePwd() {
        final View view = LayoutInflater.from(this).inflate(
                R.layout.wallet_setting_pwd, null);
        View ib_close = view.findViewById(R.id.ib_close);
        View btn_confirm = view.findViewById(R.id.btn_confirm);
        // Kept in a field so getCheckCodeSuccess can start the countdown on it.
        mBtn_get_check_code = view.findViewById(R.id.btn_get_check_code);

        dialogChangePwd = new Dialog(mContext, R.style.custom_dialog);
        CustomDialogUtil.initDialog3(dialogChangePwd, view, getWindowManager());
        dialogChangePwd.setCanceledOnTouchOutside(true);
        dialogChangePwd.setCancelable(true);
        dialogChangePwd.show();
        ib_close.setOnClickListener(v -> dialogChangePwd.dismiss());
        // ForgetPwdUtil reads the inputs from this view and reports success through
        // setPasswordSuccess.
        btn_confirm.setOnClickListener(v -> forgetPwdUtil.setPassword(view));
        mBtn_get_check_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The verification-code request carries only the user token.
                Map<String, Object> param = new HashMap<>();
                param.put("token", UserUtil.getUserToken());
                forgetPwdUtil.getCheckCode(param);
            }
        });
    }
}
