/*
 * Declares the single root layout field and the viewModel and click variables for the a_splash
 * layout, with static factories that inflate or attach its binding. Overloads without a component
 * use DataBindingUtil's default one, and every inflate path ends in inflateInternal with
 * R.layout.a_splash. The setters are left to the subclass.
 */
package com.cynolio.ycw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.R;

public abstract class ASplashBinding extends ViewDataBinding {
    @Bindable
    protected String mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * The root LinearLayout of the layout itself, which is slot 0 in the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;

    /**
     * Receives llRoot from the subclass, which takes it from slot 0 of the mapped views, the
     * layout's root.
     */
    protected ASplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
    }

    public abstract void setViewModel(@Nullable String ViewModel);

    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ASplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ASplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static ASplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every component-taking inflate path passes R.layout.a_splash, and that id selects this
        // binding.
        return (ASplashBinding) ViewDataBinding.<ASplashBinding>inflateInternal(inflater, R.layout.a_splash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ASplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ASplashBinding) ViewDataBinding.<ASplashBinding>inflateInternal(inflater, R.layout.a_splash, null, false, component);
    }

    @NonNull
    public static ASplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static ASplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated splash view tree instead of inflating one.
        return (ASplashBinding) bind(component, view, R.layout.a_splash);
    }
}
