/*
 * Moves part of the user's earnings into their balance after a wallet PIN check. onCreate reads
 * the available earnings from the Intent and puts the limit in the amount field's hint. The Now
 * button checks the amount against that limit and opens a PIN dialog. A complete PIN, or a PIN
 * returned under request code 100, is sent with the amount and token through ToBalancePresenter,
 * and applyToBalanceSuccess opens EarningsActivity with the new total. From the PIN dialog the
 * user can switch to a second dialog that sends a check code and resets the PIN through
 * ForgetPwdUtil.
 */
package com.meldato.mycenter.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.databinding.ActivityToBalanceBinding;
import com.meldato.mycenter.ui.mvpview.ToBalanceView;
import com.meldato.mycenter.ui.presenter.ToBalancePresenter;
import com.global.ui.activity.TitleActivity;
import com.global.ui.mvpview.ForgetPwdView;
import com.global.util.CustomDialogUtil;
import com.global.util.ForgetPwdUtil;
import com.global.util.TimerUtil;
import com.global.util.UserUtil;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ToBalanceActivity extends TitleActivity implements View.OnClickListener, ToBalanceView, ForgetPwdView {
    private ActivityToBalanceBinding mBinding;
    private String mEarning;
    /**
     * Maximum number of digits the amount filter allows after the decimal point.
     */
    private static final int DEFAULT_DECIMAL_NUMBER = 2;
    private ToBalancePresenter mPresenter;
    private String money;
    private PswText pt_password;
    /**
     * PIN most recently passed to the presenter; the confirm button compares against it so a PIN
     * already sent is not submitted twice.
     */
    private String mSentPsw;
    private Dialog dialog, dialogChangePwd;
    private ForgetPwdUtil forgetPwdUtil;
    private TextView mBtn_get_check_code;//获取验证码的那个控件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityToBalanceBinding) setView(R.layout.activity_to_balance);
        init();
        initData();
        mBinding.etToBalanceMoney.requestFocus();//光标开始存在于金额输入框中
        mEarning = getIntent().getStringExtra("earnings");
        // The "earnings" extra must be one leading character followed by a number, because the
        // first character is dropped before parsing. A missing extra or a non-numeric remainder
        // throws here.
        double earningDouble = Double.valueOf(mEarning.substring(1, mEarning.length()));

        // A positive total puts the limit in the hint. Zero or a negative total shows the
        // no-earnings hint instead.
        mBinding.etToBalanceMoney.setHint(earningDouble>0?"最多可转入"+earningDouble:"暂无收益，无法转入");
    }

    private void initData() {
        mPresenter = new ToBalancePresenter(this, this, this);

        forgetPwdUtil = new ForgetPwdUtil(this, this, this);
    }

    private void init() {
        setTitleText("转入余额");
        setLeftOneImagePic(R.mipmap.ic_back);
        initEvent();
    }

    private void initEvent() {
        mBinding.etToBalanceMoney.setOnClickListener(this);
        mBinding.btNowInto.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        //点击输入框限制输入小数的位数
        if (id == R.id.et_to_balance_money) {
            // The filter is installed only once the field is clicked, and each click replaces the
            // field's whole filter array with a new one.
            mBinding.etToBalanceMoney.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    String dtext = dest.toString();
                    if (dtext.contains(".")) {
                        int index = dtext.indexOf(".");
                        // Counts characters from the dot up to the edit position. For example,
                        // typing at the end of "12.34" gives dend 5 and index 2, so the length is
                        // 3 and the key is rejected. Edits before the dot give zero or less and
                        // are let through.
                        int length = dend - index;
                        if (length >= (DEFAULT_DECIMAL_NUMBER + 1)) {
                            return "";
                        }
                    }
                    // Returning null keeps the typed text unchanged, while the empty string above
                    // drops it.
                    return null;
                }
            }});
        } else if (id == R.id.bt_now_into) {
            //先判断输入的金额是否相符
            money = mBinding.etToBalanceMoney.getText().toString().trim();
            // A lone dot is caught here because Double.valueOf would throw on it below.
            if (TextUtils.isEmpty(money) || ".".equals(money)) {
                ToastUtil.showToast(mContext, "转入金额不能小于0.1元！");
                return;
            }
            if (Double.valueOf(money) < 0.1) {
                ToastUtil.showToast(mContext, "转入金额不能小于0.1元！");
                return;
            }
            double moneyDobule = Double.valueOf(money);//转入的金额
            double earningDouble = Double.valueOf(mEarning.substring(1, mEarning.length()));//收益总金额
            double moneyEarning = 0;
            // Totals below 0.1 count as zero, so nothing can be moved. For example, earnings of
            // 0.05 reject even the minimum amount of 0.1 at the next check.
            if (earningDouble >= 0.1)
                moneyEarning = earningDouble;

            if (moneyDobule > moneyEarning) {
                ToastUtil.showToast(mContext, "转入金额不能大于收益总金额！");
                return;
            }

            showPayPasswordDialog();//显示弹窗
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 carrying a "WalletPwd" extra triggers a transfer. Other results
        // and a null Intent are ignored.
        if (requestCode == 100)
            if (data != null) {
                String walletPwd = data.getStringExtra("WalletPwd");
                applyToBalance(walletPwd);
            }
    }

    /**
     * Parses the amount from money, which is set only when the Now button passes its checks, so
     * this must run after that click.
     */
    private void applyToBalance(String walletPwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", Double.valueOf(money));
        map.put("password", walletPwd);
        map.put("token", UserUtil.getUserToken());
        // Recorded before the request so the confirm button can tell this PIN was already sent.
        mSentPsw = walletPwd;
        // The PIN view is passed along with the request parameters.
        mPresenter.applyToBalance(map, pt_password);
    }

    @Override
    public void applyToBalanceSuccess(Map<String, String> map) {
        // The new total is read from the response map under "profitTotalAmount" and handed to
        // EarningsActivity.
        String data = map.get("profitTotalAmount");
        ToastUtil.showToast(mContext, "收益转入成功");
        EarningsActivity.startActivity(mContext,data);
    }

    private void hideSoftKeyBoard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds. It compares the touch point with the view's position in the window. Touches exactly
     * on an edge count as outside because the comparisons are strict.
     */
    private boolean isShouldHideSoftKeyBoard(View v, MotionEvent ev) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is checked only on ACTION_DOWN, so one tap hides it at most once.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isShouldHideSoftKeyBoard(currentFocus, ev)) {
                hideSoftKeyBoard(currentFocus.getWindowToken());

            }
        }
        // The event is always passed on, so views still get the touch after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    public void showPayPasswordDialog() {
        // Each call builds a new view and a new dialog, and it replaces pt_password, which
        // applyToBalance and the confirm button then use.
        View view = LayoutInflater.from(this).inflate(R.layout.payment_wallet_pwd, null);
        pt_password = view.findViewById(R.id.pt_password);
        TextView tv_ForgetPwd = view.findViewById(R.id.tv_ForgetPwd);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        dialog = new Dialog(mContext, com.global.R.style.custom_dialog);
        CustomDialogUtil.initDialog3(dialog, view, getWindowManager());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // A PIN already sent when its last digit was typed is not sent again.
        btn_confirm.setOnClickListener(v -> {
            if (!pt_password.getPsw().equals(mSentPsw)) {
                applyToBalance(pt_password.getPsw());
            }
        });
        ConstraintLayout constraintLayout = view.findViewById(R.id.cons);
        // Tapping the dialog's root layout closes it, as does a tap outside or the back key,
        // allowed just above.
        constraintLayout.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Fires when the PIN view reports input and sends it at once, with no check against
        // mSentPsw.
        pt_password.setInputCallBack(result -> {
            applyToBalance(pt_password.getPsw());
        });
        tv_ForgetPwd.setOnClickListener(v ->{
            dialog.dismiss();
            // The PIN dialog is closed first so that only the reset dialog stays on screen.
            showDialogChangePwd();
        });
    }

    public void showDialogChangePwd() {
        View view = LayoutInflater.from(this).inflate(R.layout.wallet_setting_pwd, null);
        View ib_close = view.findViewById(R.id.ib_close);
        View btn_confirm = view.findViewById(R.id.btn_confirm);
        // Kept in a field because getCheckCodeSuccess starts the countdown on this view after the
        // request returns.
        mBtn_get_check_code=view.findViewById(R.id.btn_get_check_code);
        dialogChangePwd = new Dialog(mContext, com.global.R.style.custom_dialog);
        CustomDialogUtil.initDialog3(dialogChangePwd, view, getWindowManager());
        dialogChangePwd.setCanceledOnTouchOutside(true);
        dialogChangePwd.setCancelable(true);
        dialogChangePwd.show();

        ib_close.setOnClickListener(v -> {
            dialogChangePwd.dismiss();
        });

        btn_confirm.setOnClickListener(v -> {
            // ForgetPwdUtil reads the fields it needs from the inflated dialog view.
            forgetPwdUtil.setPassword(view);
        });
        mBtn_get_check_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<>();
                map.put("token", UserUtil.getUserToken());
                forgetPwdUtil.getCheckCode(map);
            }
        });
    }
    @Override
    public void getCheckCodeSuccess() {
        // The countdown starts only after the server confirms the code was sent.
        TimerUtil.countDown(mBtn_get_check_code);
        ToastUtil.showToast(mContext,"验证码已发送");
    }

    @Override
    public void setPasswordSuccess() {
        ToastUtil.showToast(mContext, R.string.wallet_pwd_setting_success);
        // dialogChangePwd is set only by showDialogChangePwd, so this success callback expects
        // that dialog to have been opened.
        dialogChangePwd.dismiss();
    }
}
