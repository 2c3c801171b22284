/*
 * Drives the earnings screen. click reads the total shown in tv_total_earnings and passes it on
 * when opening the transfer-to-balance or cash-out screens. It also picks which carport screen to
 * open from a stored preference flag. initData sends the user token to the initData endpoint and
 * gives the ResultMap to EarningsView, using the single HttpManager built in the constructor.
 */
package com.meldato.mycenter.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meldato.mycenter.R;
import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.ui.activity.GetCashActivity;
import com.meldato.mycenter.ui.activity.MyParkingEarningsActivity;
import com.meldato.mycenter.ui.activity.ToBalanceActivity;
import com.meldato.mycenter.ui.mvpview.EarningsView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.global.AppConfig;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.ToastUtil;

import java.util.HashMap;

public class EarningsPresenter {

    private EarningsView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private HttpManager manager;

    /**
     * Shared by both add-parking branches; it holds whichever intent was built last.
     */
    private Intent intent = null;

    public EarningsPresenter(EarningsView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;

        this.manager = new HttpManager(activity, lifecycleProvider);
    }

    public void click(View view) {
        int ids = view.getId();
        // Looked up on every click, so the amount passed on is the text the view shows at that
        // moment, trimmed of spaces, for example "12.50".
        TextView tvTotalEarnings = activity.findViewById(R.id.tv_total_earnings);

        if (ids == R.id.bt_to_balance) { // 转入余额
            Intent intent = new Intent(activity, ToBalanceActivity.class);
            intent.putExtra("earnings", tvTotalEarnings.getText().toString().trim());
            activity.startActivity(intent);
        } else if (ids == R.id.bt_to_cash) { // 提现
            Intent intent = new Intent(activity, GetCashActivity.class);
            intent.putExtra("earnings", tvTotalEarnings.getText().toString().trim());
            // Started for a result with request code 100, so the outcome comes back to this
            // activity tagged with that code.
            activity.startActivityForResult(intent, 100);
        } else if (ids == R.id.line_layout) {
            ToastUtil.showToast(activity, "click--->line_layout");
        } else if (ids == R.id.rb_my_parking) { // 我的车位
            MyParkingEarningsActivity.startActivity(activity);
        } else if (ids == R.id.rb_add_parking) { // 添加车位
            // The hasCarportInfo flag defaults to false when it was never stored. When set it
            // opens A_Carport_Share, and otherwise A_Shared_Parking.
            if (PreferencesManager.getInstance(activity).get(AppConfig.hasCarportInfo, false)) {
                try {
                    // Both activities are loaded by name string, so renaming either class is not
                    // caught at compile time.
                    intent = new Intent(activity, Class.forName("com.meldato.mycenter.ui.activity.A_Carport_Share"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                activity.startActivity(intent);
            } else {
                try {
                    intent = new Intent(activity, Class.forName("com.meldato.mycenter.ui.activity.A_Shared_Parking"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                activity.startActivity(intent);
            }
        } else if (ids == R.id.tv_add_strategy) { // 添加策略
            ToastUtil.showToast(activity, "click--->tv_add_strategy");
        }

    }

    public void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", UserUtil.getUserToken());

        manager.doHttpDeal(RetrofitHelper.getApiService().initData(params),
                new DefaultObserver<ResultMap>(activity) {
                    @Override
                    public void onSuccess(ResultMap resultMap) {
                        mView.initDataSuccess(resultMap);
                    }
                });
    }
}
