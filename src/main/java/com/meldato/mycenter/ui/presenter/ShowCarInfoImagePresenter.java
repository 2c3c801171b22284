/*
 * Uploads one car-related image and reports the server's string reply to the view, together with
 * the type it was uploaded under. The type is sent as the request's fileName and handed back on
 * success, so the view can tell which of several images finished. A toast confirms the upload
 * before the view is called.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.ShowCarInfoImageView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class ShowCarInfoImagePresenter {

    private ShowCarInfoImageView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    /**
     * Built once in the constructor and shared by every upload.
     */
    private final HttpManager mHttpManager;

    public ShowCarInfoImagePresenter(ShowCarInfoImageView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        this.mHttpManager=new HttpManager(activity, lifecycleProvider);
    }


    public void uploadImage(final String type, String file, String oldFilePath) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("oldFilePath", oldFilePath); //旧图片路径包含文件名
        map.put("fileName", type);  //文件名
        map.put("imgFile", file);
        // The file string goes out as imgFile exactly as passed in; nothing here encodes or checks
        // it.
        mHttpManager.doHttpDeal(RetrofitHelper.getApiService().uploadImage(map), new DefaultObserver<String>(activity) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showToast(activity, "图片上传成功");
                mView.uploadImageSuccess(s,type);
            }
        });
    }

    public void click(View view) {

    }
}
