/*
 * Runs the earnings withdrawal screen. The user picks a preset amount from a grid or types a
 * custom one, and taps withdraw. The amount is checked against the earnings passed in the
 * launching intent. The user then enters a pay password in a dialog, and the withdrawal is sent
 * through GetCashPresenter. The same password dialog also confirms a change of the linked Alipay
 * account. The static mType decides which of the two requests the dialog's confirm button sends.
 * Presenter and ForgetPwdUtil results come back through the view callbacks, which dismiss
 * whichever dialog was created last and update the shown account.
 */
package com.meldato.mycenter.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.Money;
import com.meldato.mycenter.bean.PswText;
import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.databinding.ActivityGetCashBinding;
import com.meldato.mycenter.ui.mvpview.GetCashView;
import com.meldato.mycenter.ui.presenter.GetCashPresenter;
import com.global.ui.activity.TitleActivity;
import com.global.ui.mvpview.ForgetPwdView;
import com.global.ui.mvpview.ShowPwdPayView;
import com.global.util.CustomDialogUtil;
import com.global.util.ForgetPwdUtil;
import com.global.util.TimerUtil;
import com.global.util.UserUtil;
import com.global.view.PopupDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCashActivity extends TitleActivity implements GetCashView, View.OnClickListener, ForgetPwdView, ShowPwdPayView {

    private ActivityGetCashBinding mBinding;
    private GetCashPresenter mPresenter;
    private String alipayAccount;
    private String alipayName;
    private String mEarnings;
    private IWXAPI api;
    private String encryptUrl;
    private String pasWallet;
    private List<Money> datas;
    private String money;
    private String account;
    private String realname;
    /**
     * Index of the highlighted grid cell. It starts at 0, so the first preset ("50元") is
     * highlighted on launch, matching the "50" that setDefaultMoney puts in the amount field.
     */
    private int selectorPosition;
    private PswText mPt_password;
    private Dialog dialog;
    private String endTotal = "10.00";
    private static final int DEFAULT_DECIMAL_NUMBER = 2;
    private boolean hasAccount = false;
    private TextView mBtn_get_check_code;
    private HashMap<String, Object> hashMap;
    /**
     * Account name and login id returned by the change-account popup. They are held here and
     * copied into alipayName/alipayAccount only after the server confirms the change.
     */
    private String pName;
    private String pAccount;
    private ForgetPwdUtil forgetPwdUtil;
    private Dialog dialogChangePwd;
    private static final String MOBILE_TYPE = "Android";
    /**
     * Static, so the value is shared by every instance of this activity. 1 means the password
     * confirm submits a withdrawal, 2 means it submits an account change.
     */
    private static int mType;

    public GetCashActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView must run before anything touches mBinding, which every later init step uses.
        mBinding = (ActivityGetCashBinding) setView(R.layout.activity_get_cash);

        init();

        // Read as a string. onClick drops its first character before parsing the rest as a number.
        mEarnings = getIntent().getStringExtra("earnings");

        initOnclick();

        initPresenter();

        // Runs after the presenter exists and before the grid is built, so the field shows 50
        // alongside the initially selected first cell.
        setDefaultMoney();
        //请求用户支付宝账号信息
        getAlipayMessage();

        initGrideView();
    }

    private void init() {
        setTitleText("收益转出");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    @Override
    protected void leftOneImageOnClick() {
        if (mPt_password != null) {
            mPt_password.hideKeyBord();
        }
        hideSoftInput();
        finish();
    }

    private void initPresenter() {
        mPresenter = new GetCashPresenter(this, this, this);
        // Both helpers receive this activity as their view, so their results arrive in the
        // callback overrides below.
        forgetPwdUtil = new ForgetPwdUtil(this, this, this);
    }

    public void getAlipayMessage() {
        mPresenter.getAlipayMessage();
    }

    private void initOnclick() {
        mBinding.btGetCashNow.setOnClickListener(this);
        mBinding.llChangeAccount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_get_cash_now) {
            // Saved in the field because applyRefund(String) reads it later, when the password
            // dialog is confirmed.
            money = mBinding.etToBalanceMoney.getText().toString().trim();
            mType = 1;
            // An empty field or a lone "." is rejected before parsing, because Double.valueOf
            // throws on either.
            if (TextUtils.isEmpty(money) || ".".equals(money)) {
                ToastUtil.showToast(mContext, "转出金额不能小于50元！");
                return;
            }
            if (Double.valueOf(money) < 0.1) {
                ToastUtil.showToast(mContext, "转出金额不能小于50元！");
                return;
            }
            if (Double.valueOf(money) < 50) {
                ToastUtil.showToast(mContext, "转出金额不能小于50元！");
                return;
            }
            double moneyNum = Double.valueOf(money);
            double earnNum = 0;
            // The earnings string is parsed from its second character on. For example, a
            // one-character prefix followed by "120.50" gives 120.5, so a request for 150 is
            // refused below. A balance under 0.1 leaves earnNum at 0, which refuses every amount.
            if (Double.valueOf(mEarnings.substring(1, mEarnings.length())) >= 0.1) {
                earnNum = Double.valueOf(mEarnings.substring(1, mEarnings.length()));
            }

            if (moneyNum > earnNum) {
                ToastUtil.showToast(mContext, "转出金额大于收益总金额，无法转出！");
                return;
            }
            // With no account known, the login popup opens. Its listener itself only stores the
            // returned account and name in the live fields.
            if (TextUtils.isEmpty(alipayAccount) || TextUtils.isEmpty(alipayName)) { //绑定支付宝登录框
                PopupDialog.getInstance().showAlipayLoginPopupWindowReturn(this, new PopupDialog.AlipayLoginListener() {
                    @Override
                    public void getAlipayAccountAndRealname(String account, String realname) {
                        GetCashActivity.this.alipayAccount = account;
                        GetCashActivity.this.alipayName = realname;
                    }
                }, this);
            } else {
                // An account is bound; mType 1 makes the password dialog's confirm submit the
                // withdrawal.
                hasAccount = true;
                showPayPasswordDialog();
            }
        } else if (id == R.id.ll_change_account) {
            // The change-account popup writes into pAccount/pName, leaving the current account
            // untouched until changeAlipayAccountSuccess runs.
            mType = 2;
            PopupDialog.getInstance().showAlipayLoginPopupWindowReturn(this, new PopupDialog.AlipayLoginListener() {
                @Override
                public void getAlipayAccountAndRealname(String account, String realname) {
                    GetCashActivity.this.pAccount = account;
                    GetCashActivity.this.pName = realname;
                }
            }, this);
        }
    }

    /**
     * Reads the password from mPt_password, so the password dialog must already have been created
     * by showPayPasswordDialog.
     */
    private void changeAlipayAccount() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("alipayId", pAccount);
        map.put("password", mPt_password.getPsw());
        map.put("payeeType", "ALIPAY_LOGONID");
        map.put("realName", pName);
        map.put("token", UserUtil.getUserToken());

        mPresenter.changeAlipayAccount(map);
    }

    @Override
    public void changeAlipayAccountSuccess() {
        // Promotes the pending account to the live one, updates the label and closes the password
        // dialog that sent the request.
        alipayAccount = pAccount;
        alipayName = pName;
        hasAccount = true;
        mBinding.rlGetBalanceAlipay.setText("支付宝支付" + "(" + alipayAccount + ")");
        ToastUtil.showToast(mContext, "支付宝账号修改成功");
        mPt_password.hideKeyBord();
        dialog.dismiss();
    }

    //申请提现
    private void applyRefund(String pw) {
        // Uses the amount captured in onClick and the live account fields. The password is the one
        // typed in the dialog.
        HashMap<String, Object> map = new HashMap<>();
        map.put("alipayId", alipayAccount);
        map.put("amount", Double.valueOf(money));
        map.put("payeeType", "ALIPAY_LOGONID");
        map.put("realName", alipayName);
        map.put("password", pw);
        map.put("token", UserUtil.getUserToken());

        mPresenter.profitTransferOutApply(map);
    }

    @Override
    public void applyRefund() {
        // Presenter callback for a successful withdrawal request.
        ToastUtil.showToast(mContext, "收益转出申请成功");
        // This assumes showPayPasswordDialog has run, since it uses the dialog and keypad it created.
        mPt_password.hideKeyBord();
        dialog.dismiss();
        // Sets RESULT_OK for any caller waiting on a result, then opens the earnings screen with
        // the "out" flag. This activity is not finished here.
        setResult(RESULT_OK);
        Intent intent = new Intent(GetCashActivity.this, MyParkingEarningsActivity.class);
        intent.putExtra("out", true);
        startActivity(intent);
    }

    private void setDefaultMoney() {
        mBinding.etToBalanceMoney.setText("50");
        hideSoftInput();
    }

    //GrideView布局文件数据填充
    private void initGrideView() {
        // The six labels are fixed. The last one, "自定义", switches the field to free input, and the
        // others are amounts ending in a one-character unit.
        datas = new ArrayList<>();
        Money money1 = new Money("50元");
        Money money2 = new Money("100元");
        Money money3 = new Money("150元");
        Money money4 = new Money("200元");
        Money money5 = new Money("300元");
        Money money6 = new Money("自定义");
        datas.add(money1);
        datas.add(money2);
        datas.add(money3);
        datas.add(money4);
        datas.add(money5);
        datas.add(money6);
        MyGrideViewAdapter adapter = new MyGrideViewAdapter();
        mBinding.glGetBalanceSelect.setAdapter(adapter);
        mBinding.glGetBalanceSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Reads the clicked cell's label from its first child button, not from datas.
                ViewGroup v = (ViewGroup) mBinding.glGetBalanceSelect.getChildAt(position);
                Button button = (Button) v.getChildAt(0);
                String trim = button.getText().toString().trim();
                if (trim.equals("自定义")) {
                    if (mBinding.etToBalanceMoney != null) {
                        // Clears the field and opens the keyboard so a custom amount can be typed.
                        mBinding.etToBalanceMoney.setText(null);
                        mBinding.etToBalanceMoney.setHint("最低可提现50");
                        adapter.changeState(position);
                        selectorPosition = position;
                        showSoftInput();
                        // 限制最多输入两位小数
                        mBinding.etToBalanceMoney.setFilters(new InputFilter[]{new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                                String s = dest.toString();
                                if (s.contains(".")) {
                                    // It rejects the edit when the edit point is three or more
                                    // places past the dot. For example, with "12.3" and the dot at
                                    // index 2, typing at the end gives dend 4, 4−2=2, and the edit
                                    // is allowed ("12.34"). With "12.34", dend 5 gives 3 and the
                                    // edit is rejected.
                                    if (dend - s.indexOf(".") >= 3) {
                                        return "";
                                    }
                                }
                                return null;
                            }
                        }});
                    }
                } else {
                    hideSoftInput();
                    adapter.changeState(position);
                    selectorPosition = position;
                    // Drops the last character of the label, so "150元" puts "150" in the field.
                    mBinding.etToBalanceMoney.setText(trim.substring(0, trim.length() - 1));
                }
            }
        });
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        // Restores focusability that hideSoftInput removed, since the field cannot take focus or
        // show the keyboard without it.
        mBinding.etToBalanceMoney.setFocusable(true);
        mBinding.etToBalanceMoney.setFocusableInTouchMode(true);
        mBinding.etToBalanceMoney.requestFocus();
        mBinding.etToBalanceMoney.setCursorVisible(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(mBinding.etToBalanceMoney, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        if (mBinding.etToBalanceMoney != null) {
            // Making the field non-focusable stops a tap from reopening the keyboard until
            // showSoftInput re-enables it.
            mBinding.etToBalanceMoney.setFocusable(false);
            mBinding.etToBalanceMoney.setFocusableInTouchMode(false);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mBinding.etToBalanceMoney.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param token
     */
    private void hideSoftKeyBoard(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 是否隐藏键盘
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideSoftKeyBoard(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // on-screen rectangle. Points exactly on an edge count as outside, because the comparisons
        // are strict.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checks only on ACTION_DOWN, and always passes the event on so normal touch handling
        // continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideSoftKeyBoard(v, event)) {
                hideSoftKeyBoard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    class MyGrideViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas != null ? datas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return datas != null ? datas.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return datas != null ? position : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new cell on every call and colors it by whether its position equals
            // selectorPosition.
            View child = View.inflate(GetCashActivity.this, R.layout.item_balance_gridview, null);
            RelativeLayout rlBalance = child.findViewById(R.id.rl_balance_select);
            Button btBalance = child.findViewById(R.id.bt_balance_select);
            String btMoney = datas.get(position).getMoney();
            btBalance.setText(btMoney);
            if (selectorPosition == position) {//根据位置更新选中状态
                rlBalance.setBackgroundResource(R.drawable.shape_button_orange_5);
                btBalance.setTextColor(Color.parseColor("#ffffff"));
            } else {
                rlBalance.setBackgroundResource(R.drawable.shape_button_orange_4);
                btBalance.setTextColor(Color.parseColor("#f2963a"));
            }
            return child;
        }

        /**
         * 改变状态
         *
         * @param pos
         */
        public void changeState(int pos) {
            // Writes the activity's selectorPosition, then redraws every cell so only the new one
            // is highlighted.
            selectorPosition = pos;
            notifyDataSetChanged();
        }
    }

    /**
     * 获取支付宝账号信息
     *
     * @param bean
     */
    @Override
    public void getAlipayMessage(ResultMap bean) {
        // When the response has no account, the label and the change-account row are left as they
        // were.
        ResultMap.UserAlipayAccount account = bean.getUserAlipayAccount();
        if (account != null) {
            alipayAccount = account.getAlipayLogonId();
            alipayName = account.getRealName();
            String trim = account.getAlipayLogonId();
            // Stores the wallet id and deposit status from the same response in preferences.
            PreferencesManager.getInstance(mContext).put("wallket_id", bean.getWallket().getWallketId());
            PreferencesManager.getInstance(mContext).put("foregift_fulfill_status", bean.getWallket().getForegiftFulfillStatus());
            mBinding.rlGetBalanceAlipay.setText("支付宝支付" + "(" + alipayAccount + ")");
            mBinding.llChangeAccount.setVisibility(View.VISIBLE);
            Log.d("TAG", "哈哈哈" + alipayAccount + ",,," + alipayName);

        }
    }

    /**
     * 显示输入密码弹窗
     */
    @Override
    public void showDialog() {
        // ShowPwdPayView callback. It opens the same password dialog that the withdraw button
        // uses.
        showPayPasswordDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard still tied to the amount field.
        hideSoftInput();
    }

    /*
        输入提现密码
         */
    public void showPayPasswordDialog() {
        // Each call builds a new dialog and PswText and overwrites the dialog and mPt_password
        // fields. The success callbacks therefore act on the most recent one.
        View view = LayoutInflater.from(this).inflate(R.layout.payment_wallet_pwd, null);
        mPt_password = view.findViewById(R.id.pt_password);
        TextView tvForgetPwd = view.findViewById(R.id.tv_ForgetPwd);
        Button confirm = view.findViewById(R.id.btn_confirm);
        //创建自定义Dialog
        dialog = new Dialog(mContext, com.global.R.style.custom_dialog);
        //将布局文件添加到Dialog
        CustomDialogUtil.initDialog3(dialog, view, getWindowManager());
        //设置点击外部会不会消失
        dialog.setCanceledOnTouchOutside(true);
        //设置点击返回键Dialog会不会消失，是否感知返回键
        dialog.setCancelable(true);
        dialog.show();

        confirm.setOnClickListener(v -> {
            // mType picks one: 1 submits the withdrawal, 2 the account change.
            if (mType == 1) {
                applyRefund(mPt_password.getPsw());
            }
            if (mType == 2) {
                changeAlipayAccount();
            }
        });
        ConstraintLayout cons = view.findViewById(R.id.cons);
        // Tapping the layout's root area closes the dialog and its keypad without sending
        // anything.
        cons.setOnClickListener(v -> {
            mPt_password.hideKeyBord();
            dialog.dismiss();
        });
        // Forgot password closes this dialog before opening the reset dialog, so only one is
        // shown.
        tvForgetPwd.setOnClickListener(v -> {
            //忘记支付密码
            mPt_password.hideKeyBord();
            dialog.dismiss();
            showDialogChangePwd();
        });
    }

    /**
     * 弹出修改密码弹窗
     */
    public void showDialogChangePwd() {
        // Opens the reset dialog and keeps the check-code button in a field, because
        // getCheckCodeSuccess later starts its countdown.
        View contentView = LayoutInflater.from(this).inflate(R.layout.wallet_setting_pwd, null);
        View ibClose = contentView.findViewById(R.id.ib_close);
        View confirm = contentView.findViewById(R.id.btn_confirm);
        mBtn_get_check_code = contentView.findViewById(R.id.btn_get_check_code);
        EditText editPassword = contentView.findViewById(R.id.edit_password);
        //创建自定义Dialog
        dialogChangePwd = new Dialog(mContext, com.global.R.style.custom_dialog);
        //将布局文件添加到Dialog
        CustomDialogUtil.initDialog3(dialogChangePwd, contentView, getWindowManager());
        //设置点击外部会不会消失
        dialogChangePwd.setCanceledOnTouchOutside(true);
        //设置点击返回键Dialog会不会消失，是否感知返回键
        dialogChangePwd.setCancelable(true);
        dialogChangePwd.show();
        ibClose.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editPassword.getWindowToken(), 0); //隐藏键盘
            dialogChangePwd.dismiss();
        });
        confirm.setOnClickListener(v -> {
            // Hands the whole reset layout to ForgetPwdUtil. The result comes back in
            // setPasswordSuccess.
            forgetPwdUtil.setPassword(contentView);
        });
        mBtn_get_check_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check-code request sends only the user token.
                Map map = new HashMap<String, Object>();
                map.put("token", UserUtil.getUserToken()
                );
                forgetPwdUtil.getCheckCode(map);
            }
        });
    }

    /**
     * 获取验证码成功
     */
    @Override
    public void getCheckCodeSuccess() {
        TimerUtil.countDown(mBtn_get_check_code);
        ToastUtil.showToast(mContext, "验证码已发送");
    }

    /**
     * 修改密码成功
     */
    @Override
    public void setPasswordSuccess() {
        ToastUtil.showToast(mContext, R.string.wallet_pwd_setting_success);
        dialogChangePwd.dismiss();
    }
}
