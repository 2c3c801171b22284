/*
 * Lets the user reset the pay password. Three text fields take a verification code and the new
 * password twice, and every click hands all three trimmed values to the presenter along with the
 * clicked view. Two view callbacks respond: one starts the code countdown and shows a toast, and
 * the other empties the confirmation field.
 */
package com.garvobex.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.global.ui.activity.TitleActivity;
import com.global.util.HintUtil;
import com.global.util.TimerUtil;
import com.garvobex.setting.R;
import com.garvobex.setting.databinding.AForgetPayPasswordBinding;
import com.garvobex.setting.ui.mvpview.ForgetPayPasswordView;
import com.garvobex.setting.ui.presenter.ForgetPayPasswordPresenter;
import com.waterbase.utile.ToastUtil;

public class A_Forget_Pay_Password extends TitleActivity implements ForgetPayPasswordView {

    public static void startActivity(Context context) {
        Intent newIntent = new Intent(context, A_Forget_Pay_Password.class);
        context.startActivity(newIntent);
    }
    private ForgetPayPasswordPresenter mPresenter;
    private AForgetPayPasswordBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AForgetPayPasswordBinding) setView(R.layout.a_forget_pay_password);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initData() {
        mPresenter = new ForgetPayPasswordPresenter(this,this,this);
        // The field values are read when the click happens, so the presenter gets the current
        // text; surrounding spaces are trimmed, so " 123 " arrives as "123".
        mBinding.setClick(v->mPresenter.click(v,
                mBinding.etForgetPayPasswordOldPassword.getText().toString().trim()
        ,mBinding.etForgetPayPasswordNewPassword1.getText().toString().trim()
        ,mBinding.etForgetPayPasswordNewPassword2.getText().toString().trim()));
    }

    private void initView() {
        HintUtil.hint(mBinding.etForgetPayPasswordOldPassword,"请输入验证码");
        HintUtil.hint(mBinding.etForgetPayPasswordNewPassword1,"请输入新密码");
        HintUtil.hint(mBinding.etForgetPayPasswordNewPassword2,"请再次输入新密码");
    }

    private void initTitle() {
        setTitleText("忘记密码");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    @Override
    public void getVerificationCodeSuccess() {
        // Starts the countdown on the code text view before the toast is shown.
        TimerUtil.countDown(mBinding.tvForgetPayPasswordCode);
        ToastUtil.showToast(mContext,"验证码已发送");
    }

    @Override
    public void clearPassword2() {
        // Only the second new-password field is emptied; the code and the first entry keep their
        // text.
        mBinding.etForgetPayPasswordNewPassword2.setText("");
    }

    private void initListener() {
    }
}
