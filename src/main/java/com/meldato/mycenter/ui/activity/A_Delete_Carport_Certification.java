/*
 * Shows one parking space's details read-only and lets the user delete it or go on to publish it.
 * startActivity packs a delete flag, a bottom-button label and a CarportBean into intent extras.
 * onCreate runs initTitle first because it reads those extras into the fields that initView,
 * initData and the click handlers use afterwards. The toolbar's right button opens a confirm popup
 * that hands an id-and-token map to the presenter. The bottom button opens the publish screen for
 * the label 发布, and the two photo rows open an image viewer with editing turned off.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarportBean;
import com.meldato.mycenter.databinding.ADeleteCarportCertificationBinding;
import com.meldato.mycenter.ui.mvpview.DeleteCarportCertificationView;
import com.meldato.mycenter.ui.presenter.DeleteCarportCertificationPresenter;
import com.global.util.UserUtil;
import com.global.view.PopupDialog;
import com.waterbase.global.AppConfig;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.StrUtil;

import java.util.HashMap;

public class A_Delete_Carport_Certification extends BaseActivity implements DeleteCarportCertificationView{
    private ADeleteCarportCertificationBinding mBinding;

    /**
     * Read from IS_CAN_DELETE with a default of false, so the toolbar delete button stays hidden
     * when the caller passes nothing.
     */
    private boolean mIsCanDelete;
    /**
     * Label of the bottom button. Null or empty hides that button in initView, and its text picks
     * the action in both click handlers.
     */
    private String mBottomButtonString;
    private CarportBean mCarportBean;

    private DeleteCarportCertificationPresenter mPresenter;
    /**
     * Extra keys shared by startActivity and initTitle; if the two ever differ, the fields
     * silently fall back to their defaults.
     */
    public static final String IS_CAN_DELETE = "is_can_delete";
    public static final String BOTTOM_BUTTON_STRING = "bottom_button_string";
    public static final String CARPORT_BEAN = "carport_bean";


    public static void startActivity(Context context,boolean isCanDelete,String bottomButtonString,CarportBean carportBean){
    Intent intent = new Intent(context,A_Delete_Carport_Certification.class);
        intent.putExtra(IS_CAN_DELETE,isCanDelete);
        intent.putExtra(BOTTOM_BUTTON_STRING,bottomButtonString);
        intent.putExtra(CARPORT_BEAN,carportBean);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initTitle, which sets the toolbar views through it.
        mBinding = DataBindingUtil.setContentView(this,R.layout.a_delete_carport_certification);
        // Must run first: it fills mIsCanDelete, mBottomButtonString and mCarportBean, which every
        // later step reads.
        initTitle();

        initView();

        // Creates the presenter, which the shared click handler calls, so it runs before
        // initListener.
        initData();

        initListener();
    }

    private void initListener() {
        // One handler serves every bound click. The presenter sees each click first, and then the
        // view id picks any local action.
        mBinding.setClick((view)->{
            mPresenter.click(view);

            if(view.getId() == R.id.bt_delete_carport_certification_finish){
                // 底部按钮点击事件
                switch (mBottomButtonString){
                    case "发布":
                        PublishCarportActivity.startActivity(mContext,mCarportBean);
                        break;
                }

            }else if(view.getId() == R.id.ll_delete_carport_certification_carport_photo){
                // Shows the parking-space picture in the viewer as a carSpaceImage, with editing
                // off.
                Intent intent = new Intent(mContext,A_Show_Car_Info_Image.class);
                intent.putExtra("Extra_ImageUrl",mCarportBean.getParkingSpacePicture());
                intent.putExtra("image_type", AppConfig.carSpaceImage);
                intent.putExtra("IS_IMAGE_CAN_EDIT",false);
                startActivity(intent);
            }else if (view.getId() == R.id.ll_delete_carport_certification_carport_property){
                // Same viewer for the property-rights picture, typed as carSpaceIdImage.
                Intent intent = new Intent(mContext,A_Show_Car_Info_Image.class);
                intent.putExtra("Extra_ImageUrl",mCarportBean.getParkingPropertyRights());
                intent.putExtra("image_type",AppConfig.carSpaceIdImage);
                intent.putExtra("IS_IMAGE_CAN_EDIT",false);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        mPresenter = new DeleteCarportCertificationPresenter(this,this,this);

        mBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, Object> map = new HashMap<>();

                // 是否可以删除
                if(mIsCanDelete && mBottomButtonString != null){
                    switch (mBottomButtonString){
                        // 发布 and 重新发布 build the same map and confirm dialog; any other label makes
                        // the button do nothing.
                        case "发布":
                            // The confirm lambda captures this map, so it carries the id and token
                            // read when the toolbar button was tapped.
                            map.put("id",mCarportBean.getId());
                            map.put("token", UserUtil.getUserToken());

                            PopupDialog.getInstance().showPopupWindow(A_Delete_Carport_Certification.this, 0, "提示", "确认要删除车位信息吗？", "取消", "确认", null, (view2)->{
                                // 确定按钮点击事件
                                mPresenter.operationCarportInfoDelete(map);
                                // After the delete request is handed to the presenter, the popup
                                // is closed and its animation cleared.
                                PopupDialog.getInstance().pop.dismiss();
                                PopupDialog.getInstance().rlPopup.clearAnimation();
                            });
                            break;
                        case "重新发布":
                            // 删除车位
                            map.put("id",mCarportBean.getId());
                            map.put("token", UserUtil.getUserToken());

                            PopupDialog.getInstance().showPopupWindow(A_Delete_Carport_Certification.this, 0, "提示", "确认要删除车位信息吗？", "取消", "确认", null, (view2)->{
                                // 确定按钮点击事件
                                mPresenter.operationCarportInfoDelete(map);
                                PopupDialog.getInstance().pop.dismiss();
                                PopupDialog.getInstance().rlPopup.clearAnimation();
                            });
                            break;
                    }
                }
            }
        });
    }



    private void initView() {
        // 数据绑定
        if(mCarportBean != null){
            mBinding.setViewModel(mCarportBean);
        }
        // 底部按钮显示
        if(!StrUtil.isEmpty(mBottomButtonString)){
            mBinding.btDeleteCarportCertificationFinish.setText(mBottomButtonString);
        }else {
            mBinding.btDeleteCarportCertificationFinish.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        Intent intent = getIntent();
        mIsCanDelete = intent.getBooleanExtra(IS_CAN_DELETE,false);
        mBottomButtonString = intent.getStringExtra(BOTTOM_BUTTON_STRING);
        mCarportBean = intent.getParcelableExtra(CARPORT_BEAN);

        mBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The toolbar shows the bean's own title, falling back to 车位信息 when that title is empty.
        if(!StrUtil.isEmpty(mCarportBean.getTitle())){
            mBinding.toolbarTitle.setText(mCarportBean.getTitle());
        }else {
            mBinding.toolbarTitle.setText("车位信息");
        }

        if(mIsCanDelete){
            // 显示删除
            mBinding.btnRight.setPadding(-2, -4, -4, -2);

            // Text turns orange only when the bean carries a non-empty deleteColorType.
            if(!StrUtil.isEmpty(mCarportBean.getDeleteColorType())){
                mBinding.btnRight.setTextColor(getResources().getColor(R.color.orange));
            }
        }else {
            mBinding.btnRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isFullStatusBar() {
        return false;
    }
}
