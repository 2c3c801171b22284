/*
 * Declares the two text view fields and the viewModel and click variables for the
 * a_show_um_message_bean layout, plus static factories that create or attach its binding. The
 * inflate overloads fill in DataBindingUtil's default component and, in the short form, no parent;
 * all of them end in inflateInternal with this layout's id. bind wraps a view tree that is already
 * inflated.
 */
package com.cynolio.ycw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AShowUmMessageBeanBinding extends ViewDataBinding {
    /**
     * String view model; the getter returns the last stored value, or null if none has been set.
     */
    @Bindable
    protected String mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    @NonNull
    public final TextView tvShowUmMessageBeanContent;
    @NonNull
    public final TextView tvShowUmMessageBeanTicker;

    /**
     * The subclass passes the two text views in content-then-ticker order, matching the fields;
     * swapping them would still compile.
     */
    protected AShowUmMessageBeanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvShowUmMessageBeanContent
            , TextView tvShowUmMessageBeanTicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShowUmMessageBeanContent = tvShowUmMessageBeanContent;
        this.tvShowUmMessageBeanTicker = tvShowUmMessageBeanTicker;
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
    public static AShowUmMessageBeanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attach, so the returned root is not part of any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AShowUmMessageBeanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the tree is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static AShowUmMessageBeanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AShowUmMessageBeanBinding) ViewDataBinding.<AShowUmMessageBeanBinding>inflateInternal(inflater, com.cynolio.ycw.R.layout.a_show_um_message_bean, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AShowUmMessageBeanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (AShowUmMessageBeanBinding) ViewDataBinding.<AShowUmMessageBeanBinding>inflateInternal(inflater, com.cynolio.ycw.R.layout.a_show_um_message_bean, null, false, component);
    }

    @NonNull
    public static AShowUmMessageBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static AShowUmMessageBeanBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree of this layout with the given component instead of inflating
        // one.
        return (AShowUmMessageBeanBinding) bind(component, view, com.cynolio.ycw.R.layout.a_show_um_message_bean);
    }
}
