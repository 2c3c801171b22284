/*
 * Declares the view fields and the two @Bindable variables for the a_share_award_payment layout,
 * together with static factories that build its binding. The inflate overloads without a component
 * pass on DataBindingUtil's default component, and every inflate path ends in inflateInternal with
 * this layout's id. bind attaches to a view tree that is already inflated. The concrete subclass
 * supplies the setters, and the getters return whatever those setters last stored.
 */
package com.cynolio.ycw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AShareAwardPaymentBinding extends ViewDataBinding {
    /**
     * Holds a plain string for the viewModel variable; the getter returns it as stored, and it is
     * null until set.
     */
    @Bindable
    protected String mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    @NonNull
    public final android.widget.ImageView ivShareAwardBlog;
    @NonNull
    public final android.widget.ImageView ivShareAwardFriend;
    @NonNull
    public final android.widget.ImageView ivShareAwardQq;
    @NonNull
    public final android.widget.ImageView ivShareAwardWechat;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView tvBackHome;

    /**
     * Called by the generated subclass with views already found in the inflated layout.
     * _localFieldCount is the number of observable fields the subclass watches, which is zero for
     * this layout's subclass.
     */
    protected AShareAwardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivShareAwardBlog
            , android.widget.ImageView ivShareAwardFriend
            , android.widget.ImageView ivShareAwardQq
            , android.widget.ImageView ivShareAwardWechat
            , android.widget.LinearLayout llBottom
            , TextView textView32
            , TextView tvBackHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareAwardBlog = ivShareAwardBlog;
        this.ivShareAwardFriend = ivShareAwardFriend;
        this.ivShareAwardQq = ivShareAwardQq;
        this.ivShareAwardWechat = ivShareAwardWechat;
        this.llBottom = llBottom;
        this.textView32 = textView32;
        this.tvBackHome = tvBackHome;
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
    public static AShareAwardPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the two-argument overload with the default component, so no parent is given and the
        // root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AShareAwardPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static AShareAwardPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every component-taking inflate path ends here or in the next overload. The layout id
        // fixes which generated binding is created.
        return (AShareAwardPaymentBinding) ViewDataBinding.<AShareAwardPaymentBinding>inflateInternal(inflater, com.cynolio.ycw.R.layout.a_share_award_payment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AShareAwardPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (AShareAwardPaymentBinding) ViewDataBinding.<AShareAwardPaymentBinding>inflateInternal(inflater, com.cynolio.ycw.R.layout.a_share_award_payment, null, false, component);
    }

    @NonNull
    public static AShareAwardPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static AShareAwardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind, component first and layout id last, which builds
        // the binding for an existing view tree instead of inflating one.
        return (AShareAwardPaymentBinding) bind(component, view, com.cynolio.ycw.R.layout.a_share_award_payment);
    }
}
