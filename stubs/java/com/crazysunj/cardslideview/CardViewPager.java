// Replacement for com.crazysunj.cardslideview.CardViewPager (com.crazysunj:cardslideview is not served).
// Working, small: a ViewPager that shows one card per data item, built by a CardHandler, with the
// neighbouring cards peeking in at the sides. The FragmentManager argument is kept for the caller's
// signature; cards are plain views here.
package com.crazysunj.cardslideview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class CardViewPager extends ViewPager {

    public CardViewPager(Context context) {
        this(context, null);
    }

    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int side = dp(30);
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
        setClipToPadding(false);
        setPageMargin(dp(10));
        setOffscreenPageLimit(2);
    }

    public <T> void bind(FragmentManager fm, final CardHandler<T> handler, List<T> data) {
        final List<T> items = data == null ? new ArrayList<>() : new ArrayList<>(data);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View card = handler.onBind(container.getContext(), items.get(position), position, items.size());
                container.addView(card);
                return card;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
