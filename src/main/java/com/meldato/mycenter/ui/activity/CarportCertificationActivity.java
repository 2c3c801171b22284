/*
 * Collects a parking-space certification form: a space type picked from a list loaded through the
 * presenter, an address chosen in SearchActivity, a typed space number and two photos. Photos come
 * back from MyPhotoActivity under request codes 4 and 5. They are compressed and Base64-encoded in
 * uploadImage and sent through the presenter, and uploadImageSuccess stores the returned URL in
 * ivCarportPhotoUrl or ivCarportPropertyUrl. Every click is first handed to the presenter together
 * with the current form state, so it always sees the latest type id, address source and photo
 * URLs. The address is kept as either a Tip or a UsualAddressBean, never both.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.help.Tip;
import com.bumptech.glide.Glide;
import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarportBean;
import com.meldato.mycenter.bean.CarportTypeBean;
import com.meldato.mycenter.bean.UsualAddressBean;
import com.meldato.mycenter.databinding.ActivityCarportCertificationBinding;
import com.meldato.mycenter.ui.mvpview.CarportCertificationView;
import com.meldato.mycenter.ui.presenter.CarportCertificationPresenter;
import com.global.permission.hipermission.HiPermission;
import com.global.takephoto.activity.MyPhotoActivity;
import com.global.ui.activity.TitleActivity;
import com.global.util.BitmapUtil;
import com.global.view.PopupDialog;
import com.waterbase.global.AppConfig;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 车位信息认证
 */
public class CarportCertificationActivity extends TitleActivity implements CarportCertificationView {
    /**
     * Assigned in onCreate from setView; every view on the form is reached through this binding.
     */
    ActivityCarportCertificationBinding mBinding;

    /**
     * Starts the screen with no extras, so the status and carport values read in initData come
     * back null on this path.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CarportCertificationActivity.class);
        context.startActivity(intent);
    }


    /**
     * Filled in parallel by initCarportTypeDataSuccess, so index i of the name list shown in the
     * popup matches index i of the bean list; both stay null until a non-empty type list arrives.
     */
    ArrayList<CarportTypeBean> mCarportTypes;
    ArrayList<String> mCarportTypeNames;
    /**
     * Request code for the address search, kept apart from the photo codes 4 and 5 that share
     * onActivityResult.
     */
    private static final int SEARCH_REQUEST = 11;

    /**
     * -1 means no type has been chosen yet; it is replaced by the bean id when the user picks an
     * entry in the type popup.
     */
    int mCarportTypeId = -1;

    // 传入的CARPROT
    private CarportBean carport = null;
    private String status;

    private CarportCertificationPresenter mPresenter;
    private Tip mTip;
    private UsualAddressBean mUab;

    /**
     * Both URLs stay empty until an upload succeeds and are passed as they stand to the presenter
     * on each click.
     */
    private String ivCarportPhotoUrl = "";
    private String ivCarportPropertyUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init steps run, and initData creates the presenter
        // before any click handler set up in initListener can call it.
        mBinding = (ActivityCarportCertificationBinding) setView(R.layout.activity_carport_certification);
        initTitle();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void leftOneImageOnClick() {
        // Back leaves at once only when type, address and number are all blank after trimming;
        // otherwise a confirm dialog is shown. Uploaded photos are not part of this check.
        if (StrUtil.isEmpty(mBinding.tvCarportType.getText().toString().trim())
                && StrUtil.isEmpty(mBinding.tvCarportAddress.getText().toString().trim())
                && StrUtil.isEmpty(mBinding.etCarportNumber.getText().toString().trim())) {
            finish();
        } else {
            // The cancel action is null and only the confirm action finishes the screen and
            // dismisses the shared popup.
            PopupDialog.getInstance().showPopupWindow(CarportCertificationActivity.this,
                    0, "提示","确定要退出吗？", "取消", "确认", null,
                    view1 -> {
                        finish();
                        PopupDialog.getInstance().pop.dismiss();
                        PopupDialog.getInstance().rlPopup.clearAnimation();
                    });
        }
    }

