/*
 * Shows a three-image carousel in a ViewPager. Its adapter reports Integer.MAX_VALUE pages and
 * maps each position to an image by remainder, so the user can swipe either way. onCreate builds
 * the image and indicator views, installs the adapter at a large starting page, attaches a page
 * listener, then posts a runnable that after 3000 ms sends a message to the handler, which moves
 * to the next page. The page listener keeps a green bar and the indicators' enabled states in step
 * with the current image, and it re-arms the 3000 ms timer on each scroll event.
 */
package com.cynolio.ycw.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.global.ui.activity.TitleActivity;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.UiUtil;
import com.cynolio.ycw.R;
import com.cynolio.ycw.databinding.AAdvertisingCarouselBinding;

import java.util.ArrayList;

public class A_Advertising_Carousel extends TitleActivity {
    private AAdvertisingCarouselBinding mBinding;
    /**
     * Its length sets both how many images the remainder cycles through and how many indicators
     * are built; each bar is screen width divided by this length.
     */
    private int[] mImageIds = new int[]{R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3,};
    private ArrayList<ImageView> mImageViewList;
    private boolean isRunning=false;
    /**
     * Real (remainder) index of the last selected page, used to disable its indicator and to work
     * out swipe direction.
     */
    private int previousSelectedPosition = 0;
    private boolean isLeft = true;
    private Runnable mRunnable;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, A_Advertising_Carousel.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AAdvertisingCarouselBinding) setView(R.layout.a_advertising_carousel);
        // Order matters: initData fills the image list and indicator container that initAdapter
        // reads. The listener is added after setCurrentItem, so the initial jump does not run
        // onPageSelected, and previousSelectedPosition is set to 0 by hand.
        initView();
        initData();
        initAdapter();
        initListener();
        mRunnable = () -> {
            Message msg = new Message();
            handler.sendMessage(msg);
        };
        // The first auto-advance fires 3000 ms after creation; later ones rely on onPageScrolled
        // re-posting the runnable when each advance scrolls the pager.
        handler.postDelayed(mRunnable, 3000);

    }

    /**
     *监听
     */
    private void initListener() {
        mBinding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Removing before re-posting keeps one pending runnable at most, so during a drag
                // the timer keeps restarting and only fires 3000 ms after the last scroll event.
                handler.removeCallbacks(mRunnable);
                Log.d(TAG, "onPageSelected，page:" + position);
                handler.postDelayed(mRunnable, 3000);
            }

            @Override
            public void onPageSelected(int position) {
                // True when the new image follows the previous one, wrapping around: previous 2
                // and position 3000003 give 0 == 3 % 3, so true.
                isLeft = position % mImageViewList.size() == (previousSelectedPosition + 1) % mImageViewList.size();
                if (isLeft ) {
                    LogUtil.e("onPageScrolled", "--->左划");
                } else {
                    LogUtil.e("onPageScrolled", "--->右划");
                }
                int realPosition = position % mImageViewList.size();
                // 更新小红点的位置
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.ivRedPoint.getLayoutParams();
                // The bar moves in thirds of the screen width: on a 1080 px screen, image 1 gives
                // 360 and image 2 gives 720.
                if (realPosition == 0) {
                    layoutParams.leftMargin = 0;
                } else if (realPosition == 1) {
                    layoutParams.leftMargin = UiUtil.getScreenWidth(mContext) / 3;
                } else if (realPosition == 2) {
                    layoutParams.leftMargin = 2 * UiUtil.getScreenWidth(mContext) / 3;
                }
                mBinding.ivRedPoint.setLayoutParams(layoutParams);
                // 改变选中位置的指示器状态
                mBinding.llContainer.getChildAt(previousSelectedPosition).setEnabled(false);
                mBinding.llContainer.getChildAt(realPosition).setEnabled(true);
                // 更新之前的位置是当前位置
                previousSelectedPosition = realPosition;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dropping queued runnables and messages stops handleMessage from paging the ViewPager
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initData() {
        mImageViewList = new ArrayList<>();
        for (int i = 0; i < mImageIds.length; i++) {
            //设置图片
            ImageView iv = new ImageView(mContext);
            iv.setBackgroundResource(mImageIds[i]);
            mImageViewList.add(iv);

            // 给容器添加一个小圆点指示器,看源码知小圆点指示器的容器设为"线性",这样添加的新的圆点都是在上一个的右边
            ImageView point = new ImageView(mContext);
            point.setBackground(changedImageViewShape());
            point.setImageResource(R.drawable.shape_rectangle_black);

            // 注意:水平的线性布局,后面挨着的小圆点都是在第一个小圆点的右边,
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            point.setLayoutParams(layoutParams);
            mBinding.llContainer.addView(point);
        }
    }

    private GradientDrawable changedImageViewShape() {
        GradientDrawable gd = new GradientDrawable();
        //这里修改shape属性
        // 类型?Rectangle
        gd.setShape(GradientDrawable.RECTANGLE);
        // Width is the screen width divided by the image count, so three bars span the screen;
        // height is 5 px.
        gd.setSize(UiUtil.getScreenWidth(mContext) / mImageIds.length, 5);
        // 动态设置颜色
        gd.setColor(Color.GREEN);
        return gd;
    }

    public void initView() {
        mBinding.ivRedPoint.setBackground(changedImageViewShape());
        UiUtil.getScreenDensity(this);
        UiUtil.getScreenDensityDpi(this);
        UiUtil.getScreenWidth(mContext);
    }


    private void initAdapter( ) {
        // 初始化时，给圆点的容器的第一个圆点默认选择状态
        mBinding.llContainer.getChildAt(0).setEnabled(true);
        previousSelectedPosition = 0;
        // 设置ViewPager的适配器，实现无限轮播
        mBinding.vpGuide.setAdapter(new Adapter_Guide());
        int startItem = (Integer.MAX_VALUE / 2 ) % mImageViewList.size();
        // 一开始让ViewPager显示在一个很大的位置,这样两边都可以滑动
        mBinding.vpGuide.setCurrentItem(3000000);
    }

    private class Adapter_Guide extends PagerAdapter {

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // position可能是很大的值,取余得到实际图片的位置
            int realPosition = position % mImageViewList.size();
            // Position 3000001 maps to image 1; the list holds one view per image.
            ImageView imageView = mImageViewList.get(realPosition);
            container.addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Each message advances one page; the remainder mapping wraps the last image back to
            // the first.
            mBinding.vpGuide.setCurrentItem(mBinding.vpGuide.getCurrentItem() + 1);
        }
    };
}
