/*
 * Exposes the start-time and end-time TextViews of the activity_publish_carport layout and keeps
 * one bindable click listener. The subclass's setClick stores that listener and schedules it to be
 * applied. The inflate overloads inflate the layout into a new binding, and the bind overloads
 * wrap a view already inflated from it. The forms without a component use DataBindingUtil's
 * default.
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
 * 发布车位: start and end time of the share and the publish button.
 */
public abstract class ActivityPublishCarportBinding extends ViewDataBinding {
  /**
   * Set through setClick, which in the subclass also marks the click bit dirty; getClick returns
   * the current value.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvStartTime;

  /**
   * The end time comes first, then the start time; the subclass passes bindings[5] and bindings[4]
   * in that order.
   */
  protected ActivityPublishCarportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPublishCarportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCarportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here makes inflateInternal return a binding of this type.
    return ViewDataBinding.<ActivityPublishCarportBinding>inflateInternal(inflater, R.layout.activity_publish_carport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishCarportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCarportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached; the caller adds the returned root.
    return ViewDataBinding.<ActivityPublishCarportBinding>inflateInternal(inflater, R.layout.activity_publish_carport, null, false, component);
  }

  @NonNull
  public static ActivityPublishCarportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishCarportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id on the given view to this type.
    return (ActivityPublishCarportBinding)bind(component, view, R.layout.activity_publish_carport);
  }
}
