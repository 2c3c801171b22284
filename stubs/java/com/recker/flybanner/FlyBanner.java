// Replacement for com.recker.flybanner.FlyBanner (com.recker.flybanner:flybanner, jcenter only: not served).
// Working, small: a ViewPager image carousel with indicator dots and optional auto-play. With more than one
// image it loops: pager positions 0 and n+1 are copies of the last and first image, so image i sits at pager
// position i + 1 (hence callers pass index + 1 to setCurrentItem). Images are resource ids or URLs (loaded
// off the main thread with HttpURLConnection).
package com.recker.flybanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the images, the pager and the dots in step. Setting images stops auto-play, rebuilds the
 * adapter and the dots, and moves to position 1 (0 for one image, or a stored setCurrentItem value
 * clamped to the last page) before restarting. When scrolling settles on a copy page, the pager
 * jumps to the real page without animation: with 3 images, position 0 goes to 3 and 4 goes to 1,
 * while toRealPosition maps 0 to image 2 and 4 to image 0. Auto-play moves one page every 3 s
 * while there are two or more images. It pauses on touch-down and resumes on up or cancel, unless
 * isStopSlidingForever let a touch end it, and it stops on detach. URL bitmaps load on a shared
 * two-thread pool and are set on the main thread; a failed load leaves the page empty. Clicks
 * report the image index.
 */
public class FlyBanner extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final long AUTO_PLAY_DELAY_MS = 3000;
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

    private final ViewPager mPager;
    private final LinearLayout mPoints;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mImages = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlayAble = true;
    private boolean mStopSlidingForever;
    private boolean mStoppedByUser;
    private int mPendingItem = -1;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (getCount() > 1) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, AUTO_PLAY_DELAY_MS);
            }
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        mPoints.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(mPoints, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int n = getCount();
                if (state != ViewPager.SCROLL_STATE_IDLE || n <= 1) return;
                int current = mPager.getCurrentItem();
                if (current == 0) mPager.setCurrentItem(n, false);
                else if (current == n + 1) mPager.setCurrentItem(1, false);
            }
        });
    }

    public void setImagesUrl(List<String> urls) {
        setImageList(urls);
    }

    public void setImages(List<Integer> resIds) {
        setImageList(resIds);
    }

    private void setImageList(List<?> images) {
        stopAutoPlay();
        mImages.clear();
        if (images != null) mImages.addAll(images);
        mPager.setAdapter(new BannerAdapter());
        buildPoints();
        int start = getCount() > 1 ? 1 : 0;
        if (mPendingItem >= 0) start = Math.min(mPendingItem, Math.max(0, mPager.getAdapter().getCount() - 1));
        mPager.setCurrentItem(start, false);
        updatePoints();
        startAutoPlay();
    }

    /** Pager position; with a looping banner image i is at i + 1. Kept until images are set. */
    public void setCurrentItem(int item) {
        mPendingItem = item;
        if (mPager.getAdapter() != null && mPager.getAdapter().getCount() > 0) {
            mPager.setCurrentItem(Math.min(item, mPager.getAdapter().getCount() - 1), false);
        }
    }

    public void setPointsIsVisible(boolean visible) {
        mPoints.setVisibility(visible ? VISIBLE : GONE);
    }

    public void isAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (autoPlayAble) startAutoPlay(); else stopAutoPlay();
    }

    /** When true, the first touch by the user stops auto-play for good. */
    public void isStopSlidingForever(boolean stopSlidingForever) {
        mStopSlidingForever = stopSlidingForever;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (mAutoPlayAble && !mStoppedByUser && getCount() > 1) mHandler.postDelayed(mAutoPlay, AUTO_PLAY_DELAY_MS);
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoPlay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (mStopSlidingForever) mStoppedByUser = true;
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int getCount() {
        return mImages.size();
    }

    /** Index into mImages of a pager position. */
    private int toRealPosition(int position) {
        int n = getCount();
        if (n <= 1) return 0;
        return (position - 1 + n) % n;
    }

    private void buildPoints() {
        mPoints.removeAllViews();
        if (getCount() <= 1) return;
        for (int i = 0; i < getCount(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mPoints.addView(point, lp);
        }
    }

    private void updatePoints() {
        int selected = toRealPosition(mPager.getCurrentItem());
        for (int i = 0; i < mPoints.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            mPoints.getChildAt(i).setBackground(dot);
        }
    }

    /** Loads an image URL off the main thread and shows it if the page still wants it. */
    private void loadUrl(final ImageView image, final String url) {
        image.setTag(url);
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            } catch (Exception ignored) {
                // the page stays empty, as with a failed image load
            }
            final Bitmap result = bitmap;
            if (result != null) {
                mHandler.post(() -> {
                    if (url.equals(image.getTag())) image.setImageBitmap(result);
                });
            }
        });
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int n = FlyBanner.this.getCount();
            return n > 1 ? n + 2 : n;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = toRealPosition(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Object source = mImages.get(real);
            if (source instanceof Integer) {
                image.setImageResource((Integer) source);
            } else {
                loadUrl(image, String.valueOf(source));
            }
            image.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(real);
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
