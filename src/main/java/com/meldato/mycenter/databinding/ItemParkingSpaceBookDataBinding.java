/*
 * Declares the binding for the parking booking row. It holds two view-model variables: one for the
 * lot details and one for the time and price period. It also exposes three views that have ids but
 * take no bound data. Every static inflate and bind overload resolves to the layout
 * item_parking_space_book_data and returns the concrete subclass that the data binding runtime
 * creates. The setters are left to that subclass, which records which variable changed and
 * schedules a rebind.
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
 * 可预约停车场 row: lot, distance, free places, price period and the book button.
 */
public abstract class ItemParkingSpaceBookDataBinding extends ViewDataBinding {
  /**
   * Lot data that the subclass reads for the name, distance, address and count texts on each
   * rebind. It stays null until setViewModel is called.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM mViewModel;

  /**
   * Period data that supplies the begin time, end time, price and unit hours. It is kept separate
   * so it can change without rewriting the lot texts.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM2 mViewModel2;

  @NonNull
  public final android.widget.LinearLayout llPrice;

  @NonNull
  public final android.widget.TextView tvCommit;

  @NonNull
  public final android.widget.TextView tvPriceWarnning;

  /**
   * Receives the three id'd views that the subclass has already looked up. _localFieldCount is the
   * number of observed fields, and the subclass passes zero.
   */
  protected ItemParkingSpaceBookDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llPrice,
      android.widget.TextView tvCommit,
      android.widget.TextView tvPriceWarnning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrice = llPrice;
    this.tvCommit = tvCommit;
    this.tvPriceWarnning = tvPriceWarnning;
  }

  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel2(@Nullable com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM2 viewModel2);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM2 getViewModel2() {
    return mViewModel2;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the row is added to root at
   * once; otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemParkingSpaceBookDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingSpaceBookDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParkingSpaceBookDataBinding>inflateInternal(inflater, R.layout.item_parking_space_book_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML layout params of the layout root are not applied until the
   * view is added to one.
   */
  @NonNull
  public static ItemParkingSpaceBookDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingSpaceBookDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemParkingSpaceBookDataBinding>inflateInternal(inflater, R.layout.item_parking_space_book_data, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_parking_space_book_data layout.
   */
  @NonNull
  public static ItemParkingSpaceBookDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParkingSpaceBookDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParkingSpaceBookDataBinding)bind(component, view, R.layout.item_parking_space_book_data);
  }
}
