/*
 * Holds the parking list layout's ImageView and RecyclerView together with a click-listener
 * variable, and offers static inflate and bind factories. Storing the listener is left abstract
 * for the subclass, while getClick reads the protected field. Inflation overloads all reach
 * ViewDataBinding.inflateInternal with the layout id.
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
public abstract class ActivityParkingListBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final android.widget.ImageView ivNullMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView parkListV;

  /**
   * The subclass passes the image from slot 2 and the list from slot 1 of its mapped array.
   */
  protected ActivityParkingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNullMessage,
      androidx.recyclerview.widget.RecyclerView parkListV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNullMessage = ivNullMessage;
    this.parkListV = parkListV;
  }

  /**
   * Abstract so the concrete binding decides what else happens when the listener is set.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Returns the listener last stored, or null before any setClick.
    return mClick;
  }

  @NonNull
  public static ActivityParkingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: false uses root only for layout parameters.
    return ViewDataBinding.<ActivityParkingListBinding>inflateInternal(inflater, R.layout.activity_parking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParkingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityParkingListBinding>inflateInternal(inflater, R.layout.activity_parking_list, null, false, component);
  }

  @NonNull
  public static ActivityParkingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the concrete binding for an existing view by layout id and casts it.
    return (ActivityParkingListBinding)bind(component, view, R.layout.activity_parking_list);
  }
}
