/*
 * Sends the requests of a carport edit screen: resubmitting an edited carport for review, loading
 * the carport type list, uploading an image and deleting a carport. Each method builds or receives
 * a HashMap of request fields and passes the matching API call to one HttpManager created in the
 * constructor, bound to the activity and lifecycle provider. Type lists and upload results go back
 * through the EditCarportCertificationView callbacks, while a successful resubmit or delete shows
 * a long toast and closes the activity.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.amap.api.services.help.Tip;
import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.CarportBean;
import com.meldato.mycenter.bean.CarportTypeBean;
import com.meldato.mycenter.bean.UsualAddressBean;
import com.meldato.mycenter.ui.mvpview.EditCarportCertificationView;
import com.global.util.UserUtil;
import com.global.wxkjutils.DistrictBean;
import com.global.wxkjutils.SplitProvinceDistrictUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *Describe:EditCarportCertificationPresenter处理修改车位认证业务逻辑类
 */
public class EditCarportCertificationPresenter {

    /**
     * Receives the type list and upload results; resubmit and delete never call it and close the
     * screen instead.
     */
    private EditCarportCertificationView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    /**
     * Created once in the constructor and reused by every request, so all four calls share the
     * same activity and lifecycle binding.
     */
    private final HttpManager mManager;


    public EditCarportCertificationPresenter(EditCarportCertificationView mView, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = mView;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    /**
     * Has an empty body, so any click a caller routes here is ignored.
     */
    public void click(View view) {

    }
    /**
     * 修改车位信息
     *
     */
    public void editOperationCarportInfo(CarportBean carportBean, Tip tip, UsualAddressBean usualAddress) {
        // Resubmits a carport for review. The address fields come from the newly picked tip or
        // usual address when one is given, and otherwise from the address already stored on the
        // carport, so the request always carries the full set of location keys.
        DistrictBean districtBean = SplitProvinceDistrictUtil.split(tip);
        // The non-address keys below are taken from the carport whichever address source is used;
        // iId carries the id of the carport being edited.
        HashMap<String, Object> map = new HashMap<>();
        // The token is read from UserUtil when the edit is submitted, so the request carries
        // whichever user is logged in at that moment.
        map.put("token", UserUtil.getUserToken());
        map.put("typeId", carportBean.getParkingSpaceTypeId());
        map.put("code", carportBean.getCodeNumber());
        map.put("picture", carportBean.getParkingSpacePicture());
        map.put("parkingPropertyRights",carportBean.getParkingPropertyRights());
        map.put("iId", carportBean.getId());
        // A picked tip takes priority over a usual address: if both are given, only the tip's
        // fields are sent and usualAddress is ignored.
        if (tip != null) {
            map.put("address", districtBean.getAddress());
            map.put("province", districtBean.getProvince());
            map.put("city", districtBean.getCity());
            map.put("detailAddress", districtBean.getDetailAddress());
            map.put("district", districtBean.getDistrict());
            map.put("latitude", districtBean.getLatitude());
            map.put("longitude", districtBean.getLongitude());
            map.put("name", districtBean.getName());
            map.put("uid", districtBean.getUid());
        }else if (usualAddress != null) {
            map.put("address", usualAddress.getAddress());
            map.put("province", usualAddress.getProvince());
            map.put("city", usualAddress.getCity());
            // The usual address keeps its detail text as detailed and its coordinates as lat and
            // lon; they are stored here under the same keys the other two branches use.
            map.put("detailAddress", usualAddress.getDetailed());
            map.put("district", usualAddress.getDistrict());
            map.put("latitude", usualAddress.getLat());
            map.put("longitude", usualAddress.getLon());
            map.put("name", usualAddress.getName());
            map.put("uid", usualAddress.getUid());
        }else {
            // getAmap() is called once per field, so when neither tip nor usualAddress is given
            // the carport must hold a non-null stored address object.
            map.put("address", carportBean.getAmap().getAddress());
            map.put("province", carportBean.getAmap().getProvince());
            map.put("city", carportBean.getAmap().getCity());
            map.put("detailAddress", carportBean.getAmap().getDetailAddress());
            map.put("district", carportBean.getAmap().getDistrict());
            map.put("latitude", carportBean.getAmap().getLatitude());
            map.put("longitude", carportBean.getAmap().getLongitude());
            map.put("name", carportBean.getAmap().getName());
            map.put("uid", carportBean.getAmap().getUid());

        }
        // Only onSuccess is overridden, so finish is reached only when the server accepts the
        // resubmission and the screen otherwise stays open.
        mManager.doHttpDeal(RetrofitHelper.getApiService().editOperationCarportInfo(map),new DefaultObserver<Object>(activity){
            @Override
            public void onSuccess(Object obj) {
                ToastUtil.showLongToast(activity,"车位信息重新提交成功，请耐心等待审核");
                EditCarportCertificationPresenter.this.activity.finish();

            }
        });

    }

    /**
     * 获取车位类别数据
     */
    public void initCarportTypeData(HashMap<String, Object> map) {
        // The caller builds the whole request map, including any token; the presenter only
        // forwards it and hands the resulting list to the view unchanged.
        mManager.doHttpDeal(RetrofitHelper.getApiService().initCarportTypeData(map), new DefaultObserver<ArrayList<CarportTypeBean>>(activity) {
            @Override
            public void onSuccess(ArrayList<CarportTypeBean> carportTypeBeans) {
                EditCarportCertificationPresenter.this.mView.initCarportTypeDataSuccess(carportTypeBeans);
            }
        });
    }
    /**
     * 图片上传
     *
     * @param fileName
     * @param imgFile
     */
    public void uploadImage(String fileName, String imgFile, final int type) {
        // Unlike the resubmit request, this map carries no token; fileName and imgFile are sent
        // exactly as passed in.
        HashMap<String, Object> map = new HashMap<>();
        map.put("oldFilePath", "");
        map.put("fileName", fileName);
        map.put("imgFile", imgFile);
        mManager.doHttpDeal(RetrofitHelper.getApiService().uploadImage(map), new DefaultObserver<String>(activity) {
            @Override
            public void onSuccess(String headImg) {
                ToastUtil.showToast(activity, "图片上传成功");
                // type is never sent to the server; it is captured as a final value and handed
                // back with the returned string, letting the view match each result to the request
                // that started it.
                EditCarportCertificationPresenter.this.mView.uploadImageSuccess(headImg, type);
            }

        });
    }

    /**
     * 删除车位信息
     *
     */
    public void operationCarportInfoDelete(HashMap<String, Object> map) {
        // As with initCarportTypeData, the caller supplies the whole map; nothing is added here
        // before the call.
        mManager.doHttpDeal(RetrofitHelper.getApiService().deleteOperationCarportInfo(map), new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object obj) {
                ToastUtil.showLongToast(activity,"删除成功");
                EditCarportCertificationPresenter.this.activity.finish();
            }
        });
    }
}
