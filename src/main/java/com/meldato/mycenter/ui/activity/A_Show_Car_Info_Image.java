/*
 * Shows one vehicle-proof image from a URL passed in the intent and, when the caller allows
 * editing, lets the user pick a replacement and upload it. initTitle reads the URL, image type and
 * edit flag; the edit icon opens MyPhotoActivity, and its result is compressed, Base64-encoded and
 * sent through ShowCarInfoImagePresenter. On upload success the new URL and back type are returned
 * to the caller with RESULT_OK and the screen closes.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.AShowCarInfoImageBinding;
import com.meldato.mycenter.ui.mvpview.ShowCarInfoImageView;
import com.meldato.mycenter.ui.presenter.ShowCarInfoImagePresenter;
import com.global.takephoto.activity.MyPhotoActivity;
import com.global.ui.activity.TitleActivity;
import com.global.util.BitmapUtil;
import com.global.util.UploadImageUtils;
import com.waterbase.global.AppConfig;

/**
 * Description: 显示车辆证明图片信息
 */
public class A_Show_Car_Info_Image extends TitleActivity implements ShowCarInfoImageView {


    private AShowCarInfoImageBinding mBinding;
    private ShowCarInfoImagePresenter mPresenter;
    /**
     * Current image URL; it starts as the intent extra and is replaced by the uploaded URL on
     * success.
     */
    private String mExtra_imageEditUrl = "";
    public static final String Extra_ImageUrl = "Extra_ImageUrl";
    public static final String IMAGE_TYPE = "image_type";
    private String mImageType = "";
    public static final String IMAGE_URL_RETURN = "data_return";
    private static final String IMAGE_BACK_TYPE = "image_back_type";
    /**
     * Defaults to false when the extra is absent, which hides the edit icon and makes its click do
     * nothing.
     */
    private boolean mIsImageCanEdit;
    public static final String IS_IMAGE_CAN_EDIT = "IS_IMAGE_CAN_EDIT";

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Show_Car_Info_Image.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AShowCarInfoImageBinding) setView(R.layout.a_show_car_info_image);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> mPresenter.click(v));
    }

    private void initData() {
        mPresenter = new ShowCarInfoImagePresenter(this, this, this);

    }

    private void initTitle() {
        Intent intent = getIntent();
        mExtra_imageEditUrl = intent.getStringExtra(Extra_ImageUrl);
        mImageType = intent.getStringExtra(IMAGE_TYPE);
        mIsImageCanEdit = intent.getBooleanExtra(IS_IMAGE_CAN_EDIT,false);
        setTitleText("图片详情");
        setLeftOneImagePic(R.mipmap.ic_back);
        if (mIsImageCanEdit) {
            setRightOneImageVisibity(true);
            rightOneImage.setImageResource(R.mipmap.icon_show_image_menu);
        }


    }

    @Override
    protected void rightOneImageOnClick() {
        super.rightOneImageOnClick();
        // Checked again here so a click does nothing when editing is off.
        if (mIsImageCanEdit) {
            Intent intent = new Intent(this, MyPhotoActivity.class);
            // Request code 4 is the one onActivityResult matches; type 2 is passed to the photo
            // screen as is.
            intent.putExtra("type", 2);
            startActivityForResult(intent, 4);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The photo activity reports success with RESULT_IMAGE, not RESULT_OK. Any other code,
        // or null data, is ignored.
        if (requestCode == 4 && resultCode == MyPhotoActivity.RESULT_IMAGE && data != null) {
            String image = data.getStringExtra("image");
            // The picked image path is shrunk by getSmallBitmap into bytes, which are then
            // Base64-encoded with the DEFAULT flag, so the text contains line breaks.
            byte[] mBytes = BitmapUtil.getInstance().getSmallBitmap(image);
            // Only the carSpaceImage and carSpaceIdImage types upload; any other type, including a
            // null one, is skipped with no message. The current URL is sent along with the new
            // image.
            if (AppConfig.carSpaceImage.equals(mImageType)){
                mPresenter.uploadImage(AppConfig.carSpaceImage, Base64.encodeToString(mBytes, Base64.DEFAULT),mExtra_imageEditUrl);
            } else if (AppConfig.carSpaceIdImage.equals(mImageType)) {
                mPresenter.uploadImage(AppConfig.carSpaceIdImage, Base64.encodeToString(mBytes, Base64.DEFAULT),mExtra_imageEditUrl);
            }
        }
    }

    private void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also redraws the image after returning from the photo picker.
        UploadImageUtils.loadRectangleImage(mBinding.imageView, mExtra_imageEditUrl);
    }

    @Override
    public void uploadImageSuccess(String imageUrl ,String imageBackType) {
        // The new URL is returned under IMAGE_URL_RETURN and the presenter's back type under the
        // image_back_type key, then the screen closes.
        mExtra_imageEditUrl = imageUrl;
        Intent intent = new Intent();
        intent.putExtra(IMAGE_URL_RETURN, mExtra_imageEditUrl);
        intent.putExtra(IMAGE_BACK_TYPE, imageBackType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
