/*
 * Collects and submits a parking space certification made up of carport type, address, area code
 * and two photos. click checks the form fields in a fixed order. It then builds a request map from
 * either a searched map Tip or a saved usual address, and passes it to addOperationCarportInfo. On
 * success, addOperationCarportInfo records that the user has carport info, opens the carport share
 * screen and closes this one. initCarportTypeData and uploadImage feed the form beforehand,
 * returning the type list and each upload's string result to the view. All requests go through one
 * lifecycle-bound HttpManager.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.meldato.mycenter.R;
import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.CarportTypeBean;
import com.meldato.mycenter.bean.UsualAddressBean;
import com.meldato.mycenter.ui.activity.A_Carport_Share;
import com.meldato.mycenter.ui.mvpview.CarportCertificationView;
import com.global.util.UserUtil;
import com.global.wxkjutils.DistrictBean;
import com.global.wxkjutils.SplitProvinceDistrictUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.global.AppConfig;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CarportCertificationPresenter {
    private CarportCertificationView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private HttpManager mManager;

    public CarportCertificationPresenter(CarportCertificationView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        this.mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * Checking stops at the first empty field and shows a long toast for it, in this order: type,
     * address, area code, carport photo, property-right photo. For example, with type and address
     * filled in but no area code, only the area-code toast shows and nothing is sent. Text values
     * are trimmed, so a field of spaces counts as empty.
     */
    public void click(View v, TextView carportType, TextView carportAddress, EditText areaNumEdit, String carportPicture, String carportPropertyRightPicture, Tip parkingAddress, int carportTypeId, UsualAddressBean mAddressBean) {
        if (v.getId() == R.id.btn_finish) {//确定
            if (StrUtil.isEmpty(carportType.getText().toString().trim())) {
                ToastUtil.showLongToast(activity, "请选择停车场类型");
                return;
            }
            if (StrUtil.isEmpty(carportAddress.getText().toString().trim())) {
                ToastUtil.showLongToast(activity, "请选择车位地址");
                return;
            }
            if (StrUtil.isEmpty(areaNumEdit.getText().toString().trim())) {
                ToastUtil.showLongToast(activity, "请输入车位区号");
                return;
            }
            if (StrUtil.isEmpty(carportPicture)) {
                ToastUtil.showLongToast(activity, "请上传车位照片");
                return;
            }
            if (StrUtil.isEmpty(carportPropertyRightPicture)) {
                ToastUtil.showLongToast(activity, "请上传车位产权证/购车位协议/车位租赁协议照片");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            // A picked Tip is used ahead of the saved address. If both are null, the nine location
            // keys are left out and the request still goes out with only the form fields.
            if(parkingAddress!=null) {
                // The Tip is converted to a DistrictBean, so this branch fills the same nine keys
                // as the saved-address branch.
                DistrictBean districtBean = SplitProvinceDistrictUtil.split(parkingAddress);
                map.put("address", districtBean.getAddress());
                map.put("province", districtBean.getProvince());
                map.put("city", districtBean.getCity());
                map.put("detailAddress", districtBean.getDetailAddress());
                map.put("district", districtBean.getDistrict());
                map.put("latitude", districtBean.getLatitude());
                map.put("longitude", districtBean.getLongitude());
                map.put("name", districtBean.getName());
                map.put("uid", districtBean.getUid());
            }else if (mAddressBean!=null){
                map.put("address", mAddressBean.getAddress());
                map.put("province", mAddressBean.getProvince());
                map.put("city", mAddressBean.getCity());
                // The saved bean uses different getter names (getDetailed, getLat, getLon), and
                // they are mapped onto the same request keys.
                map.put("detailAddress", mAddressBean.getDetailed());
                map.put("district", mAddressBean.getDistrict());
                map.put("latitude", mAddressBean.getLat());
                map.put("longitude", mAddressBean.getLon());
                map.put("name", mAddressBean.getName());
                map.put("uid", mAddressBean.getUid());
            }
            map.put("token", UserUtil.getUserToken());
            // The same trimmed area text that passed the empty check above is sent as code.
            map.put("code", areaNumEdit.getText().toString().trim());
            // carportTypeId is sent as given. The check above looks only at the type label text,
            // not at this id.
            map.put("typeId", carportTypeId);
            map.put("picture", carportPicture);
            map.put("parkingPropertyRights", carportPropertyRightPicture);

            addOperationCarportInfo(map);
        }
    }

    /**
     * 提交资料
     */
    private void addOperationCarportInfo(HashMap<String, Object> map) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().addOperationCarportInfo(map)
                ,new DefaultObserver<Object>(activity){
                    @Override
                    public void onSuccess(Object response){
                        ToastUtil.showLongToast(activity,"提交成功，请耐心等待审核");
                        //跳转至车位分享页面
                        PreferencesManager.getInstance(activity).put(AppConfig.hasCarportInfo, true);
                        A_Carport_Share.startActivity(activity);
                        activity.finish();
                    }
                }
        );
    }

    /**
     * 初始化停车场类型数据
     */
    public void initCarportTypeData(HashMap<String, Object> map) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().initCarportTypeData(map)
                ,new DefaultObserver<ArrayList<CarportTypeBean>>(activity){
                    @Override
                    public void onSuccess(ArrayList<CarportTypeBean> response){
                        // The list is handed to the view as received, even if it is empty.
                        mView.initCarportTypeDataSuccess(response);
                    }
                }
        );
    }

    /**
     * index is not sent. It only travels into the callback, so the view can match the returned
     * string to the image slot it came from.
     */
    public void uploadImage(String oldImgUrl,String imgFile, int index) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("oldFilePath", "");
        map.put("fileName", oldImgUrl);
        map.put("imgFile", imgFile);

        mManager.doHttpDeal(RetrofitHelper.getApiService().uploadImage(map)
                ,new DefaultObserver<String>(activity){
                    @Override
                    public void onSuccess(String response){
                        mView.uploadImageSuccess(response, index);
                    }
                }
        );
    }
}
