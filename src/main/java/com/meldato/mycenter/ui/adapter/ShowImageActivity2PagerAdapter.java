/*
 * Pages through a fixed list of pre-built views. Each page's key object is its view, which
 * instantiateItem adds to the container and destroyItem removes.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ShowImageActivity2PagerAdapter extends PagerAdapter {

    private ArrayList<View> viewLists;

    public ShowImageActivity2PagerAdapter() {
    }

    public ShowImageActivity2PagerAdapter(ArrayList<View> viewLists) {
        this.viewLists = viewLists;
    }

    @Override
    public int getCount() {
        return viewLists.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view is added and returned, which is what lets isViewFromObject use identity.
        container.addView(viewLists.get(position));
        return viewLists.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewLists.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works only because instantiateItem returns the page view itself.
        return view == object;
    }
}
