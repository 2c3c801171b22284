/*
 * Declares the typed view handles and the bindable click listener for the a_coupon layout. It also
 * exposes static factories that inflate or bind that layout and return the concrete binding. Each
 * inflate and bind overload without a component argument passes the default component to its twin,
 * so every path ends in ViewDataBinding.inflateInternal or bind with R.layout.a_coupon.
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
 * 优惠券: the refreshable coupon list.
 */
public abstract class ACouponBinding extends ViewDataBinding {
  /**
   * Listener held for the layout's click variable; the subclass assigns it in setClick and
   * getClick returns it, possibly null.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCoupon;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Receives the two views already located by the subclass, so the public final fields are set
   * before any binding pass runs; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ACouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCoupon,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoupon = rvCoupon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ACouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * left unattached; passing true adds it to root.
   */
  @NonNull
  @Deprecated
  public static ACouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ACouponBinding>inflateInternal(inflater, R.layout.a_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ACouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ACouponBinding>inflateInternal(inflater, R.layout.a_coupon, null, false, component);
  }

  @NonNull
  public static ACouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view as an a_coupon root and casts it to this type.
   */
  @Deprecated
  public static ACouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ACouponBinding)bind(component, view, R.layout.a_coupon);
  }
}
