/*
 * Declares the binding for the recharge record row. It has one view-model variable, whose type
 * comes from the viewModel package rather than ui.viewmodel. No views are exposed as fields. Every
 * inflate and bind overload resolves to item_recharge, and the setter is left to the concrete
 * subclass.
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
 * 充值记录 row.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each rebind; it is null until setViewModel is called.
   */
  @Bindable
  protected com.meldato.mycenter.viewModel.RechargeListVM mViewModel;

  /**
   * No id'd views to hold; the subclass supplies zero observed fields.
   */
  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.meldato.mycenter.viewModel.RechargeListVM viewModel);

  @Nullable
  public com.meldato.mycenter.viewModel.RechargeListVM getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload. attachToRoot decides whether the row is added to root at once.
   */
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  /**
   * With no parent, the XML layout params of the layout root are not applied.
   */
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_recharge layout.
   */
  @NonNull
  public static ItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeBinding)bind(component, view, R.layout.item_recharge);
  }
}
