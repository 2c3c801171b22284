/*
 * Binds the item_coupon row to a CouponVM, its only bindable variable. The view model is kept in a
 * protected field and changed only through the abstract setViewModel, which ItemCouponBindingImpl
 * implements. The constructor stores the row container and the coupon type and use limit text
 * views as public final fields. The static inflate and bind methods create or attach instances
 * through the data binding library with R.layout.item_coupon.
 */
package com.meldato.mycenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meldato.mycenter.R;

/**
 * 优惠券 row: type, use limit and expiry date.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  /**
   * ItemCouponBindingImpl reads only the end date from it; the type and limit views are not
   * written by the binding.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.CouponVM mViewModel;

  /**
   * The row's root view, slot 0 of the mapping.
   */
  @NonNull
  public final android.widget.RelativeLayout rlItemCoupons;

  @NonNull
  public final android.widget.TextView tvCouponType;

  @NonNull
  public final android.widget.TextView tvUseLimit;

  /**
   * Each view is assigned once, and the subclass passes 0 observable fields.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlItemCoupons,
      android.widget.TextView tvCouponType,
      android.widget.TextView tvUseLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemCoupons = rlItemCoupons;
    this.tvCouponType = tvCouponType;
    this.tvUseLimit = tvUseLimit;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.CouponVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.CouponVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_coupon.
   */
  @NonNull
  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
