/*
 * Shows a swipeable gallery of image URLs passed in the launching intent, with a row of dot
 * indicators under it. initView builds one ImageView per URL, loaded by Glide and closing the
 * screen on tap, and one dot per URL, and keeps them in two parallel lists indexed by page
 * position. The pager adapter hands out those prebuilt views rather than creating new ones. The
 * page-change listener recolours the dots so that only the dot at the selected position is
 * highlighted. onCreate calls initView before initListener, so the pages and dots exist before any
 * page event arrives.
 */
package com.meldato.mycenter.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.AShowThreeImageBinding;
import com.meldato.mycenter.ui.presenter.SharedParkingPresenter;
import com.global.ui.activity.TitleActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class A_Show_Three_Image extends TitleActivity {


    public static final String Extra_ImageData = "Extra_ImageData";
    private AShowThreeImageBinding mBinding;
    /**
     * Intent key for the start page; initView falls back to -1 when it is absent.
     */
    public static final String Extra_ImageData_Index = "Extra_ImageData_Index";
    /**
     * Intent key for the string array of image URLs; its length sets the number of pages and the
     * number of dots.
     */
    public static final String Extra_ImageDatas = "Extra_ImageDatas";
    private String[] mImageArray;
    private int mIndex;
    private List<String> mStrings;
    private SharedParkingPresenter mPresenter;

    /**
     * Prebuilt page views, one per URL in URL order; the adapter indexes this list directly by
     * page position.
     */
    private List<ImageView> images = new ArrayList<>();
    /**
     * Dot indicators in the same order as images, so index i of each list refers to the same page.
     */
    private List<ImageView> dots = new ArrayList<>();
    private List<View> mDotViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AShowThreeImageBinding) setView(R.layout.a_show_three_image);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setDotView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    private void initView() {
        //共享元素过渡动画的标识（id）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Read only on API 21 and up, where setTransitionName exists.
            String transitionName = getIntent().getStringExtra("transitionName");
            mBinding.vpImage.setTransitionName(transitionName);
        }
        mImageArray = getIntent().getStringArrayExtra(Extra_ImageDatas);
        // A missing index gives -1, and setDotView(-1) then matches no dot, so every dot stays
        // grey.
        mIndex = getIntent().getIntExtra(Extra_ImageData_Index, -1);
        mStrings = Arrays.asList(mImageArray);

        for (int i = 0; i < mStrings.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            //设置图片的布局
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            Glide.with(mContext).load(mStrings.get(i)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping any image closes the viewer.
                    finish();
                }
            });
            ImageView dot = new ImageView(mContext);
            dot.setImageResource(R.mipmap.icon_pot_grey);
            dot.setMaxHeight(50);
            dot.setMaxWidth(50);
            // Each dot is 40×40 px with a 20 px gap on its left, so N dots take N × 60 px of the
            // row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(40, 40);
            layoutParams.leftMargin = 20;
            dot.setLayoutParams(layoutParams);
            dot.setEnabled(false);
            mBinding.linearNavi.addView(dot);
            dots.add(dot);
            //集合中存放创建的view视图
            images.add(imageView);
        }
        mBinding.vpImage.setAdapter(mPagerAdapter);
        // Keeps one page on each side of the current one attached, so neighbouring images are
        // already loaded when the user swipes.
        mBinding.vpImage.setOffscreenPageLimit(1);
        mBinding.vpImage.setCurrentItem(this.mIndex);
        setDotView(this.mIndex);
    }

    /**
     * Highlights the dot whose index equals the given page and resets every other dot to grey; an
     * index outside 0..size-1 leaves all of them grey.
     */
    private void setDotView(int index) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(index == i ? R.mipmap.icon_unpot :
                    R.mipmap.icon_pot_grey);
        }
    }

    private void initTitle() {
        setTitleText("图片详情");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initData() {

    }

    PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // The page count comes from the URL list, which has the same size as images.
            return mStrings.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Returns the prebuilt view itself as the page key, which is why isViewFromObject
            // compares by identity.
            ImageView imageView = images.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView imageView = images.get(position);
            // Only detaches the view; it stays in images and is added back when this page is
            // instantiated again.
            container.removeView(imageView);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    };
}
