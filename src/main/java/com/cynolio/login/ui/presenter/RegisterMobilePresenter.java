package com.cynolio.login.ui.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.global.resp.UserLoginRep;
import com.global.util.JumpActivityUtil;
import com.global.util.MD5Util;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.PreferencesManagerForever;
import com.waterbase.utile.ToastUtil;
import com.waterbase.widget.PopupDialog;
import com.cynolio.login.R;
import com.cynolio.login.api.RetrofitHelper;
import com.cynolio.login.event.UpdateUserInfoEvent;
import com.cynolio.login.ui.mvpview.RegisterMobileView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Presenter of RegisterMobileActivity, which serves three flows: register (default), forgotten
 * password (extra RetrievePassword) and change of the bound phone (extra ChangeTelephone). Each
 * flow that succeeds posts UpdateUserInfoEvent, on which the activity finishes.
 */
public class RegisterMobilePresenter {
    private RegisterMobileView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private final HttpManager mManager;

    public RegisterMobilePresenter(RegisterMobileView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * The activity handles the code and confirm buttons itself; only the close button is left
     * here, so that the first tap on it already closes the screen.
     */
    public void click(View v) {
        if (v.getId() == R.id.btnLeft) {//关闭
            activity.finish();
        }
    }

    /**
     * 获取短信验证码. Called from the confirm button of the "验证码" popup, which is still open:
     * its input is sent as code, the same way LoginPresenter does.
     */
    public void getVerificationCode(String telephone) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("telephone", telephone);
        TextView etCon = PopupDialog.getEt_con();
        hashMap.put("code", etCon == null ? "" : etCon.getText().toString().trim());
        mManager.doHttpDeal(RetrofitHelper.getApiService().getVerificationCode(hashMap), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object o) {
                // The view starts the countdown and shows "验证码已发送".
                mView.getVerificationCodeSuccess();
            }
        });
    }

    /**
     * 注册. password is already MD5; invite is the inviter's code and may be empty. The answer is
     * the new user, who is then logged in as after LoginPresenter's login.
     */
    public void register(String telephone, String code, String password, String invite) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("telephone", telephone);
        map.put("code", code);
        map.put("password", password);
        map.put("inviteCode", invite == null ? "" : invite);
        mManager.doHttpDeal(RetrofitHelper.getApiService().register(map), new DefaultObserver<UserLoginRep>(activity) {
            @Override
            public void onSuccess(UserLoginRep rep) {
                ToastUtil.showToast(activity, "注册成功");
                if (rep != null && !TextUtils.isEmpty(rep.getToken())) {
                    saveUserInfo(rep);
                    JumpActivityUtil.jumpWithoutDataByReflex(activity, "com.cynolio.ycw.ui.activity.A_Home");
                }
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }
        });
    }

    /**
     * 忘记密码. password is the typed text; it is sent as MD5, like every other password, so that
     * the login with it works afterwards.
     */
    public void forgetPassword(String telephone, String code, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("telephone", telephone);
        map.put("code", code);
        map.put("password", MD5Util.MD5(password));
        mManager.doHttpDeal(RetrofitHelper.getApiService().forgetPassword(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast(activity, "密码重置成功，请重新登录");
                PreferencesManagerForever.getInstance(activity).put("mobile", telephone);
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }
        });
    }

    /**
     * 修改绑定手机号. telephone is the new number; the stored mobile follows it on success.
     */
    public void changePhoneNum(String telephone, String code, String password, String token) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("telephone", telephone);
        map.put("code", code);
        map.put("password", password);
        map.put("token", token);
        mManager.doHttpDeal(RetrofitHelper.getApiService().changePhoneNum(map), new DefaultObserver<UserLoginRep>(activity) {
            @Override
            public void onSuccess(UserLoginRep rep) {
                ToastUtil.showToast(activity, "手机号修改成功");
                PreferencesManager.getInstance(BaseApplication.getAppContext()).put("mobile", telephone);
                PreferencesManagerForever.getInstance(activity).put("mobile", telephone);
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }
        });
    }

    /**
     * 保存用户信息, the same keys as LoginPresenter.
     */
    private void saveUserInfo(UserLoginRep rep) {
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
        PreferencesManagerForever.getInstance(activity).put("mobile", rep.getTelephone());
    }
}
