/*
 * Declares the typed view handles for fragment_parking_one, which are a swipe-to-refresh container
 * and a recycler view, along with the static entry points that create or attach such a binding.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_parking_one. The bind
 * methods cast the base bind result for that same layout. The concrete subclass for the layout
 * fills in the two final fields through the protected constructor.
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
 * 单个车位收益 fragment.
 */
public abstract class FragmentParkingOneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView oneCarParkingRecord;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentParkingOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView oneCarParkingRecord,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount tells the base class how many observable fields to track, and it is passed
    // before the view handles are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.oneCarParkingRecord = oneCarParkingRecord;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentParkingOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true and a non-null root, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingOneBinding>inflateInternal(inflater, R.layout.fragment_parking_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkingOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root gets no LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingOneBinding>inflateInternal(inflater, R.layout.fragment_parking_one, null, false, component);
  }

  @NonNull
  public static FragmentParkingOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkingOneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_parking_one layout for this cast to hold.
    return (FragmentParkingOneBinding)bind(component, view, R.layout.fragment_parking_one);
  }
}
