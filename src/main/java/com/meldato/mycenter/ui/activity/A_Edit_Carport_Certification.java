/*
 * Lets the user edit a parking space, swap its two photos, pick a type and an address, then
 * resubmit or delete it. onCreate reads the caller's extras in initTitle, then runs initView and
 * initData, and wires clicks in initListener. initData creates the presenter, binds the
 * CarportBean as the view model and requests the type list. Type lists and upload URLs arrive
 * through initCarportTypeDataSuccess and uploadImageSuccess, while viewer and search replies come
 * through onActivityResult. On submit, the bound bean is patched with any pending photo URLs, type
 * id and type name, then sent together with the chosen Tip or usual address.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.help.Tip;
import com.bumptech.glide.Glide;
import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarportBean;
import com.meldato.mycenter.bean.CarportTypeBean;
import com.meldato.mycenter.bean.UsualAddressBean;
import com.meldato.mycenter.databinding.AEditCarportCertificationBinding;
import com.meldato.mycenter.ui.mvpview.EditCarportCertificationView;
import com.meldato.mycenter.ui.presenter.EditCarportCertificationPresenter;
import com.global.util.BitmapUtil;
import com.global.util.UserUtil;
import com.global.view.PopupDialog;
import com.waterbase.global.AppConfig;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 修改车位信息
 */

public class A_Edit_Carport_Certification  extends BaseActivity implements EditCarportCertificationView {

    /**
     * Set in onCreate before any init step, because initTitle already writes to it.
     */
    AEditCarportCertificationBinding mBinding;

    /**
     * Read from IS_CAN_DELETE; it decides whether the toolbar delete button shows.
     */
    private boolean mIsCanEdit;
    /**
     * Passed to the photo viewer as IS_IMAGE_CAN_EDIT, and true when the extra is absent.
     */
    private boolean mIsPictureCanEdit;
    private String mBottomButtonString;
    private CarportBean mCarportBean;

    private EditCarportCertificationPresenter mPresenter;
    public static final String IS_CAN_DELETE = "is_can_delete";
    public static final String IS_PICTURE_CAN_EDIT = "is_picture_can_edit";
    public static final String BOTTOM_BUTTON_STRING = "bottom_button_string";
    public static final String CARPORT_BEAN = "carport_bean";
    /**
     * Last URLs the viewer returned for request codes 4 and 5.
     */
    private String mImage_url_return1;
    private String mImage_url_return2;
    /**
     * Bean read back from the binding on submit, then patched with pending changes before it goes
     * to the presenter.
     */
    private CarportBean mCarportBeanNew;

    /**
     * 开始activity操作
     * @param context 上下文
     * @param isCanDelete 是否可删除
     * @param bottomButtonString 底部按钮文字
     * @param carportBean 车位信息
     * @param isCanEdit 图片是否可编辑
     */
    public static void startActivity(Context context,boolean isCanDelete,String bottomButtonString,CarportBean carportBean,boolean isCanEdit){
    Intent intent = new Intent(context,A_Edit_Carport_Certification.class);
        intent.putExtra(IS_CAN_DELETE,isCanDelete);
        intent.putExtra(BOTTOM_BUTTON_STRING,bottomButtonString);
        intent.putExtra(CARPORT_BEAN,carportBean);
        intent.putExtra(IS_PICTURE_CAN_EDIT,isCanEdit);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initTitle, which sets the toolbar title through it.
        mBinding = DataBindingUtil.setContentView(this,R.layout.a_edit_carport_certification);
        initTitle();

        initView();

        initData();

        initListener();
    }

