/*
 * Holds the views of the earnings layout: a RadioButton, a RecyclerView inside a
 * SwipeRefreshLayout, and a TabLayout with a ViewPager. It also keeps a click-listener variable.
 * mClick is stored here but written by the subclass, whose setter schedules a rebind that puts the
 * listener on the radio buttons. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps a tree that is already
 * inflated.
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
 * 我的车位收益: earnings tabs per carport, or the roll-out records.
 */
public abstract class ActivityMyParkingEarningsBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Besides another radio button, this is one of the two views the subclass gives the click
   * listener during executeBindings.
   */
  @NonNull
  public final android.widget.RadioButton rbEaringsOut;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvParkingRecord;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout slRecycleview;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameter order must match the subclass casts: slot 2 radio button, 6 list, 5 swipe layout, 3
   * tabs and 4 pager.
   */
  protected ActivityMyParkingEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton rbEaringsOut,
      androidx.recyclerview.widget.RecyclerView rvParkingRecord,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout slRecycleview,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbEaringsOut = rbEaringsOut;
    this.rvParkingRecord = rvParkingRecord;
    this.slRecycleview = slRecycleview;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener in mClick; getClick reads it back.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Returns the listener last set, or null before any setClick.
    return mClick;
  }

  @NonNull
  public static ActivityMyParkingEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyParkingEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; true also attaches the
    // tree.
    return ViewDataBinding.<ActivityMyParkingEarningsBinding>inflateInternal(inflater, R.layout.activity_my_parking_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyParkingEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyParkingEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<ActivityMyParkingEarningsBinding>inflateInternal(inflater, R.layout.activity_my_parking_earnings, null, false, component);
  }

  @NonNull
  public static ActivityMyParkingEarningsBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyParkingEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the concrete binding for this view before the cast.
    return (ActivityMyParkingEarningsBinding)bind(component, view, R.layout.activity_my_parking_earnings);
  }
}
