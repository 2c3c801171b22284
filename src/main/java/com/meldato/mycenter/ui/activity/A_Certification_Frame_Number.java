/*
 * Collects front and back photos of the vehicle licence and uploads them for the car whose id came
 * in the intent. Each image view opens the photo picker with its own request code, and
 * onActivityResult uses that code to store the returned path in mPath1 or mPath2 and preview it.
 * On submit both paths must be set; then each image is compressed, Base64 encoded and prefixed as
 * a JPEG data URI before the presenter uploads them. Every click is also forwarded to the
 * presenter before this activity handles it.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.bumptech.glide.Glide;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ACertificationFrameNumberBinding;
import com.meldato.mycenter.ui.mvpview.CertificationFrameNumberView;
import com.meldato.mycenter.ui.presenter.CertificationFrameNumberPresenter;
import com.global.takephoto.activity.MyPhotoActivity;
import com.global.ui.activity.TitleActivity;
import com.global.util.BitmapUtil;
import com.waterbase.global.AppConfig;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

/**
 * 认证行驶证页面
 */
public class A_Certification_Frame_Number extends TitleActivity implements CertificationFrameNumberView {

    private ACertificationFrameNumberBinding mBinding;
    private String mPath1;  //第一张图片的路径
    private String mPath2;  //第二张图片的路径
    private CertificationFrameNumberPresenter mPresenter;
    /**
     * Read from the "CarId" intent extra in initData and sent with the upload; it is null when the
     * extra is missing.
     */
    private String mCarId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ACertificationFrameNumberBinding) setView(R.layout.a_certification_frame_number);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // 有俩张图片，一个下一步的按钮
        mBinding.setClick(v -> {
            // The presenter sees every click first, and the branches below then add the
            // image-picking and submit handling that stays in this activity.
            mPresenter.click(v);

            if (v.getId() == R.id.iv_certification_frame_number_front) {
                // 跳转到手机相册，选择照片
                jumpAndChooseImage(4);
            } else if (v.getId() == R.id.iv_certification_frame_number_back) {
                // 跳转到手机相册，选择照片
                jumpAndChooseImage(5);
            } else if (v.getId() == R.id.tv_certification_frame_number_commit) {
                // 验证一下mPath1 和 mPath2 是否为空
                checkImage();
            }
        });
    }

    /**
     * 验证一下mPath1 和 mPath2 是否为空
     */
    private void checkImage() {
        // The upload runs only when both paths are non-empty; a missing path only shows a toast.
        if (StrUtil.isEmpty(mPath1)) {
            ToastUtil.showToast(mContext, "请添加行驶证主页");
        } else if (StrUtil.isEmpty(mPath2)) {
            ToastUtil.showToast(mContext, "请添加行驶证主页");
        } else {
            // 上传图片
            uploadImage(mPath1,mPath2);
        }
    }

    /**
     * 跳转到本地相册并且选择图片
     */
    private void jumpAndChooseImage(int requestCode) {
        // The permission state is read from the AppConfig flags here, not checked at runtime, so
        // the picker opens only when both flags are true.
        if (!AppConfig.CAMERA) {
            ToastUtil.showToast(mContext, "您未开通相机权限！");
        } else if (!AppConfig.Write) {
            ToastUtil.showToast(mContext, "您未开通读取手机存储权限！");
        } else {
            Intent intent = new Intent(this, MyPhotoActivity.class);
            // Passes type 3 to MyPhotoActivity, which controls the picker's mode.
            intent.putExtra("type", 3);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                // Only RESULT_IMAGE with data is taken. Any other result leaves the earlier
                // path and preview in place.
                if (resultCode == MyPhotoActivity.RESULT_IMAGE && data != null) {
                    String path = data.getStringExtra("image");
                    mPath1 = path;
                    Glide.with(mContext).load(path).into(mBinding.ivCertificationFrameNumberFront);
                }
                break;
            // Same handling as code 4, but it writes the back image path and preview.
            case 5:
                if (resultCode == MyPhotoActivity.RESULT_IMAGE && data != null) {
                    String path = data.getStringExtra("image");
                    mPath2 = path;
                    Glide.with(mContext).load(path).into(mBinding.ivCertificationFrameNumberBack);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 上传图片到服务器，进行网络请求
     */
    private void uploadImage(String a,String b) {

        // getSmallBitmap returns the image as a byte array sized down from the file at the given
        // path, and that array is what gets Base64 encoded.
        byte[] bitmap1 = BitmapUtil.getInstance().getSmallBitmap(a);

        byte[] bitmap2 = BitmapUtil.getInstance().getSmallBitmap( b);

        String base641 = Base64.encodeToString(bitmap1, Base64.DEFAULT);
        String base642 = Base64.encodeToString(bitmap2, Base64.DEFAULT);

        LogUtil.e("A_Certification_Frame_Number", "laughing---------------------->   " + a);
        LogUtil.e("A_Certification_Frame_Number", "laughing---------------------->   " + base641);
        LogUtil.e("A_Certification_Frame_Number", "laughing---------------------->   " + b);
        LogUtil.e("A_Certification_Frame_Number", "laughing---------------------->   " + base642);

        // Each image is sent as "data:image/jpg;base64," followed by its Base64 text, together
        // with mCarId.
        mPresenter.uploadCarCertificationImages(mCarId, "data:image/jpg;base64," + Base64.encodeToString(bitmap1, Base64.DEFAULT),
                "data:image/jpg;base64," + Base64.encodeToString(bitmap2, Base64.DEFAULT));
    }

    private void initData() {
        mPresenter = new CertificationFrameNumberPresenter(this, this, this);
        // The presenter is created before mCarId is read, but neither is used until the user
        // submits.
        mCarId = getIntent().getStringExtra("CarId");
    }

    private void initTitle() {
        setTitleText("认证车辆");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initView() {


    }
}
