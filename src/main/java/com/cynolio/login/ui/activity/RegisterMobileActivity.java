/*
 * A single screen that runs three flows, chosen by two intent booleans: registration (both false),
 * password recovery, and phone-number change. onCreate binds the layout, registers with EventBus,
 * attaches the field-advance watchers, then initData builds the presenter, reads the flags and
 * shapes the views, and initListener installs one click handler for the binding. The handler asks
 * for a verification code through a popup, or validates the form and calls the presenter method
 * for the current flow. The presenter reports back through the RegisterMobileView callbacks, and
 * any UpdateUserInfoEvent closes the screen.
 */
package com.cynolio.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.global.util.HintUtil;
import com.global.util.JumpActivityUtil;
import com.global.util.MD5Util;
import com.global.util.TimerUtil;
import com.global.util.UserUtil;
import com.global.wxkjutils.ResourceHelper;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.ToastUtil;
import com.waterbase.utile.Utils;
import com.waterbase.widget.PopupDialog;
import com.cynolio.login.R;
import com.cynolio.login.databinding.ActivityRegisterMobileBinding;
import com.cynolio.login.event.UpdateUserInfoEvent;
import com.cynolio.login.ui.mvpview.RegisterMobileView;
import com.cynolio.login.ui.presenter.RegisterMobilePresenter;
import com.cynolio.login.util.RegexUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 邀请码 手机号
 */
public class RegisterMobileActivity extends BaseActivity implements RegisterMobileView {
    /**
     * Boolean extra read in initData with default false; the recovery flag is read from the
     * literal key "RetrievePassword" instead.
     */
    public static final String EXTRA_CHANGE_TELEPHONE = "ChangeTelephone";

    private ActivityRegisterMobileBinding mBinding;
    private RegisterMobilePresenter mPresenter;

    /**
     * When both flags are true, recovery wins: the title, the password check and the submit branch
     * all test mRetrievePassword first.
     */
    private boolean mChangeTelephone;
    private boolean mRetrievePassword;

