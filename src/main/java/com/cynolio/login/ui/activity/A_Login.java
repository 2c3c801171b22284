/*
 * Drives the login screen, which switches between password login and verification-code login.
 * onCreate fills the phone field from stored preferences, builds the presenter and installs one
 * click listener. That listener first passes every click and the trimmed phone number to the
 * presenter, then branches on the view id. The mode toggle's label names the mode the user can
 * switch to. login reads that label to pick the type, checks the fields locally and hands them to
 * the presenter, which reports a sent code back through getVerificationCodeSuccess.
 */
package com.cynolio.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.global.util.HintUtil;
import com.global.util.JumpActivityUtil;
import com.global.util.TimerUtil;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.PreferencesManagerForever;
import com.waterbase.utile.ToastUtil;
import com.cynolio.login.R;
import com.cynolio.login.databinding.ALoginBinding;
import com.cynolio.login.ui.mvpview.LoginView;
import com.cynolio.login.ui.presenter.LoginPresenter;
import com.cynolio.login.util.RegexUtil;

/**
 * 登录
 */
public class A_Login extends BaseActivity implements LoginView {
   /**
    * Extra key that this screen sets to true when it opens RegisterMobileActivity from the
    * forgot-password link.
    */
   public static final String EXTRA_RETRIEVE_PASSWORD = "RetrievePassword";
   /**
    * Toggle label captured by loginType; only that method reads it.
    */
   private String loginTypeText;
   public static void startActivity(Context context) {
      Intent intent = new Intent(context, A_Login.class);
      context.startActivity(intent);
   }
    /**
     * Preference key for a saved phone number; in showPhoneNumber a non-empty value here replaces
     * the one from the permanent store.
     */
    public static final String PREF_USER_MOBILE = "PREF_USER_MOBILE";

