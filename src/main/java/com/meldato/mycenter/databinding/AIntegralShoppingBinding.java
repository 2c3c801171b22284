/*
 * Declares the binding for the a_integral_shopping layout, exposing its swipe-refresh container
 * and the RecyclerView as final public fields. It has no bound variables, so a caller only
 * inflates or binds it and then works with the two views directly. The inflate overloads go
 * through ViewDataBinding.inflateInternal with this layout id, and bind attaches to a root that is
 * already inflated.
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
 * 积分商城: the refreshable goods list.
 */
public abstract class AIntegralShoppingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout gankSwipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * The views arrive already found by the subclass. _localFieldCount is the number of observable
   * fields that the subclass tracks.
   */
  protected AIntegralShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout gankSwipeRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gankSwipeRefreshLayout = gankSwipeRefreshLayout;
    this.recyclerview = recyclerview;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Either way, root supplies the
   * LayoutParams for the layout's top element.
   */
  @NonNull
  public static AIntegralShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AIntegralShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AIntegralShoppingBinding>inflateInternal(inflater, R.layout.a_integral_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static AIntegralShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AIntegralShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AIntegralShoppingBinding>inflateInternal(inflater, R.layout.a_integral_shopping, null, false, component);
  }

  @NonNull
  public static AIntegralShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a specific binding component instead of the default one.
   */
  @Deprecated
  public static AIntegralShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AIntegralShoppingBinding)bind(component, view, R.layout.a_integral_shopping);
  }
}