  /**
   * Puts no extras, so both flags stay false and the screen opens in registration mode.
   */
  public static void startActivity(Context context) {
        Intent mIntent = new Intent(context, RegisterMobileActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * Moves input on to the code field once the phone field holds exactly 11 characters.
     */
    private TextWatcher editClick = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Fires on every edit that leaves the length at 11, such as typing the 11th digit;
            // deleting back to 10 does nothing.
            if (11 == editable.toString().length()) {
                Utils.showSoftInputFromWindow(RegisterMobileActivity.this, mBinding.etVerificationCode);
            }
        }
    };
    /**
     * Same idea for the code field: exactly 6 characters hands the password field to
     * Utils.showSoftInputFromWindow.
     */
    private TextWatcher editClickCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (6 == editable.toString().length()) {
                Utils.showSoftInputFromWindow(RegisterMobileActivity.this, mBinding.etPassword);
            }
        }
    };

    @Override
    protected boolean isFullStatusBar() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every init method and both watchers dereference mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_mobile);
        // Paired with the unregister in onDestroy; needed so the @Subscribe method receives
        // events.
        EventBus.getDefault().register(this);
        OnEditClickListener();
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initView() {
        HintUtil.hint(mBinding.etTelphone, "请输入手机号");
        HintUtil.hint(mBinding.etVerificationCode, "请输入验证码");
        HintUtil.hint(mBinding.etPassword, "请输入密码");
    }

    private void initListener() {
        // Every click on a bound view goes to the presenter first; then only the get-code and
        // register ids get extra handling here.
        mBinding.setClick(view -> {
                    mPresenter.click(view);
                    mBinding.btnLeft.setOnClickListener(view1 -> finish());
                    //获取手机号
                    String telphone = mBinding.etTelphone.getText().toString().trim();
                    if (view.getId() == R.id.btn_get_verification_code) {
                        // Requires exactly 11 characters after trimming, so "138 0000 0000" with
                        // inner spaces fails and shows the toast.
                        if (mBinding.etTelphone.getText().toString().trim().length() == 11) {
                            // Cancel only dismisses. Confirm rereads the phone field at that
                            // moment, asks the presenter for a code, and then dismisses.
                            PopupDialog.getInstance().showPopupWindow1(this, "", "验证码", "取消", "确认", view1 -> {
                                        PopupDialog.getInstance().pop1.dismiss();
                                        PopupDialog.getInstance().rlPopup.clearAnimation();
                                    },
                                    view1 -> {
                                        mPresenter.getVerificationCode(mBinding.etTelphone.getText().toString().trim());
                                        PopupDialog.getInstance().pop1.dismiss();
                                        PopupDialog.getInstance().rlPopup.clearAnimation();
                                    });
                        } else {
                            ToastUtil.showToast(mContext, "请检查手机号是否正确");
                        }
                    } else if (view.getId() == R.id.btn_register) {//注册
                        GoRegisterOrOther(telphone);
                    }
                }
        );
    }

    /**
     * Checks run in order and stop at the first failure: phone not empty, code not empty, then the
     * password rule for the flow. Only after that does it pick one of three presenter calls.
     */
    private void GoRegisterOrOther(String telphone) {
        if (TextUtils.isEmpty(telphone)) {
            ToastUtil.showToast(mContext, "请输入手机号码");
            return;
        }

        String checkNum = mBinding.etVerificationCode.getText().toString();
        if (TextUtils.isEmpty(checkNum)) {
            ToastUtil.showToast(mContext, "请输入验证码");
            return;
        }
        //获取密码
        String password = mBinding.etPassword.getText().toString();

        // Recovery and registration both require REGEX_PASSWORD. The phone-change flow skips it
        // because initForgetPasswordView hides the password field in that mode.
        if (mRetrievePassword) {//忘记密码流程
            if (!RegexUtil.match(RegexUtil.REGEX_PASSWORD, password)) {
                ToastUtil.showToast(mContext, "密码格式不正确（请输入有效密码：6-15位，数字与字母组合）");
                return;
            }
        } else if (mChangeTelephone) {//修改手机号流程
            // 修改手机号时不校验密码
        } else {//注册流程
            if (!RegexUtil.match(RegexUtil.REGEX_PASSWORD, password)) {
                ToastUtil.showToast(mContext, "密码格式不正确（请输入有效密码：6-15位，数字与字母组合）");
                return;
            }
        }

        // forgetPassword receives the password as typed, while the other two calls receive
        // MD5Util.MD5 of it. In phone-change mode that is the hash of whatever the hidden field
        // holds.
        if (mRetrievePassword) {
            mPresenter.forgetPassword(telphone, checkNum, password);
        } else {
            if (mChangeTelephone) {//修改手机号流程
                mPresenter.changePhoneNum(telphone, checkNum, MD5Util.MD5(password), UserUtil.getUserToken());
            } else {
                // The invite field is set to GONE in initData, so whatever text it holds, usually
                // empty after trimming, is sent as the last argument.
                mPresenter.register(telphone, checkNum, MD5Util.MD5(password), mBinding.etMyShare.getText().toString().trim());
            }
        }
    }

    private void initData() {
        // The activity is passed in all three constructor slots, as view, context and lifecycle
        // source.
        mPresenter = new RegisterMobilePresenter(this, this, this);
        mBinding.etMyShare.setVisibility(View.GONE);
        Intent intent = getIntent();
        mChangeTelephone = intent.getBooleanExtra(RegisterMobileActivity.EXTRA_CHANGE_TELEPHONE, false);
        mRetrievePassword = intent.getBooleanExtra("RetrievePassword", false);
        if (!mRetrievePassword && !mChangeTelephone) {
            // The span offsets 9 to 18 cover the last nine characters of this 18-character string,
            // the terms name. Changing the text means updating all three offset pairs.
            String normal = "注册登录即表示同意悠车位服务条款协议";
            SpannableString privacyPolicy = new SpannableString(normal);
            // 协议
            privacyPolicy.setSpan(new UnderlineSpan(), 9, 18, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Opens the user-agreement H5 page, built by appending "?type=userAgreement" to
            // BaseApplication.H5_URL.
            privacyPolicy.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //悠车位服务条款协议
                    JumpActivityUtil.jumpWithH5Data(mContext, "用户协议", BaseApplication.H5_URL + "?type=userAgreement");
                }

            }, 9, 18, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            //悠车位服务条款协议
            privacyPolicy.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.grey_2)), 9, 18, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A highlight colour of 0 is fully transparent, so tapping the link does not flash a
            // background.
            mBinding.tvTermsOfService.setHighlightColor(0);
            mBinding.tvTermsOfService.setText(privacyPolicy);
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            mBinding.tvTermsOfService.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Reached for both recovery and phone change; the terms text is left unset and hidden
            // there.
            initForgetPasswordView();
        }
    }

    private void initTitle() {
        // 0x00000000 is fully transparent ARGB.
        mBinding.toolBar.setBackgroundColor(0x00000000);
        mBinding.btnLeft.setImageResource(R.mipmap.tab_icon_login_close);
    }


    private void OnEditClickListener() {
        mBinding.etTelphone.addTextChangedListener(editClick);
        mBinding.etVerificationCode.addTextChangedListener(editClickCode);
    }

    private void initForgetPasswordView() {
        // Any value other than recovery is treated as phone change, which is the only other way to
        // reach this method.
        mBinding.title.setText(mRetrievePassword ? "忘记密码" : "修改手机");
        mBinding.btnRegister.setText("确定");
        mBinding.tvTermsOfService.setVisibility(View.INVISIBLE);
        mBinding.tvAsterisk1.setVisibility(View.GONE);
        mBinding.tvAsterisk2.setVisibility(View.GONE);
        mBinding.tvAsterisk3.setVisibility(View.GONE);
        mBinding.etMyShare.setVisibility(View.GONE);
        mBinding.tvAttention.setVisibility(View.GONE);
        if (mRetrievePassword) {
            mBinding.etPassword.setHint("请输入新密码");
            HintUtil.hint(mBinding.etPassword, "请输入新密码");
        } else {
            mBinding.etTelphone.setHint("请输入新的手机号");
            HintUtil.hint(mBinding.etTelphone, "请输入手机号");
            HintUtil.hint(mBinding.etVerificationCode, "请输入验证码");
            // The password field and its divider are hidden but keep their space (INVISIBLE), so
            // the layout does not shift.
            mBinding.etPassword.setVisibility(View.INVISIBLE);
            mBinding.line4.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any UpdateUserInfoEvent posted while this screen is registered closes it.
     */
    @Subscribe
    public void onEventMainThread(UpdateUserInfoEvent event) {
        finish();
    }

    @Override
    public void getVerificationCodeSuccess() {
        // TimerUtil.countDown receives the get-code button after the server accepts the request.
        TimerUtil.countDown(mBinding.btnGetVerificationCode);
        ToastUtil.showToast(mContext, "验证码已发送");
    }

    @Override
    public void getcodeSuccess() {
        // Shows the same popup as the get-code flow, but its confirm action makes no presenter
        // call: it reads PopupDialog.getEt_con() and dismisses.
        PopupDialog.getInstance().showPopupWindow1(this, "", "验证码", "取消", "确认", view -> {
                    PopupDialog.getInstance().pop1.dismiss();
                    PopupDialog.getInstance().rlPopup.clearAnimation();
                },
                view -> {
                    PopupDialog.getEt_con();
                    PopupDialog.getInstance().pop1.dismiss();
                    PopupDialog.getInstance().rlPopup.clearAnimation();
                });
    }

}
