/*
 * Validates the name and ID card number typed on the real-name certification screen and submits
 * them to the server. checkNameAndId rejects an empty name, then an empty ID, then an ID that
 * StrUtil.isIDCardNum rejects, each with its own toast; only input passing all three reaches
 * certification. A successful response updates the locally stored status and closes the screen.
 */
package com.garvobex.setting.ui.presenter;

import android.text.TextUtils;
import android.view.View;

import com.global.util.UserUtil;
import com.garvobex.setting.R;
import com.garvobex.setting.api.RetrofitHelper;
import com.garvobex.setting.ui.mvpview.RealNameCertificationView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class RealNameCertificationPresenter {
    private RealNameCertificationView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;

    public RealNameCertificationPresenter(RealNameCertificationView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Only the confirm button is handled; other ids are ignored.
     */
    public void click(View v, String etRealName, String etRealIdNum) {
        if (v.getId() == R.id.bt_real_name_certification_confirm) {
            checkNameAndId(etRealName, etRealIdNum);
        }
    }

    /**
     * 验证 姓名和 身份证号是否正确
     *
     * @param name
     * @param id
     */
    private void checkNameAndId(String name, String id) {
        // TextUtils.isEmpty treats null the same as "", so a missing field is reported here too.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(activity, "姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast(activity, "身份证号不能为空");
            return;
        }
        // The format test runs only after both fields are known to be non-empty.
        if (StrUtil.isIDCardNum(id)) {
            certification(name, id);
        } else {
            ToastUtil.showToast(activity, "身份证号格式不正确");
        }
    }

    private void certification(String name, String idNum) {
        HttpManager httpManager = new HttpManager(activity, lifecycleProvider);
        HashMap<String, String> map = new HashMap<>();
        map.put("realName", name);
        map.put("IDCard", idNum);
        map.put("token", UserUtil.getUserToken());
        httpManager.doHttpDeal(RetrofitHelper.getApiService().certification(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {

                ToastUtil.showToast(activity, "实名认证成功");
                // Saves "pass" under "identifyStatus", the same string the account-and-safety
                // presenter treats as certified; it is written before finish is called.
                PreferencesManager.getInstance(activity).put("identifyStatus", "pass");
                activity.finish();
            }
        });
    }

}
