/*
 * Sets or resets the wallet password using a verification code, talking to the server through
 * WalletSettingPwdPresenter. The get-code button sends the user token, and getCheckCodeSuccess
 * starts a countdown on that button. The confirm button checks the two password fields and the
 * code locally, then sends the code, the password and the token. setPasswordSuccess shows a toast
 * and finishes the activity, and the close button finishes it with RESULT_OK. mFragmentType only
 * chooses which prompt strings the validation toasts use.
 */
package com.meldato.mycenter.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.FragmentWalletSettingPwdBinding;
import com.meldato.mycenter.ui.activity.WalletPwdActivity;
import com.meldato.mycenter.ui.mvpview.WalletSettingPwdView;
import com.meldato.mycenter.ui.presenter.WalletSettingPwdPresenter;
import com.global.util.TimerUtil;
import com.global.util.UserUtil;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseFragment;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class WalletSettingPwdFragment extends BaseFragment implements View.OnClickListener, WalletSettingPwdView {
    private final String TAG = getClass().getSimpleName();
    private FragmentWalletSettingPwdBinding mBind;
    private WalletSettingPwdPresenter mPresenter;
    /**
     * Compared with SETTING_PWD_FRAGMENT to choose between the first-time prompts and the
     * new-password prompts.
     */
    private WalletPwdActivity.FragmentType mFragmentType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_setting_pwd;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mBind = (FragmentWalletSettingPwdBinding) getBind();
        initEvent();
    }

    private void initEvent() {
        mBind.btnGetCheckCode.setOnClickListener(this);
        mBind.btnConfirm.setOnClickListener(this);
        mBind.ibClose.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The button handlers wired in initView call mPresenter, which is assigned only here.
        mPresenter = new WalletSettingPwdPresenter(this, (BaseActivity) getActivity(), this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_get_check_code) {
            getCheckCode();
        } else if (id == R.id.btn_confirm) {
            setPassword();
        } else if (id == R.id.ib_close) {
            // Closing reports RESULT_OK to the caller with a CLEAR_TOP result intent, rather than
            // cancelling.
            Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    private void getCheckCode() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        mPresenter.getCheckCode(map);
    }

    @Override
    public void getCheckCodeSuccess() {
        // The countdown starts only after the presenter reports that the code request succeeded.
        TimerUtil.countDown(mBind.btnGetCheckCode);
        ToastUtil.showToast(mContext, "验证码已发送");
    }

    private void setPassword() {
        String checkCode = mBind.editCheckCode.getText().toString().trim();
        String pwd1 = mBind.editPassword.getText().toString().trim();
        String pwd2 = mBind.editPassword2.getText().toString().trim();

        boolean isSettingPwd = (mFragmentType == WalletPwdActivity.FragmentType.SETTING_PWD_FRAGMENT) ? true : false;

        // The checks run in this order and stop at the first failure: empty password, fewer than 6
        // characters, empty confirmation, mismatch, empty code. For example, "12345" with an empty
        // code fails on length first. All values are trimmed, so surrounding spaces don't count
        // toward the 6.
        if (TextUtils.isEmpty(pwd1)) {
            ToastUtil.showToast(mContext, isSettingPwd ? R.string.input_password : R.string.input_new_password);
            return;
        }

        if (pwd1.length() < 6) {
            ToastUtil.showToast(mContext, isSettingPwd ? R.string.input_password : R.string.forget_pwd_input_error);
            return;
        }

        if (TextUtils.isEmpty(pwd2)) {
            ToastUtil.showToast(mContext, isSettingPwd ? R.string.input_password2 : R.string.input_new_password2);
            return;
        }

        if (!pwd1.equals(pwd2)){
            ToastUtil.showToast(mContext, R.string.input_password_inconformity);
            return;
        }

        if (TextUtils.isEmpty(checkCode)) {
            ToastUtil.showToast(mContext, R.string.verification_code_hint);
            return;
        }

        // Only pwd1 is sent, since it has already been checked to equal pwd2.
        Map<String, String> map = new HashMap<>();
        map.put("identifyingCode", checkCode);
        map.put("password", pwd1);
        map.put("token", UserUtil.getUserToken());
        mPresenter.setPassword(map);
    }

    @Override
    public void setPasswordSuccess() {
        // Finishing here closes the whole host activity, not just this fragment.
        ToastUtil.showToast(mContext, R.string.wallet_pwd_setting_success);
        getActivity().finish();
    }

}
