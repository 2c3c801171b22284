/*
 * Declares the binding type for item_parking_lot. The layout has no binding variables and exposes
 * no views, so this type is only used to create the row through inflate or to attach to an
 * existing view through bind. Overloads without a component pass DataBindingUtil's default
 * component and delegate to the deprecated ones.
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
 * 停车场 row (filled by ParkingLotAdapter by id).
 */
public abstract class ItemParkingLotBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables the subclass watches; the implementation passes
   * 0.
   */
  protected ItemParkingLotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemParkingLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_parking_lot and returns the binding created for it; root only matters
    // for attaching and for layout params.
    return ViewDataBinding.<ItemParkingLotBinding>inflateInternal(inflater, R.layout.item_parking_lot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParkingLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the row is returned unattached and has no parent layout params.
    return ViewDataBinding.<ItemParkingLotBinding>inflateInternal(inflater, R.layout.item_parking_lot, null, false, component);
  }

  @NonNull
  public static ItemParkingLotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParkingLotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_parking_lot.
    return (ItemParkingLotBinding)bind(component, view, R.layout.item_parking_lot);
  }
}
