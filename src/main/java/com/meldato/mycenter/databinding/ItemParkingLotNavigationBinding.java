/*
 * Declares the binding type for item_parking_lot_navigation, which has two bindable variables: a
 * click listener and a NearByParkingVM2 view model. The getters return the stored fields and the
 * setters are left to the implementation. Static inflate and bind methods create or attach an
 * instance for the layout, with overloads that fill in DataBindingUtil's default component.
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
 * 停车场 row (navigation list).
 */
public abstract class ItemParkingLotNavigationBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.NearByParkingVM2 mViewModel;

  protected ItemParkingLotNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind; no view receives
   * it until the next binding pass.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Like setClick, this only records the value and schedules a pass; texts change when that pass
   * runs.
   */
  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.NearByParkingVM2 viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.NearByParkingVM2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemParkingLotNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingLotNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_parking_lot_navigation and returns its binding.
    return ViewDataBinding.<ItemParkingLotNavigationBinding>inflateInternal(inflater, R.layout.item_parking_lot_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParkingLotNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingLotNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemParkingLotNavigationBinding>inflateInternal(inflater, R.layout.item_parking_lot_navigation, null, false, component);
  }

  @NonNull
  public static ItemParkingLotNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParkingLotNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_parking_lot_navigation.
    return (ItemParkingLotNavigationBinding)bind(component, view, R.layout.item_parking_lot_navigation);
  }
}
