/*
 * Shows the user's head image and lets them replace it. The right icon in the title opens a
 * single-choice album picker with camera support. The chosen file is shrunk by BitmapUtil, encoded
 * with Base64 and uploaded through the presenter under AppConfig.headName. When the presenter
 * reports success, the returned file path becomes the user's head image URL and the screen closes.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityShowImageBinding;
import com.meldato.mycenter.resp.HeadImagUrlResp;
import com.meldato.mycenter.ui.mvpview.ShowImageView;
import com.meldato.mycenter.ui.presenter.ShowImagePresenter;
import com.global.ui.activity.TitleActivity;
import com.global.util.BitmapUtil;
import com.global.util.UploadImageUtils;
import com.global.util.UserUtil;
import com.waterbase.global.AppConfig;
import com.waterbase.utile.ToastUtil;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

public class ShowImageActivity extends TitleActivity implements ShowImageView {

    public static final String SHOW_IMAGE_ACTIVITY_IMAGE_URL = "show_image_activity_image_url";
    private ActivityShowImageBinding mBinding;
    private ShowImagePresenter mPresenter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts the URL under SHOW_IMAGE_ACTIVITY_IMAGE_URL; the image shown on screen comes from
     * UserUtil in onResume.
     */
    public static void startActivity(Context context, String imageUrl) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra(SHOW_IMAGE_ACTIVITY_IMAGE_URL, imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityShowImageBinding) setView(R.layout.activity_show_image);
        initTitle();

        initView();
        initData();
        initListener();
    }

    private void initData() {

        mPresenter = new ShowImagePresenter(this, this, this);
        // Every click from the layout is handed to the presenter.
        mBinding.setClick(view -> {
            mPresenter.click(view);
        });
    }

    private void initTitle() {
        setTitleText("图片详情");
        setLeftOneImagePic(R.mipmap.ic_back);
        setRightOneImageVisibity(true);
        rightOneImage.setImageResource(R.mipmap.icon_show_image_menu);
    }

    @Override
    protected void rightOneImageOnClick() {
        Album.image(this)// Image selection.
                .singleChoice()
                .camera(true)
                .columnCount(4)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title("图片选择")
                                .build()
                ).onResult(result -> {
            // Only the first entry is read, which is the single choice the picker allows.
            String path = result.get(0).getPath();
            byte[] smallBitmap = BitmapUtil.getInstance().getSmallBitmap(path);

            mPresenter.uploadImage(AppConfig.headName, Base64.encodeToString(smallBitmap, Base64.DEFAULT));
        })
                .onCancel(result -> ToastUtil.showToast(ShowImageActivity.this, "取消"))
                .start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the image follows the stored URL whenever the screen comes
        // back into view.
        UploadImageUtils.loadCircleImage(mBinding.imageView, UserUtil.getUserHeadImageUrl());
    }

    private void initListener() {
    }

    private void initView() {

    }

    @Override
    public void resultImageUrlSuccess(HeadImagUrlResp response) {
        // Only the file path from the response is kept, and the screen closes right after without
        // reloading the image.
        UserUtil.setUserHeadImageUrl(response.getFilePath());
        finish();
    }
}
