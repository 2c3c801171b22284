/*
 * Updates the current user's profile and uploads a head image; both requests carry the login
 * token. commitUserInfo sends nickname, head picture and sex. On success it stores the returned
 * nickname and sex in PreferencesManager and closes the screen. uploadImage passes its response to
 * the view. The two requests are separate, and nothing here feeds the upload result into
 * commitUserInfo.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.resp.HeadImagUrlResp;
import com.meldato.mycenter.ui.mvpview.UserInfoView;
import com.global.resp.UserLoginRep;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class UserInfoPresenter{
    private BaseActivity activity;
    private UserInfoView mView;
    private LifecycleProvider lifecycleProvider;

    public UserInfoPresenter(UserInfoView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    public void commitUserInfo(String nickName, String headPic, String sex) {
        HashMap<String, Object> map=new HashMap<>();
        map.put("nickName",nickName);
        map.put("headPic",headPic);
        map.put("sex",sex);
        map.put("token", UserUtil.getUserToken());

        new HttpManager(activity, lifecycleProvider).doHttpDeal(RetrofitHelper.getApiService().commitUserInfo(map), new DefaultObserver<UserLoginRep>(activity) {
            @Override
            public void onSuccess(UserLoginRep userLoginRep) {
                ToastUtil.showToast(activity,"用户信息更新成功");
                // Only nickName and sex are cached, and they come from the server's reply rather
                // than from the values sent, so the local copies match what the server returned.
                PreferencesManager preferencesManager = PreferencesManager.getInstance(activity);
                preferencesManager.put("nickName",userLoginRep.getNickName());
                preferencesManager.put("sex",userLoginRep.getSex());
                // The screen closes only on success; a failed update leaves it open.
                activity.finish();
            }
        });
    }

    public void click(View view) {

    }

    public void uploadImage(String fileName, String resultToString) {

        HashMap<String, Object> map=new HashMap<>();
        map.put("token",UserUtil.getUserToken());
        map.put("fileName",fileName);
        map.put("imgFile",resultToString);

        // Each call builds its own HttpManager. On success the view gets the response before the
        // toast is shown.
        new HttpManager(activity, lifecycleProvider).doHttpDeal(RetrofitHelper.getApiService().uploadHeadImage(map), new DefaultObserver<HeadImagUrlResp>(activity) {
            @Override
            public void onSuccess(HeadImagUrlResp headImagUrlResp) {
                mView.resultImageUrlSuccess(headImagUrlResp);
                ToastUtil.showToast(activity,"图片上传成功");
            }
        });
    }
}
