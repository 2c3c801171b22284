/*
 * Shows the change-password screen with the user's phone number, passes each click with both
 * trimmed password entries to the presenter, and opens the login screen when the presenter reports
 * a successful reset.
 */
package com.cynolio.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.global.util.HintUtil;
import com.global.util.UserUtil;
import com.waterbase.ui.BaseActivity;
import com.cynolio.login.R;
import com.cynolio.login.databinding.ActivityChangePasswordBinding;
import com.cynolio.login.ui.mvpview.ChangePasswordView;
import com.cynolio.login.ui.presenter.ChangePasswordPresenter;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    private ActivityChangePasswordBinding mBinding;
    private ChangePasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the init methods, which all read mBinding; initData builds the presenter
        // before initListener installs the handler that calls it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> {
            // Both entries are read at click time, so the presenter gets the current text; no
            // comparison or format check happens here.
            mPresenter.click(v, mBinding.etChangePasswordPassword.getText().toString().trim()
                    , mBinding.etChangePasswordPassword2.getText().toString().trim()
            );
        });
    }

    private void initData() {
        mPresenter = new ChangePasswordPresenter(this, this, this);
    }

    private void initTitle() {
        //初始化页面
        mBinding.toolChangePasswordBar.setBackgroundColor(Color.TRANSPARENT);
        mBinding.btChangePasswordLeft.setImageResource(R.mipmap.tab_icon_login_close);
    }

    private void initView() {
        // The number shown comes from UserUtil, not from user input.
        mBinding.tvChangePasswordTelephone.setText(UserUtil.getUserTelephone());
        HintUtil.hint(mBinding.etChangePasswordPassword, "请输入新密码");
        HintUtil.hint(mBinding.etChangePasswordPassword2, "请再次输入新密码");
    }

    @Override
    protected boolean isFullStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void resetPasswordSuccess() {
        // Opens login on top of this screen; nothing here finishes this activity.
        A_Login.startActivity(mContext);
    }
}