   private ALoginBinding mBinding;
   private LoginPresenter mPresenter;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      //避免输入法面板遮挡 输入密码那一行
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      super.onCreate(savedInstanceState);
      // Must come before the init methods, which all read mBinding; initData creates the presenter
      // before initListener installs the handler that calls it.
      mBinding = DataBindingUtil.setContentView(this, R.layout.a_login);
      initView();
      initData();
      initListener();
   }

   private void initListener() {
      mBinding.setClick(v -> {
         // Runs for every click, including close, toggle and login, before the id checks below.
         mPresenter.click(v, mBinding.etTelphone.getText().toString().trim());
         if (v.getId() == R.id.btn_login) {//登录
            // A label naming password login means the screen is in code mode, so type 0 is sent;
            // any other text, the layout's initial one included, selects password login.
            if (mBinding.loginType.getText().equals("密码登录")) {
               //发送验证码登录
               login(0);
            } else {//密码登录
               login(1);
            }

         } else if (v.getId() == R.id.btnLeft) {//关闭
            try {
               // Loads the home screen class by name at runtime; if the class is absent only the
               // stack trace is printed and this screen stays open. The refreshAPK flag this
               // screen received is forwarded, defaulting to false.
               Intent intent = new Intent(mContext, Class.forName("com.cynolio.ycw.ui.activity.A_Home"));
                intent.putExtra("refreshAPK", getIntent().getBooleanExtra("refreshAPK", false));
               startActivity(intent);
            } catch (ClassNotFoundException e) {
               e.printStackTrace();
            }
         } else if (v.getId() == R.id.login_type) {//验证码或者密码 登录
            loginType();

         } else if (v.getId() == R.id.tvForgetPwd) {//忘记密码
            Intent intent = new Intent(this, RegisterMobileActivity.class);
            intent.putExtra(EXTRA_RETRIEVE_PASSWORD, true);
            startActivity(intent);
         }

      });

      mBinding.tvAHomeUserAgreement.setOnClickListener(view -> {
         // Opens the user agreement page at the shared H5 base URL with a type query parameter.
         JumpActivityUtil.jumpWithH5Data(mContext, "用户协议",BaseApplication.H5_URL+"?type=userAgreement");
      });
   }

   /**
    * 验证码登录和密码登录切换
    */
   private void loginType() {
      // Clears both fields and refills the phone from the permanent store, so switching modes
      // discards what was typed; an empty or unexpected label leaves only this reset done.
      loginTypeText = mBinding.loginType.getText().toString().trim();
      mBinding.etPassword.setText("");
      mBinding.etTelphone.setText("");
      mBinding.etTelphone.setText(PreferencesManagerForever.getInstance(mContext).get("mobile"));
      HintUtil.hint(mBinding.etTelphone, "请输入手机号码");
      if (!TextUtils.isEmpty(loginTypeText) && loginTypeText.equals("验证码登录")) {
         mBinding.loginType.setText("密码登录");
         mBinding.etPassword.setHint("请输入验证码");
         HintUtil.hint(mBinding.etPassword, "请输入验证码");
         mBinding.btnRegister.setVisibility(View.GONE);
         // Code mode: numeric keyboard, the code request button shown, and the register and
         // forgot-password links hidden.
         mBinding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
         mBinding.tvForgetPwd.setVisibility(View.GONE);
         mBinding.btGetChecknum.setVisibility(View.VISIBLE);
      } else if (!TextUtils.isEmpty(loginTypeText) && loginTypeText.equals("密码登录")) {
         mBinding.loginType.setText("验证码登录");
         mBinding.etPassword.setHint("请输入密码");
         HintUtil.hint(mBinding.etPassword, "请输入密码");
         mBinding.btnRegister.setVisibility(View.VISIBLE);

         // Password mode: the bitwise OR combines the text input class with the password variation
         // so the entry is masked.
         mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
         mBinding.tvForgetPwd.setVisibility(View.VISIBLE);
         mBinding.btGetChecknum.setVisibility(View.GONE);


      }
   }

   private void initData() {
      // Created once here and used by the listener installed afterwards; it is given this activity
      // for three parameters plus the binding.
      mPresenter = new LoginPresenter(this, this, this, mBinding);
   }

   @Override
   protected boolean isFullStatusBar() {
      return false;
   }

   private void initView() {
      // Fills the phone field first from the permanent store; showPhoneNumber may then replace it.
      String mobile = PreferencesManagerForever.getInstance(mContext).get("mobile");
      mBinding.etTelphone.setText(mobile);
      //初始化页面
      mBinding.toolBar.setBackgroundColor(Color.TRANSPARENT);
      mBinding.btnLeft.setImageResource(R.mipmap.tab_icon_login_close);
      HintUtil.hint(mBinding.etTelphone, "请输入手机号码");
      HintUtil.hint(mBinding.etPassword, "请输入密码(6-15位数字与字母组合,如acb123)");
      showPhoneNumber();
   }

   /**
    * 获取保存的手机号码
    */
   private void showPhoneNumber() {
      // Defaults to an empty string, so a missing key keeps the number already shown.
      String mobile = PreferencesManager.getInstance(mContext).get(PREF_USER_MOBILE, "");
      if (!TextUtils.isEmpty(mobile)) {
         mBinding.etTelphone.setText(mobile);
      }
   }


   private void login(int type) {
      //是否验证码登录 0:验证码登录 1.:密码登录
      String phoneNumber = mBinding.etTelphone.getText().toString().trim();
      String password = mBinding.etPassword.getText().toString().trim();

      // Check for a valid phoneNumber.
      if (phoneNumber.length() != 11) {
         ToastUtil.showToast(mContext, "请输入正确的手机号码");
         return;
      }
      // Check for a valid password.
      if (type == 0) {
         if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(mContext, "请输入你收到的验证码");
            return;
         }

      } else {
         if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(mContext, "请输入密码");
            return;
         } else if (!RegexUtil.match(RegexUtil.REGEX_PASSWORD, password)) {
            ToastUtil.showToast(mContext, "密码格式不正确（请输入有效密码：6-15位，数字与字母组合）");
            return;
         }

      }
      // The presenter receives the type, 0 for code or 1 for password, with the trimmed phone and
      // password values.
      if (type == 0) {
         mPresenter.sendHttpLogin(phoneNumber, password, type);
      } else {
         mPresenter.sendHttpLogin(phoneNumber, password, type);
      }


   }

   @Override
   public void getVerificationCodeSuccess() {
      // Starts the countdown on the code button once the presenter reports that the code was sent.
      TimerUtil.countDown(mBinding.btGetChecknum);
      ToastUtil.showToast(mContext, "验证码已发送");
   }
}
