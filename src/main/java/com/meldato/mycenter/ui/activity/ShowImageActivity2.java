/*
 * Shows a swipeable set of images given as URLs in the starting Intent. onCreate inflates the
 * layout through setView and sets the title and back icon. initData then reads the starting index
 * and the URL array from the Intent and calls initNetBanner, which positions and configures the
 * FlyBanner and loads the URLs into it. The Intent must carry the array under Extra_ImageDatas,
 * because its length is read without a null check.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ActivityShowImage2Binding;
import com.meldato.mycenter.ui.adapter.ShowImageActivity2PagerAdapter;
import com.global.ui.activity.TitleActivity;
import com.recker.flybanner.FlyBanner;

import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity2 extends TitleActivity {
    public static final String Extra_ImageData_Index = "Extra_ImageData_Index";
    public static final String Extra_ImageDatas = "Extra_ImageDatas";
    public static final String Extra_ImageData = "Extra_ImageData";
    private String[] mPhotos;
    private ShowImageActivity2PagerAdapter mAdapter;
    private int mIndex;
    private ActivityShowImage2Binding mBinding;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityShowImage2Binding) setView(R.layout.activity_show_image2);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initData() {
        Intent intent = getIntent();
        // With no index in the Intent, -1 is kept, and initNetBanner turns that into item 0.
        mIndex = intent.getIntExtra(Extra_ImageData_Index, -1);
        // The extra is cast to String[], so the sender must put a real String array; another
        // CharSequence array type would fail the cast.
        mPhotos = (String[]) intent.getCharSequenceArrayExtra(Extra_ImageDatas);
        for (int i = 0; i < mPhotos.length; i++) {
        }

        initNetBanner();
    }

    private void initTitle() {
        setTitleText("图片详情");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initView() {

    }

    private void initLocalBanner() {
        List<Integer> itemRess = new ArrayList<>();
        mBinding.bannerShowImage2.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 当点击时
            }
        });
    }

    /**
     * Copies the URLs into a list in their original order. It sets the position and the banner
     * options first and hands over the list last.
     */
    private void initNetBanner() {
        List<String> itemRess = new ArrayList<>();
        for (int i = 0; i < mPhotos.length; i++) {
            itemRess.add(mPhotos[i]);
        }
        // The banner position is the passed index plus one: the default -1 gives 0, and an index
        // of 2 gives 3.
        mBinding.bannerShowImage2.setCurrentItem(mIndex + 1);
        mBinding.bannerShowImage2.isStopSlidingForever(false);
        mBinding.bannerShowImage2.setPointsIsVisible(true);
        mBinding.bannerShowImage2.isAutoPlayAble(false);

        mBinding.bannerShowImage2.setImagesUrl(itemRess);
        mBinding.bannerShowImage2.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 当点击时
            }
        });
    }

    private void initListener() {

    }
}
