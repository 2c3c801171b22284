/*
 * Login presenter. click opens registration or requests an SMS code, and sendHttpLogin sends
 * either a password login or a code login. A successful reply runs loginSuccess, then
 * saveUserInfo, registerUmeng and addAlias. One HttpManager, built in the constructor, serves all
 * requests. The code request reads both the phone field and the popup's input, so it must run
 * while the popup still exists.
 */
package com.cynolio.login.ui.presenter;

import android.view.View;
import android.widget.Toast;

import com.global.resp.UserLoginRep;
import com.global.util.JumpActivityUtil;
import com.global.util.MD5Util;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.waterbase.global.AppConfig;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.PreferencesManagerForever;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;
import com.waterbase.widget.PopupDialog;
import com.cynolio.login.R;
import com.cynolio.login.api.RetrofitHelper;
import com.cynolio.login.databinding.ALoginBinding;
import com.cynolio.login.ui.activity.RegisterMobileActivity;
import com.cynolio.login.ui.mvpview.LoginView;

import java.util.HashMap;

/**
 * 登录Presenter层
 */

public class LoginPresenter {
    private LoginView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    /**
     * Built once in the constructor and shared by the code request and both login calls.
     */
    private final HttpManager mManager;
    /**
     * Used to read the phone field directly, independent of the mobile argument passed to click.
     */
    private ALoginBinding mBinding;
    /**
     * Set only in registerUmeng, so addAlias must run after it.
     */
    private PushAgent mPushAgent;


    /**
     * @param myLoginView    登录View接口
     * @param activity
     * @param lifecycle
     * @param binding        DataBinding 传递过来的ui绑定
     */
    public LoginPresenter(LoginView myLoginView, BaseActivity activity, LifecycleProvider lifecycle, ALoginBinding binding) {
        mView = myLoginView;
        this.activity = activity;
        this.lifecycleProvider = lifecycle;
        mBinding = binding;
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * 处理点击事件
     */
    public void click(View v, String mobile) {
        if (v.getId() == R.id.btn_register) {
            RegisterMobileActivity.startActivity(activity);//注册
        } else if (v.getId() == R.id.bt_get_checknum) {//获取验证码
            // Exactly 11 trimmed characters are needed before the confirm popup appears; otherwise
            // a toast asks the user to check the number.
            if (mBinding.etTelphone.getText().toString().trim().length() == 11) {
                PopupDialog.getInstance().showPopupWindow1(activity, "", "验证码", "取消", "确认", view -> {
                            PopupDialog.getInstance().pop1.dismiss();
                            PopupDialog.getInstance().rlPopup.clearAnimation();
                        },
                        view -> {
                            // Runs before pop1.dismiss, so getVerificationCode can still read the
                            // popup's input field.
                            getVerificationCode(mBinding.etTelphone.getText().toString().trim());
                            PopupDialog.getInstance().pop1.dismiss();
                            PopupDialog.getInstance().rlPopup.clearAnimation();
                        });
            } else {
                ToastUtil.showToast(activity, "请检查手机号是否正确");
            }

        }
    }

    private void getVerificationCode(String telephone) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("telephone", telephone);
        // The popup input is read at confirm time and sent as "code" next to the phone number.
        hashMap.put("code", PopupDialog.getEt_con().getText().toString().trim());
        mManager.doHttpDeal(RetrofitHelper.getApiService().getVerificationCode(hashMap), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object o) {
                mView.getVerificationCodeSuccess();
            }
        });
    }

    public void sendHttpLogin(String telphone, String psd, int type) {
        HashMap<String, Object> map = new HashMap<>();

        // type 1 is password login: the password is MD5-hashed and action is "1". type 0 is code
        // login: psd is sent as-is as "code" with an empty openId. Any other type sends nothing.
        if (type == 1) {
            map.put("telephone", telphone);
            map.put("password", MD5Util.MD5(psd));
            map.put("action", "1");

            mManager.doHttpDeal(RetrofitHelper.getApiService().login2(map), new DefaultObserver<UserLoginRep>(activity) {
                @Override
                public void onSuccess(UserLoginRep o) {
                    loginSuccess(o);
                }
            });
        } else if (type == 0) {
            map.put("mobile", telphone);
            map.put("code", psd);
            map.put("openId", "");
            mManager.doHttpDeal(RetrofitHelper.getApiService().login(map), new DefaultObserver<UserLoginRep>(activity) {
                @Override
                public void onSuccess(UserLoginRep o) {
                    loginSuccess(o);
                }
            });
        }
    }

    /**
     * 登录成功
     *
     * @param rep
     */
    private void loginSuccess(UserLoginRep rep) {
        Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
        // The home screen is started by class-name string through reflection, so the name must
        // match that activity exactly. The user data is saved next, then the login screen closes.
        JumpActivityUtil.jumpWithoutDataByReflex(activity, "com.cynolio.ycw.ui.activity.A_Home");//登录成功
        saveUserInfo(rep);  //保存用户信息
        activity.finish();  //关闭登录
    }

    /**
     * 保存用户信息
     *
     * @param rep
     */
    private void saveUserInfo(UserLoginRep rep) {
        // Each field from the reply goes into PreferencesManager, and isFlag is always written as
        // true on login.
        PreferencesManager manager = PreferencesManager.getInstance(BaseApplication.getAppContext());
        manager.put("token", rep.getToken());
        manager.put("mobile", rep.getTelephone());
        manager.put("userId", rep.getUserId());
        manager.put("headPic", rep.getHeadPic());
        manager.put("nickName", rep.getNickName());
        manager.put("idNumber", rep.getIdNumber());
        manager.put("sex", rep.getSex());
        manager.put("inviteNumber", rep.getInviteNumber());
        manager.put("isFirstOrder", rep.isIsFirstOrder());
        manager.put("isFlag", true);
        // 保存手机号码
        PreferencesManagerForever.getInstance(activity).put("mobile", rep.getTelephone());
        LogUtil.e("TAG", "token---------LoginPresenter------------->   saved");
        registerUmeng();
    }

    /**
     * 注册友盟推送
     */
    private void registerUmeng() {
        // Ends the save chain by setting up the push agent and then adding the alias.
        mPushAgent = PushAgent.getInstance(activity);
        mPushAgent.setPushCheck(true);
        addAlias();
    }

    private void addAlias() {
        String userToken = UserUtil.getUserToken();
        // No alias is set when UserUtil.getUserToken() returns an empty value, and the callback
        // ignores the result.
        if (!StrUtil.isEmpty(userToken)) {
            mPushAgent.setAlias(userToken, AppConfig.ALIAS_TYPE, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });
        }
    }
}
