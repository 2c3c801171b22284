/*
 * Abstract binding for the item_wallet layout, which exposes no view fields and has only a
 * bindable ParkingCardRespVM. Static inflate and bind methods pass R.layout.item_wallet to
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the subclass, which flags the
 * change and rebinds.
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
 * 交易明细 row: type, plate, time, amount and method.
 */
public abstract class ItemWalletBinding extends ViewDataBinding {
  /**
   * May be null; it is read when the views are next bound.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.ParkingCardRespVM mViewModel;

  /**
   * Takes no view arguments, because no view in this layout is published as a field.
   */
  protected ItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations schedule a rebind instead of updating views right away.
   */
  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.ParkingCardRespVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.ParkingCardRespVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, null, false, component);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_wallet.
    return (ItemWalletBinding)bind(component, view, R.layout.item_wallet);
  }
}
