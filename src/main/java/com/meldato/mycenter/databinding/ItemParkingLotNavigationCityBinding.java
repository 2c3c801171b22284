/*
 * Declares the binding type for item_parking_lot_navigation_city. Three views of the row are
 * exposed as public final fields, set once in the constructor. The layout has no binding
 * variables, so callers fill those views themselves. Static inflate methods create the row and
 * bind attaches to an existing one, with overloads that pass DataBindingUtil's default component.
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
 * 停车场 row (navigation, all cities).
 */
public abstract class ItemParkingLotNavigationCityBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass from views it found by id; tvPrice is a RecyclerView.
   */
  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tvPrice;

  @NonNull
  public final android.widget.TextView tvSurplus;

  /**
   * Order is distance, price, surplus; the subclass must pass the views in that order.
   */
  protected ItemParkingLotNavigationCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDistance,
      androidx.recyclerview.widget.RecyclerView tvPrice,
      android.widget.TextView tvSurplus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvSurplus = tvSurplus;
  }

  @NonNull
  public static ItemParkingLotNavigationCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingLotNavigationCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_parking_lot_navigation_city; attachToRoot decides whether root
    // receives the new view.
    return ViewDataBinding.<ItemParkingLotNavigationCityBinding>inflateInternal(inflater, R.layout.item_parking_lot_navigation_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParkingLotNavigationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingLotNavigationCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the row comes back detached.
    return ViewDataBinding.<ItemParkingLotNavigationCityBinding>inflateInternal(inflater, R.layout.item_parking_lot_navigation_city, null, false, component);
  }

  @NonNull
  public static ItemParkingLotNavigationCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParkingLotNavigationCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_parking_lot_navigation_city.
    return (ItemParkingLotNavigationCityBinding)bind(component, view, R.layout.item_parking_lot_navigation_city);
  }
}
