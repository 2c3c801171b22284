/*
 * A typed handle for the a_advertising_carousel layout. It keeps final references to four of its
 * views (a ViewPager, two ImageViews and a LinearLayout) and two bindable variables, a String view
 * model and a click listener. Every static inflate and bind overload ends in a ViewDataBinding
 * call with that one layout id. A subclass such as AAdvertisingCarouselBindingImpl supplies the
 * views and implements the two setters.
 */
package com.cynolio.ycw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynolio.ycw.R;

public abstract class AAdvertisingCarouselBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivRedPoint;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ViewPager vpGuide;
    @Bindable
    protected String mViewModel;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The views must arrive already resolved from the inflated tree, because the fields are final
     * and cannot be filled in later. The two ImageView parameters share a type, so passing them
     * swapped would still compile.
     */
    protected AAdvertisingCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, ImageView ivRedPoint, LinearLayout llContainer, ViewPager vpGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivRedPoint = ivRedPoint;
        this.llContainer = llContainer;
        this.vpGuide = vpGuide;
    }

    public abstract void setViewModel(@Nullable String viewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static AAdvertisingCarouselBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AAdvertisingCarouselBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is present it supplies layout parameters, and attachToRoot decides whether the
        // inflated view is also added to it.
        return ViewDataBinding.<AAdvertisingCarouselBinding>inflateInternal(inflater, R.layout.a_advertising_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static AAdvertisingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AAdvertisingCarouselBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns the inflated view detached, with no parent
        // layout parameters.
        return ViewDataBinding.<AAdvertisingCarouselBinding>inflateInternal(inflater, R.layout.a_advertising_carousel, null, false, component);
    }

    public static AAdvertisingCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AAdvertisingCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the top view of an a_advertising_carousel layout.
        return (AAdvertisingCarouselBinding)bind(component, view, R.layout.a_advertising_carousel);
    }
}
