/*
 * Edits the user's nickname and profile picture and can also send a sex value. On start it shows
 * the stored nickname and sex, then hides the sex row. The binding's click handler passes every
 * click to UserInfoPresenter and then opens the picture viewer, starts picture selection, or saves
 * the name and sex. A picked image is shown at once, compressed, Base64-encoded and uploaded. The
 * returned path is saved in UserUtil, and onResume loads the picture from there.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityUserInfoBinding;
import com.meldato.mycenter.resp.HeadImagUrlResp;
import com.meldato.mycenter.ui.mvpview.UserInfoView;
import com.meldato.mycenter.ui.presenter.UserInfoPresenter;
import com.global.takephoto.activity.MyPhotoActivity;
import com.global.util.BitmapUtil;
import com.global.util.UploadImageUtils;
import com.global.util.UserUtil;
import com.global.wxkjutils.NameLengthFilter;
import com.waterbase.global.AppConfig;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.GlideUtil;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.ToastUtil;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

public class UserInfoActivity extends BaseActivity implements UserInfoView {
    private ActivityUserInfoBinding mBinding;
    private UserInfoPresenter mPresenter;
    private String mSex = "";

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> {
            // The presenter sees every click first, before the branches below.
            mPresenter.click(v);
            if (v.getId() == R.id.iv_headPic) {
                ShowImageActivity.startActivity(mContext);
            } else if (v.getId() == R.id.tv_update_headPic) {
                updateUserPhoto();
            } else if (v.getId() == R.id.btnRight) {
                String userName = mBinding.etUserName.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.showToast(mContext, "昵称不能为空");
                    return;
                }
                String spinnerSex = mBinding.spinnerSex.getSelectedItem().toString();

                // Converts the spinner label to the value sent to the server. A label that matches
                // none of the cases leaves mSex unchanged, which is "" until a match occurs.
                switch (spinnerSex) {
                    case "男":
                        mSex = "man";
                        break;
                    case "女":
                        mSex = "woman";
                        break;
                    case "保密":
                        mSex = "undefined";
                        break;
                }
                // The second argument is always sent as an empty string.
                mPresenter.commitUserInfo(userName, "", mSex);
            }
        });
    }

    private void updateUserPhoto() {
        Album.image(this) // Image selection.
                .singleChoice()
                .camera(true)
                .columnCount(4)
                .widget(
                        Widget.newDarkBuilder(this)
                                .statusBarColor(Color.BLACK)
                                .toolBarColor(Color.BLACK)
                                .title("请选择图片")
                                .build()
                )
                .onResult(result -> {
                    // The chosen local file is shown before the upload, so the picture changes
                    // even if the upload later fails.
                    Glide.with(this).load(result.get(0).getPath()).into(mBinding.ivHeadPic);
                    LogUtil.e("UserInfoActivity", ":CAO-----> updateUserPhoto:" + result.get(0).getPath());
                    UploadImageUtils.loadCircleImage(mBinding.ivHeadPic, result.get(0).getPath());
                    // getSmallBitmap provides the bytes that are uploaded in place of the original
                    // file.
                    byte[] bytes = BitmapUtil.getInstance().getSmallBitmap(result.get(0).getPath());
                    LogUtil.e("UserInfoActivity", ":CAO-----> updateUserPhoto:" + result.get(0).getPath() + "\tbytes" + bytes.length);
                    // Base64.DEFAULT adds line breaks to the encoded text. The image is uploaded
                    // under the name in AppConfig.headName.
                    mPresenter.uploadImage(AppConfig.headName, Base64.encodeToString(bytes, Base64.DEFAULT));
                })
                .start();
    }

    private void initData() {
        mPresenter = new UserInfoPresenter(this, this, this);
        // A static field, so this provider authority, built from the app's package name, is what
        // MyPhotoActivity sees from here on.
        MyPhotoActivity.authorities = getPackageName() + ".fileProvider";

    }

    private void initView() {
        // Applies NameLengthFilter with a limit of 14 to the nickname field.
        InputFilter[] filters = {new NameLengthFilter(14)};
        mBinding.etUserName.setFilters(filters);
        showUserNickAndSex();
    }

    private void showUserNickAndSex() {
        mBinding.etUserName.setText(UserUtil.getUserNickName());//昵称回显
        // The stored sex is matched against the three spinner labels. Any other value leaves the
        // spinner's default selection.
        switch (UserUtil.getUserSex()) {
            case "男":
                mBinding.spinnerSex.setSelection(0);
                break;
            case "女":
                mBinding.spinnerSex.setSelection(1);
                break;
            case "保密":
                mBinding.spinnerSex.setSelection(2);
                break;
        }
        mBinding.linerSex.setVisibility(View.GONE);//隐藏性别文本框
    }

    private void initTitle() {
        mBinding.toolbarTitle.setText("修改个人信息");
        mBinding.btnLeft.setTextViewText("取消");
        mBinding.btnRight.setTextViewText("完成");
        mBinding.btnRight.setTextViewColor(R.color.orange);
        // Cancel closes the screen without saving. Saving is handled in initListener under the
        // btnRight id.
        mBinding.btnLeft.setOnClickListener(view -> finish());
    }

    @Override
    public void resultImageUrlSuccess(HeadImagUrlResp respBean) {
        // The server path replaces the local preview and is stored so later onResume calls show
        // it.
        GlideUtil.loadCircleImage(mBinding.ivHeadPic, respBean.getFilePath(), 0, R.mipmap.ic_head_normal);
        UserUtil.setUserHeadImageUrl(respBean.getFilePath());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the picture always follows the URL stored in
        // UserUtil.
        UploadImageUtils.loadCircleImage(mBinding.ivHeadPic, UserUtil.getUserHeadImageUrl());//头像回显
    }

    //顶部沉浸式文件
    @Override
    protected boolean isDarkStatusBar() {
        return true;
    }

}
