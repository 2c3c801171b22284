/*
 * Holds typed references to three views of the activity_parking_list_city layout (an ImageView, a
 * RecyclerView and a SwipeRefreshLayout) plus one bindable click listener. The static inflate
 * overloads build a binding by inflating that layout, and the bind overloads attach one to a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component. A subclass supplies setClick and hands the views in through the protected
 * constructor.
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
 * 停车场列表: the parking-lot list with the empty-result picture.
 */
public abstract class ActivityParkingListCityBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setClick and read back by getClick; it stays null until a
   * listener is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final android.widget.ImageView ivNullMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView parkListV;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  /**
   * Views are assigned by position in the order ImageView, RecyclerView, SwipeRefreshLayout, so a
   * subclass must pass its mapped views in exactly that order.
   */
  protected ActivityParkingListCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNullMessage,
      androidx.recyclerview.widget.RecyclerView parkListV,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNullMessage = ivNullMessage;
    this.parkListV = parkListV;
    this.swipe = swipe;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityParkingListCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingListCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed as this class;
    // attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<ActivityParkingListCityBinding>inflateInternal(inflater, R.layout.activity_parking_list_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParkingListCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingListCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ActivityParkingListCityBinding>inflateInternal(inflater, R.layout.activity_parking_list_city, null, false, component);
  }

  @NonNull
  public static ActivityParkingListCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingListCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (ActivityParkingListCityBinding)bind(component, view, R.layout.activity_parking_list_city);
  }
}
