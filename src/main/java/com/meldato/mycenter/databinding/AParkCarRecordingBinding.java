/*
 * Gives typed access to the a_park_car_recording layout: a RadioGroup field plus a bindable click
 * listener. Static factories either inflate the layout or attach to a view that is already
 * inflated. Each inflate or bind overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. That overload asks ViewDataBinding for the
 * layout by its resource id and returns a binding whose field the protected constructor has
 * already set.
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
 * 停车记录: three tabs over a fragment container.
 */
public abstract class AParkCarRecordingBinding extends ViewDataBinding {
  /**
   * Holds the listener last passed to setClick, and getClick reads it back. The subclass decides
   * whether storing it schedules a rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final android.widget.RadioGroup rgWorkingTask;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The RadioGroup
   * arrives already looked up from the inflated layout.
   */
  protected AParkCarRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup rgWorkingTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgWorkingTask = rgWorkingTask;
  }

  /**
   * Implemented by the subclass, which also answers setVariable with BR.click by calling this.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated root is added to root.
   */
  @NonNull
  public static AParkCarRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AParkCarRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AParkCarRecordingBinding>inflateInternal(inflater, R.layout.a_park_car_recording, root, attachToRoot, component);
  }

  @NonNull
  public static AParkCarRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static AParkCarRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AParkCarRecordingBinding>inflateInternal(inflater, R.layout.a_park_car_recording, null, false, component);
  }

  @NonNull
  public static AParkCarRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can produce the binding for a_park_car_recording on view,
   * then casts it to this type.
   */
  @Deprecated
  public static AParkCarRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AParkCarRecordingBinding)bind(component, view, R.layout.a_park_car_recording);
  }
}
