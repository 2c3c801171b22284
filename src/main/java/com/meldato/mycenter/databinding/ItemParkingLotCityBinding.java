/*
 * Declares the binding type for item_parking_lot_city. It exposes four views of the row as public
 * final fields, set once in the constructor, and has no binding variables. Callers create it with
 * inflate or attach it with bind, then fill the views themselves. The overloads without a
 * component use DataBindingUtil's default component.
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
 * 停车场 row (city list).
 */
public abstract class ItemParkingLotCityBinding extends ViewDataBinding {
  /**
   * The four fields are handed in by the subclass after it finds them by id; tvPrice holds a
   * RecyclerView, not a TextView.
   */
  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvParkingType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tvPrice;

  @NonNull
  public final android.widget.TextView tvSurplus;

  /**
   * Parameter order is distance, parking type, price, surplus; the subclass must pass the matching
   * views in that order.
   */
  protected ItemParkingLotCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDistance,
      android.widget.TextView tvParkingType,
      androidx.recyclerview.widget.RecyclerView tvPrice,
      android.widget.TextView tvSurplus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
    this.tvParkingType = tvParkingType;
    this.tvPrice = tvPrice;
    this.tvSurplus = tvSurplus;
  }

  @NonNull
  public static ItemParkingLotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingLotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_parking_lot_city and returns its binding; attachToRoot decides
    // whether root receives the view.
    return ViewDataBinding.<ItemParkingLotCityBinding>inflateInternal(inflater, R.layout.item_parking_lot_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParkingLotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingLotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<ItemParkingLotCityBinding>inflateInternal(inflater, R.layout.item_parking_lot_city, null, false, component);
  }

  @NonNull
  public static ItemParkingLotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParkingLotCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_parking_lot_city.
    return (ItemParkingLotCityBinding)bind(component, view, R.layout.item_parking_lot_city);
  }
}
