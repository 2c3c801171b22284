/*
 * Looks up the parking cost for a licence plate, opens the payment screen and keeps a short
 * history of recent plates in preferences. click routes the plate-type toggles to the view. For
 * the pay button it builds a map from the stored user id and the view's plate. request posts that
 * map, and on success it records the plate through plateHandler before starting A_Payment for a
 * result. initList reads the same "plate_history" list back, using the same "carNum" field, and
 * hands it to the view.
 */
package com.cynolio.ycw.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.global.util.UserUtil;
import com.google.gson.internal.LinkedTreeMap;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.PreferencesManagerPlateNum;
import com.waterbase.utile.ToastUtil;
import com.cynolio.ycw.R;
import com.cynolio.ycw.api.RetrofitHelper;
import com.cynolio.ycw.bean.CarPlateBean;
import com.cynolio.ycw.resp.ParkingInfoResp;
import com.cynolio.ycw.ui.activity.A_Payment;
import com.cynolio.ycw.ui.mvpview.ScanPaymentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScanPaymentPresenter {

    private BaseActivity activity;
    private ScanPaymentView mView;
    private HttpManager mManager;
    private LifecycleProvider lifecycleProvider;

    public ScanPaymentPresenter(ScanPaymentView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider=lifecycleProvider;
        mManager = new HttpManager(activity,lifecycleProvider);
    }
    /**
     * 事件处理
     *
     * @param view
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.car_num_1:
                mView.setSelect(R.id.car_num_1);
                break;
            case R.id.new_energy:
            // The new-energy control and its surrounding layout both select the same id, so
            // tapping either gives the same state.
            case R.id.linear_new_energy:
                mView.setSelect(R.id.new_energy);
                break;
            case R.id.tv_button_pay:
                // The plate sent in this map is the one used when the response arrives.
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", UserUtil.getUserId());
                map.put("plateNumber", mView.getPlateNum());
                // Only a null plate is rejected here; an empty string still goes to request, where
                // the success handler drops it.
                if (mView.getPlateNum() != null)
                    request(map);
                else
                    ToastUtil.showLongToast(activity, "请检查车牌号");
                break;
        }
    }

    public void request(HashMap map) {
        // The plate is read from the map before the call, so the callback uses the value that was
        // actually sent even if the view's text changes in the meantime.
        final String plate = (String) map.get("plateNumber");
        mManager.doHttpDeal(RetrofitHelper.getApiService().calCostByPlateNumber(map),
                new DefaultObserver<ParkingInfoResp>(activity){
                    @Override
                    public void onSuccess(ParkingInfoResp data) {

                        Intent intent = new Intent(activity, A_Payment.class);
                        intent.putExtra("plate",plate);
                        // The plate is set on the response before it is put in the intent, so
                        // A_Payment gets it both as the "plate" extra and inside "response".
                        data.setPlateNumber(plate);
                        intent.putExtra("response", data);
                        // A null or empty plate ends the handler: the history is not updated and
                        // no screen opens.
                        if(plate==null||plate.isEmpty()){
                            return;
                        }

                        plateHandler(plate);

                        // Started with request code 0 so the activity can recognise the result
                        // from A_Payment.
                        activity.startActivityForResult(intent, 0);
                    }
                });
    }
    /**
     * Keeps at most three plates, oldest first, with no duplicates. Example: history [A,B,C] plus
     * B removes B, giving [A,C], and since the size is 2 it appends B to get [A,C,B]. History
     * [A,B,C] plus D finds no match, so it drops A and gives [B,C,D].
     */
    private void plateHandler(String plate){
        CarPlateBean newPlate = new CarPlateBean(plate);
        List<LinkedTreeMap<String, String>> dataList = PreferencesManagerPlateNum.getInstance(activity).getDataList("plate_history");
        LogUtil.e("dataList", dataList.toString());
        List<CarPlateBean> list = new ArrayList<>();
        for (LinkedTreeMap<String, String> stringStringLinkedTreeMap : dataList) {
            list.add(new CarPlateBean(stringStringLinkedTreeMap.get("carNum")));
        }
        for (CarPlateBean plateBean : list) {
            // Stored entries are compared as stored against the trimmed new plate.
            if (plateBean.getCarNum().equals(newPlate.getCarNum().trim())) {
                list.remove(plateBean);
                // Stopping right after the removal keeps the for-each loop from iterating over the
                // list it just changed, and removes at most one match.
                break;
            }
        }

        if (list.size() < 3) {
            list.add(newPlate);
        } else {
            list.remove(0);
            list.add(newPlate);
        }
        PreferencesManagerPlateNum.getInstance(activity).setDataList(activity, "plate_history", list);


    }

    /**
     * Uses the same conversion as plateHandler but applies no size limit or deduplication; it
     * shows whatever is stored.
     */
    public void initList() {
        List<LinkedTreeMap<String, String>> dataList = PreferencesManagerPlateNum.getInstance(activity).getDataList("plate_history");
        LogUtil.e("dataList", dataList.toString());
        List<CarPlateBean> list = new ArrayList<>();
        for (LinkedTreeMap<String, String> stringStringLinkedTreeMap : dataList) {
            list.add(new CarPlateBean(stringStringLinkedTreeMap.get("carNum")));
        }
        mView.response(list);

    }
}
