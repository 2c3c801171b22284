/*
 * Lets the user change the pay password by entering the old password and the new one twice; on
 * every click the presenter receives the trimmed text of all three fields. On success the screen
 * shows a toast and closes. cleanNewPassword empties only the confirmation field so the user can
 * retype it.
 */
package com.garvobex.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.global.ui.activity.TitleActivity;
import com.global.util.HintUtil;
import com.garvobex.setting.R;
import com.garvobex.setting.databinding.AModifyPayPasswordBinding;
import com.garvobex.setting.ui.mvpview.ModifyPayPasswordView;
import com.garvobex.setting.ui.presenter.ModifyPayPasswordPresenter;
import com.waterbase.utile.ToastUtil;

public class A_Modify_pay_password extends TitleActivity implements ModifyPayPasswordView {
    private AModifyPayPasswordBinding mBinding;
    private ModifyPayPasswordPresenter mPresenter;
    public static void startActivity(Context context) {
        Intent newIntent = new Intent(context, A_Modify_pay_password.class);
        context.startActivity(newIntent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AModifyPayPasswordBinding) setView(R.layout.a_modify_pay_password);
        initTittle();
        initView();
        initData();
        initListener();
    }

    private void initView() {
        HintUtil.hint(mBinding.etChangePayPasswordOldPassword,"请输入旧密码");
        HintUtil.hint(mBinding.etChangePayPasswordNewPassword1,"请输入新密码");
        HintUtil.hint(mBinding.etChangePayPasswordNewPassword2,"请再次输入新密码");
    }

    private void initData() {
        mPresenter = new ModifyPayPasswordPresenter(this,this,this);
        // Text is read and trimmed at click time, so an entry of "  abc " reaches the presenter as
        // "abc" and an empty field arrives as an empty string.
        mBinding.setClick(v->mPresenter.click(v,
                mBinding.etChangePayPasswordOldPassword.getText().toString().trim()
        ,mBinding.etChangePayPasswordNewPassword1.getText().toString().trim()
        ,mBinding.etChangePayPasswordNewPassword2.getText().toString().trim()));
    }

    private void initTittle() {
        setTitleText("支付密码修改");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initListener() {
    }

    @Override
    public void modifyPayPasswordSuccess() {
        ToastUtil.showToast(mContext,"支付密码修改成功");
        // Closes the screen right after the toast is queued.
        finish();
    }

    @Override
    public void cleanNewPassword() {
        // Clears only the second new-password field, keeping the old password and the first entry.
        mBinding.etChangePayPasswordNewPassword2.setText("");
    }
}