    private void initListener() {
        mBinding.setClick(view -> {
            // The presenter receives every click, including those also handled below, with values
            // read at click time; for example, ivCarportPhotoUrl here already holds the URL of a
            // photo uploaded earlier.
            mPresenter.click(view, mBinding.tvCarportType, mBinding.tvCarportAddress, mBinding.etCarportNumber,
                    ivCarportPhotoUrl, ivCarportPropertyUrl, mTip, mCarportTypeId, mUab);
            int id = view.getId();
            if (id == R.id.tv_carport_address) {
                Intent SearchIntent = new Intent(CarportCertificationActivity.this, SearchActivity.class);
                // These extras tell SearchActivity who opened it; its answer returns to
                // onActivityResult under SEARCH_REQUEST.
                SearchIntent.putExtra("com_form_carport_certification_activity", 1);
                SearchIntent.putExtra("publish", true);
                startActivityForResult(SearchIntent, SEARCH_REQUEST);
            } else if (id == R.id.tv_carport_type) {
                // The popup opens only after a non-empty type list has loaded; before that,
                // tapping the type field does nothing here.
                if (mCarportTypeNames != null && mCarportTypeNames.size() > 0) {
                    PopupDialog.getInstance().showPopupWindow(CarportCertificationActivity.this, mCarportTypeNames,
                            new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The same position indexes both lists because they were built
                            // together in the same order.
                            CarportTypeBean carportTypeBean = mCarportTypes.get(position);
                            mCarportTypeId = carportTypeBean.getId();
                            mBinding.tvCarportType.setText(mCarportTypeNames.get(position));
                            PopupDialog.getInstance().pop.dismiss();
                            PopupDialog.getInstance().lsvPopup.clearAnimation();
                        }
                    });
                }
            } else if (id == R.id.ll_carport_photo) {
                // 4 and 5 serve as request codes and are reused as flags in uploadImage and
                // uploadImageSuccess to route the result to the right image view and URL field.
                jumpAndChooseImage(4);
            } else if (id == R.id.ll_carport_property) {
                jumpAndChooseImage(5);
            }
        });
    }

    private void initView(){

    }

    private void initData(){
        // The presenter reports back through the view callbacks of this activity, such as
        // initCarportTypeDataSuccess and uploadImageSuccess.
        mPresenter = new CarportCertificationPresenter(this, this, this);
        Intent intent = getIntent();
        status = intent.getStringExtra("status_share_carprot");
        carport = intent.getParcelableExtra("extra_carprot_info");
        initCarportTypeData();
    }

    private void initTitle(){
        setTitleText("车位信息认证");
        setLeftOneImagePic(R.mipmap.ic_back);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initCarportTypeData() {
        HashMap<String, Object> map = new HashMap();
        // The request filters the type list by the value "parking".
        map.put("type", "parking");
        mPresenter.initCarportTypeData(map);
    }

    @Override
    public void initCarportTypeDataSuccess(ArrayList<CarportTypeBean> data) {
        // A null or empty response leaves the lists as they were, so if no data ever arrives the
        // type popup stays disabled.
        if (data != null && data.size() > 0) {
            // New lists are made on each callback, so a repeated response replaces the old entries
            // instead of appending to them.
            mCarportTypes = new ArrayList<>();
            mCarportTypeNames = new ArrayList<>();
            for (CarportTypeBean vo : data) {
                mCarportTypes.add(vo);
                mCarportTypeNames.add(vo.getName());
            }
        }
    }

    @Override
    public void uploadImageSuccess(String data, int requestCode) {
        // An empty URL counts as a failed upload and leaves the image views and URL fields
        // unchanged.
        if (!StrUtil.isEmpty(data)) {
            switch (requestCode) {
                case 4: {
                    mBinding.ivCarportPhoto.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(data).into(mBinding.ivCarportPhoto);
                    ivCarportPhotoUrl = data;
                }
                break;
                case 5: {
                    mBinding.ivCarportProperty.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(data).into(mBinding.ivCarportProperty);
                    ivCarportPropertyUrl = data;
                }
                break;
            }
            ToastUtil.showToast(mContext, "图片上传成功");
        } else {
            ToastUtil.showToast(mContext, "图片上传失败");
        }

    }

    private void jumpAndChooseImage(int requestCode) {
        // Camera permission is checked first, and when it is missing storage is not checked at
        // all. Both must be granted before MyPhotoActivity opens.
        if (!HiPermission.checkPermission(CarportCertificationActivity.this, "android.permission.CAMERA")) {
            ToastUtil.showToast(mContext, "您未开通相机权限！");
            return;
        }
        if (!HiPermission.checkPermission(CarportCertificationActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ToastUtil.showToast(mContext, "您未开通读取手机存储权限！");
        } else {
            Intent intent = new Intent(CarportCertificationActivity.this, MyPhotoActivity.class);
            intent.putExtra("type", 2);
            startActivityForResult(intent, requestCode);
        }
    }

    // 照片Result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code picks the branch: photo results for 4 and 5, and the address search
        // result for SEARCH_REQUEST.
        switch (requestCode) {
            case 4:
                // Only RESULT_IMAGE with data carries an image path to upload.
                if (resultCode == MyPhotoActivity.RESULT_IMAGE && data != null) {
                    String imagePath = data.getStringExtra("image");
                    uploadImage(imagePath, 4);
                }
                break;
            case 5:
                if (resultCode == MyPhotoActivity.RESULT_IMAGE && data != null) {
                    String imagePath = data.getStringExtra("image");
                    uploadImage(imagePath, 5);
                }
                break;
            // 搜索Result
            case SEARCH_REQUEST:
                // A search that returns no data keeps the previous address. Otherwise both sources
                // are cleared before reading, so picking one kind drops the other; if TYPE matches
                // neither, both stay null while the address label keeps its old text.
                if (data != null) {
                    mTip = null;
                    mUab = null;
                    if ("TIP".equals(data.getStringExtra("TYPE"))) {
                        mTip = data.getParcelableExtra("TIP");
                        mBinding.tvCarportAddress.setText(mTip.getName());
                    } else if ("UA".equals(data.getStringExtra("TYPE"))) {
                        mUab = (UsualAddressBean) data.getSerializableExtra("UA");
                        mBinding.tvCarportAddress.setText(mUab.getName());
                    }
                }
                break;
        }
    }

    /**
     * 压缩图片后Base64编码上传
     */
    private void uploadImage(String imagePath, int flag) {
        // getSmallBitmap returns the compressed image bytes; Base64.DEFAULT breaks the encoded
        // text into lines of 76 characters.
        byte[] dataByte = (BitmapUtil.getInstance().getSmallBitmap(imagePath));
        String dataBase64 = Base64.encodeToString(dataByte, Base64.DEFAULT);
        // The flag selects the upload target: 4 goes to carSpaceImage, 5 goes to carSpaceIdImage,
        // and any other value sends nothing.
        if (flag == 4) {
            mPresenter.uploadImage(AppConfig.carSpaceImage, dataBase64, flag);
        } else if (flag == 5) {
            mPresenter.uploadImage(AppConfig.carSpaceIdImage, dataBase64, flag);
        }
    }
}
