/*
 * Runs two server calls for a booking detail screen: fetching route data for a ground lock, and
 * reporting a lock's state by MAC address. Both read the user token from UserUtil at call time and
 * go through one HttpManager bound to the activity's lifecycle. A non-empty route result opens an
 * H5 page, and an empty one shows a toast. A successful state upload clears the LockState and Mac
 * preference entries.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.ui.mvpview.BookRecordDetailCanOpenLockView;
import com.global.util.JumpActivityUtil;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class BookRecordDetailCanOpenLockPresenter {
    private BookRecordDetailCanOpenLockView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private HttpManager mManager;

    public BookRecordDetailCanOpenLockPresenter(BookRecordDetailCanOpenLockView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        this.mManager = new HttpManager(activity, lifecycleProvider);
    }

    public void click(View v) {
        switch (v.getId()) {

        }
    }

    public void getBookOrderRotePath(String groundLockId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        map.put("groundLockId", groundLockId);

        mManager.doHttpDeal(RetrofitHelper.getApiService().getBookOrderRotePath(map)
                , new DefaultObserver<String>(activity) {
            @Override
            public void onSuccess(String result) {
                // An empty result counts as no route, so the H5 page opens only when there is data
                // to show. Otherwise the user gets a toast.
                if (!StrUtil.isEmpty(result)) {
                    // The server string is passed unchanged as the page data, under a fixed page
                    // title.
                    JumpActivityUtil.jumpWithH5Data(activity, "预约车导航图", result);
                } else {
                    ToastUtil.showToast(activity, "数据异常，暂时无法查看");
                }
            }
        });
    }

    public void uploadLockState(String state, String macAddress) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        // The MAC is lowercased and its colons are removed, so AA:BB:CC:DD:EE:FF goes out as
        // aabbccddeeff. A null macAddress throws here, before any request is made.
        map.put("macAddress", macAddress.toLowerCase().replace(":", ""));
        map.put("lockString", state);
        LogUtil.e("CAO", "----map------->"+macAddress.toLowerCase().replace(":", "")+"----"+ state);
        mManager.doHttpDeal(RetrofitHelper.getApiService().uploadLockState(map)
                , new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {
                // The saved LockState and Mac entries are cleared only after the server accepts
                // the upload. If the upload fails, they stay stored.
                PreferencesManager.getInstance(activity).put("LockState","");
                PreferencesManager.getInstance(activity).put("Mac","");
                LogUtil.e("CAO", "-------response---->"+result.toString());
                LogUtil.e("BookRecordDetailCanOpenLockPresenter", "----macAddress------->"+ macAddress + "---->state:"+ state);
            }
        });
    }
}
