/*
 * Gives typed access to the six id-bearing views of the a_parking_space_book1 layout, a confirm
 * button, a refreshable RecyclerView list and three TextViews, together with two bound variables:
 * a click listener and a String. The static inflate and bind methods create or wrap the layout and
 * cast the result to this type. The constructor fills each public view field once.
 * AParkingSpaceBook1BindingImpl implements the abstract setters.
 */
package com.meldato.mycenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldato.mycenter.R;

public abstract class AParkingSpaceBook1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * The binding only holds the reference; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvToShow;

  @NonNull
  public final SwipeRefreshLayout srlToShow;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * AParkingSpaceBook1BindingImpl attaches this listener to btnConfirm, tvDestination and
   * tvSelectTime.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Declared as a String, unlike the view-model type used by the detail binding.
   */
  @Bindable
  protected String mViewModel;

  /**
   * The view arguments follow alphabetical field order. AParkingSpaceBook1BindingImpl must cast
   * each bindings slot into the matching position.
   */
  protected AParkingSpaceBook1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RecyclerView rvToShow, SwipeRefreshLayout srlToShow,
      TextView tvCurrentLocation, TextView tvDestination, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvToShow = rvToShow;
    this.srlToShow = srlToShow;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvDestination = tvDestination;
    this.tvSelectTime = tvSelectTime;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * AParkingSpaceBook1BindingImpl only stores the value; it requests no rebind and no view reads
   * it.
   */
  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AParkingSpaceBook1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AParkingSpaceBook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AParkingSpaceBook1Binding>inflateInternal(inflater, R.layout.a_parking_space_book1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static AParkingSpaceBook1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AParkingSpaceBook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AParkingSpaceBook1Binding>inflateInternal(inflater, R.layout.a_parking_space_book1, null, false, component);
  }

  /**
   * Wraps a view already inflated from a_parking_space_book1 with the default component.
   */
  public static AParkingSpaceBook1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AParkingSpaceBook1Binding bind(@NonNull View view, @Nullable Object component) {
    return (AParkingSpaceBook1Binding)bind(component, view, R.layout.a_parking_space_book1);
  }
}