    private void initListener() {
        mBinding.setClick((view)->{
            // mPresenter is created in initData, which runs before this handler is installed, so
            // every click reaches it first.
            mPresenter.click(view);
            if(view.getId() == R.id.btnLeft){
                finish();
            }else
            if(view.getId() == R.id.tv_edit_carport_certification_carport_type){
                //车位类型
                if(mCarportTypeNames != null && mCarportTypeNames.size()>0) {
                    PopupDialog.getInstance().showPopupWindow(A_Edit_Carport_Certification.this, mCarportTypeNames, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                            // Both lists are built in one loop, so a position matches across them.
                            // For example, tapping the third name takes the third bean's id.
                            mCarportTypeId = mCarportTypes.get(position).getId();
                            mCarType = mCarportTypeNames.get(position);
                            mBinding.tvEditCarportCertificationCarportType.setText(mCarType);
                            PopupDialog.getInstance().pop.dismiss();
                            PopupDialog.getInstance().lsvPopup.clearAnimation();
                        }
                    });
                }
            }else if(view.getId() == R.id.tv_edit_carport_certification_carport_address){
                // 车位地址
                Intent intent = new Intent(mContext,SearchActivity.class);
                intent.putExtra("publish", true);
                // The reply comes back under SEARCH_REQUEST and sets either mTip or mUab.
                startActivityForResult(intent, SEARCH_REQUEST);
            }else if(view.getId() == R.id.bt_edit_carport_certification_finish){
                // Reads the current view model, which initData set to mCarportBean when one was
                // passed.
                mCarportBeanNew = mBinding.getViewModel();
                // Only non-empty or set values overwrite the bean: new photo URLs from
                // uploadImageSuccess, a type id other than -1, and a picked type name.
                if(!StrUtil.isEmpty(mIvCarportPhotoUrl)){
                    mCarportBeanNew.setParkingSpacePicture(mIvCarportPhotoUrl);
                }
                if(!StrUtil.isEmpty(mIvCarportPropertyUrl)){
                    mCarportBeanNew.setParkingPropertyRights(mIvCarportPropertyUrl);
                }
                if(mCarportTypeId != -1){
                    mCarportBeanNew.setParkingSpaceTypeId(mCarportTypeId);
                }
                if(!StrUtil.isEmpty(mCarType)){
                    mCarportBeanNew.setDictionary(mCarType);
                }

                // An empty code number stops the submit with a toast, and nothing goes to the
                // presenter.
                if(StrUtil.isEmpty(mCarportBeanNew.getCodeNumber())){
                    ToastUtil.showToast(mContext,"车位区号不能为空!");
                }else {

                    // 底部按钮点击事件
                    switch (mBottomButtonString){
                        // Both labels submit the same way, with the search tip or usual address
                        // picked last, if any.
                        case "重新提交":
                            // 保存修改信息  提交
                            mPresenter.editOperationCarportInfo(mCarportBeanNew,mTip,mUab);
                            break;

                        case "确认修改":
                            // 保存修改 提交
                            mPresenter.editOperationCarportInfo(mCarportBeanNew,mTip,mUab);
                            break;
                    }
                }
            }else if(view.getId() == R.id.ll_edit_carport_certification_carport_photo){
                // 监控车位照片
                Intent intent = new Intent(mContext,A_Show_Car_Info_Image.class);
                // Request code 4 routes the viewer's reply to the space-photo branch of
                // onActivityResult.
                intent.putExtra("Extra_ImageUrl",mCarportBean.getParkingSpacePicture());
                intent.putExtra("image_type", AppConfig.carSpaceImage);
                intent.putExtra("IS_IMAGE_CAN_EDIT",mIsPictureCanEdit);
                startActivityForResult(intent,4);
            }else if (view.getId() == R.id.ll_edit_carport_certification_carport_property){
                // 车位本照片
                Intent intent = new Intent(mContext,A_Show_Car_Info_Image.class);
                intent.putExtra("Extra_ImageUrl",mCarportBean.getParkingPropertyRights());
                intent.putExtra("image_type",AppConfig.carSpaceIdImage);
                intent.putExtra("IS_IMAGE_CAN_EDIT",mIsPictureCanEdit);
                // Request code 5 routes the reply to the property-photo branch.
                startActivityForResult(intent,5);
            }else if(view.getId() == R.id.btnRight){
                // 删除车位
                HashMap<String,Object> map = new HashMap<>();
                // Uses the original bean's id plus the user token. The presenter is only called
                // after the confirm button in the dialog.
                map.put("id",mCarportBean.getId());
                map.put("token",UserUtil.getUserToken());

                PopupDialog.getInstance().showPopupWindow(A_Edit_Carport_Certification.this, 0, "提示", "确认要删除此车位信息吗？", "取消", "确认", null, (view2)->{
                    // 确定按钮点击事件
                    mPresenter.operationCarportInfoDelete(map);
                    // Closes the popup and clears its animation once the delete request is handed
                    // off.
                    PopupDialog.getInstance().pop.dismiss();
                    PopupDialog.getInstance().rlPopup.clearAnimation();
                });
            }
        });
    }

    private void initData() {
        // Must come before initCarportTypeDataSuccess can matter, because initCarportTypeData
        // below calls the presenter.
        mPresenter = new EditCarportCertificationPresenter(this,this,this);

        // 数据绑定
        if(mCarportBean != null){
            mBinding.setViewModel(mCarportBean);
        }
        initCarportTypeData();
    }

    /**
     * 车位类型相关信息请求网络
     */
    private void initCarportTypeData() {
        HashMap<String, Object> map = new HashMap<>();
        // Asks for the type list with type parking; the answer is expected in
        // initCarportTypeDataSuccess.
        map.put("type", "parking");

        mPresenter.initCarportTypeData(map);
    }

    private void initView() {
        // 底部按钮显示
        if(!StrUtil.isEmpty(mBottomButtonString)){
            // With no label, the submit button is removed, so the form can still be viewed but not
            // sent.
            mBinding.btEditCarportCertificationFinish.setText(mBottomButtonString);
        }else {
            mBinding.btEditCarportCertificationFinish.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        Intent intent = getIntent();
        mIsCanEdit = intent.getBooleanExtra(IS_CAN_DELETE,false);
        mBottomButtonString = intent.getStringExtra(BOTTOM_BUTTON_STRING);
        // Defaults to true, so photos can be edited unless the caller says otherwise.
        mIsPictureCanEdit = intent.getBooleanExtra(IS_PICTURE_CAN_EDIT,true);
        mCarportBean = intent.getParcelableExtra(CARPORT_BEAN);

        // Falls back to 车位信息 when the bean's title is empty.
        if(!StrUtil.isEmpty(mCarportBean.getTitle())){
            mBinding.toolbarTitle.setText(mCarportBean.getTitle());
        }else {
            mBinding.toolbarTitle.setText("车位信息");
        }

        if(mIsCanEdit){
            // 显示删除
            mBinding.btnRight.setPadding(-2, -4, -4, -2);

            // The delete text turns orange only when deleteColorType is non-empty.
            if(!StrUtil.isEmpty(mCarportBean.getDeleteColorType())){
                mBinding.btnRight.setTextColor(getResources().getColor(R.color.orange));
            }
        }else {
            mBinding.btnRight.setVisibility(View.GONE);
        }
    }

    /**
     * Request code for the address search, kept apart from 4 and 5, which the two photo viewers
     * use.
     */
    private static final int SEARCH_REQUEST = 11;
    /**
     * At most one of mTip and mUab is set after a search reply, and both are passed to
     * editOperationCarportInfo on submit.
     */
    private Tip mTip = null;
    private UsualAddressBean mUab;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies without an intent are ignored for every request code.
        if (data != null) {
            switch (requestCode) {
                case 4:
                    // 监控车位照片
                    if(resultCode == RESULT_OK){
                        mImage_url_return1 = data.getStringExtra("data_return");

                        if(!StrUtil.isEmpty(mImage_url_return1)){
                            // Stores the new URL on the bean and sets the view model again so the
                            // layout picks up the new picture.
                            mCarportBean.setParkingSpacePicture(mImage_url_return1);
                            mBinding.setViewModel(mCarportBean);
                        }
                    }
                    break;
                case 5:
                    // 车位产权照片
                    if(resultCode == RESULT_OK && data != null){
                        mImage_url_return2 = data.getStringExtra("data_return");

                        if(!StrUtil.isEmpty(mImage_url_return2)){
                            // The property photo is drawn with Glide directly, and the bean is
                            // updated without setting the view model again.
                            Glide.with(mContext).load(mImage_url_return2).into(mBinding.ivEditCarportCertificationCarportProperty);
                            mCarportBean.setParkingPropertyRights(mImage_url_return2);
                        }
                    }
                    break;
                case SEARCH_REQUEST: {
                    // Both picks are cleared first, so a new reply replaces the old address. A
                    // TYPE other than TIP or UA leaves both null and the address text unchanged.
                    mTip = null;
                    mUab = null;
                    if ("TIP".equals(data.getStringExtra("TYPE"))) {
                        mTip = data.getParcelableExtra("TIP");
                        mBinding.tvEditCarportCertificationCarportAddress.setText(mTip.getName());
                    } else if ("UA".equals(data.getStringExtra("TYPE"))) {
                        mUab = (UsualAddressBean) data.getSerializableExtra("UA");
                        mBinding.tvEditCarportCertificationCarportAddress.setText(mUab.getName());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Shrinks the picture at picturePath through BitmapUtil and Base64-encodes the bytes. It sends
     * them to the presenter as a carSpaceImage with requestCode, and uploadImageSuccess switches
     * on the same codes 4 and 5.
     */
    private void uploadImage(String picturePath,int requestCode) {
        byte[] b = BitmapUtil.getInstance().getSmallBitmap(picturePath);
        String image = Base64.encodeToString(b, Base64.DEFAULT);

        mPresenter.uploadImage(AppConfig.carSpaceImage,image,requestCode);
    }

    /**
     * Empty until an upload succeeds; the submit handler skips empty values and keeps the bean's
     * own URLs.
     */
    private String mIvCarportPhotoUrl = "";
    private String mIvCarportPropertyUrl = "";
    /**
     * -1 means no type has been picked, so on submit the bean keeps its own type id.
     */
    int mCarportTypeId = -1;
    String mCarType ="";
    ArrayList<CarportTypeBean> mCarportTypes;
    ArrayList<String> mCarportTypeNames;
    @Override
    public void uploadImageSuccess(String url,int requestCode) {
        // An empty URL is ignored. Code 4 shows and stores the space photo, code 5 the property
        // photo, and other codes do nothing.
        if(!StrUtil.isEmpty(url)){
            switch (requestCode){
                case 4:
                    // 监控车位照片
                    mBinding.ivEditCarportCertificationCarportPhoto.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(url).into(mBinding.ivEditCarportCertificationCarportPhoto);
                    mIvCarportPhotoUrl = url;
                    break;
                case 5:
                    // 车位产权照片
                    mBinding.ivEditCarportCertificationCarportProperty.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(url).into(mBinding.ivEditCarportCertificationCarportProperty);
                    mIvCarportPropertyUrl = url;
                    break;
            }
        }
    }

    @Override
    public void initCarportTypeDataSuccess(ArrayList<CarportTypeBean> msg) {
        // A null or empty list leaves both fields as they were, so the type picker keeps its
        // earlier state.
        if (msg != null && msg.size()>0) {
            // Fresh lists on each call, filled in one loop so a name and its bean share an index.
            mCarportTypes = new ArrayList<CarportTypeBean>();
            mCarportTypeNames = new ArrayList<String>();
            for (CarportTypeBean temp : msg) {
                mCarportTypes.add(temp);
                mCarportTypeNames.add(temp.getName());
            }
        }
    }

    @Override
    protected boolean isFullStatusBar() {
        return false;
    }
}
