/*
 * Declares the binding type for a_carport_share. It exposes the swipe-refresh container and its
 * recycler list as public final fields, and it holds the click listener set through the click
 * variable. The protected constructor receives those two views already found by the subclass and
 * stores them once. Every inflate and bind overload uses the same layout id; the non-deprecated
 * ones pass DataBindingUtil's default component on to the deprecated ones.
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
 * 我的车位 (carport share): the carport list and the add button.
 */
public abstract class ACarportShareBinding extends ViewDataBinding {
  /**
   * The listener set by the subclass's setClick; getClick returns null until then.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Callers use the list directly, for example to set an adapter; it is assigned only once, in the
   * constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCarportShare;

  /**
   * The pull-to-refresh container that wraps the list; like the list, it is fixed at construction.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlCarportShare;

  /**
   * The subclass passes 0 observable local fields, and the two views it cast from its bindings
   * array.
   */
  protected ACarportShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCarportShare,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlCarportShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCarportShare = rvCarportShare;
    this.srlCarportShare = srlCarportShare;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ACarportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACarportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent or only uses the
    // parent's layout parameters.
    return ViewDataBinding.<ACarportShareBinding>inflateInternal(inflater, R.layout.a_carport_share, root, attachToRoot, component);
  }

  @NonNull
  public static ACarportShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACarportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ACarportShareBinding>inflateInternal(inflater, R.layout.a_carport_share, null, false, component);
  }

  @NonNull
  public static ACarportShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ACarportShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a_carport_share for the cast to this type to hold.
    return (ACarportShareBinding)bind(component, view, R.layout.a_carport_share);
  }
}
