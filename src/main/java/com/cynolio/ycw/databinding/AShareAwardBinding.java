/*
 * Declares the share-award screen's typed view handles, its two bindable variables and the static
 * factories that build a binding for the a_share_award layout. Every inflate overload without a
 * component fills in DataBindingUtil's default component and ends in inflateInternal. bind instead
 * maps a view that is already inflated. The concrete subclass implements setViewModel and
 * setClick, and the getters only return what those setters stored in mViewModel and mClick.
 */
package com.cynolio.ycw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldato.mycenter.resp.ShareAwardResp;

/**
 * Base binding for the a_share_award layout. viewModel is the ShareAwardResp whose coupon type and
 * time are shown; click is the listener of the four share icons.
 */
public abstract class AShareAwardBinding extends ViewDataBinding {
    @Bindable
    protected ShareAwardResp mViewModel;
    /**
     * Backs getClick; it stays null until the subclass setter writes a listener.
     */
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
    public final android.widget.RelativeLayout rlShareAwardCoupons;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView tvShareAwardCouponType;
    @NonNull
    public final TextView tvShareAwardCouponValidity;
    @NonNull
    public final TextView tvShareAwardUseLimit;

    /**
     * Fields are assigned by position, in the order AShareAwardBindingImpl passes its slots.
     */
    protected AShareAwardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivShareAwardBlog
            , android.widget.ImageView ivShareAwardFriend
            , android.widget.ImageView ivShareAwardQq
            , android.widget.ImageView ivShareAwardWechat
            , android.widget.LinearLayout llBottom
            , android.widget.RelativeLayout rlShareAwardCoupons
            , TextView textView32
            , TextView tvShareAwardCouponType
            , TextView tvShareAwardCouponValidity
            , TextView tvShareAwardUseLimit
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareAwardBlog = ivShareAwardBlog;
        this.ivShareAwardFriend = ivShareAwardFriend;
        this.ivShareAwardQq = ivShareAwardQq;
        this.ivShareAwardWechat = ivShareAwardWechat;
        this.llBottom = llBottom;
        this.rlShareAwardCoupons = rlShareAwardCoupons;
        this.textView32 = textView32;
        this.tvShareAwardCouponType = tvShareAwardCouponType;
        this.tvShareAwardCouponValidity = tvShareAwardCouponValidity;
        this.tvShareAwardUseLimit = tvShareAwardUseLimit;
    }

    /**
     * Implementations must assign mViewModel, since getViewModel reads only that field.
     */
    public abstract void setViewModel(@Nullable ShareAwardResp ViewModel);

    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public ShareAwardResp getViewModel() {
        return mViewModel;
    }

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static AShareAwardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component; like the overload it calls, it inflates with no
        // parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AShareAwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static AShareAwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates a_share_award and builds the matching binding; the cast holds
        // because this layout id maps to this binding type.
        return (AShareAwardBinding) ViewDataBinding.<AShareAwardBinding>inflateInternal(inflater, com.cynolio.ycw.R.layout.a_share_award, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AShareAwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the caller must add getRoot() to a parent itself.
        return (AShareAwardBinding) ViewDataBinding.<AShareAwardBinding>inflateInternal(inflater, com.cynolio.ycw.R.layout.a_share_award, null, false, component);
    }

    @NonNull
    public static AShareAwardBinding bind(@NonNull View view) {
        // For a view already inflated from a_share_award; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static AShareAwardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build over the existing view
        // tree.
        return (AShareAwardBinding) bind(component, view, com.cynolio.ycw.R.layout.a_share_award);
    }
}
