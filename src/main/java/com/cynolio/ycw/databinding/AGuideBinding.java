/*
 * A typed handle for the a_guide layout. It keeps final references to a start Button, a red-point
 * ImageView, a LinearLayout container and a ViewPager, along with a bindable String view model and
 * a bindable click listener. The static inflate and bind overloads all pass the a_guide layout id
 * to ViewDataBinding. A subclass such as AGuideBindingImpl implements the setters and hands in the
 * views.
 */
package com.cynolio.ycw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynolio.ycw.R;

public abstract class AGuideBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStart;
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
     * Each view parameter has a different type, so a misordered subclass call fails to compile.
     * The final fields can only be assigned here.
     */
    protected AGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnStart, ImageView ivRedPoint, LinearLayout llContainer, ViewPager vpGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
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
    public static AGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so that callers do not have to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given it provides layout parameters, and the inflated view is added to it
        // only when attachToRoot is true.
        return ViewDataBinding.<AGuideBinding>inflateInternal(inflater, R.layout.a_guide, root, attachToRoot, component);
    }

    @NonNull
    public static AGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no root and no attaching, the returned view has no parent layout parameters until
        // it is added somewhere.
        return ViewDataBinding.<AGuideBinding>inflateInternal(inflater, R.layout.a_guide, null, false, component);
    }

    public static AGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the top view of an a_guide layout for this cast to hold.
        return (AGuideBinding)bind(component, view, R.layout.a_guide);
    }
}
