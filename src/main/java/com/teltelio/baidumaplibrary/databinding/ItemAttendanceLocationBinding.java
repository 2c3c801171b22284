/*
 * Declares the typed binding for the item_attendance_location layout. The layout has no id'd views
 * and no variables, so the class consists of factory methods. The inflate overloads create a new
 * view tree with its binding, and the bind overloads attach one to an already inflated root. Every
 * overload that omits the component argument falls back to DataBindingUtil's default component.
 */
package com.teltelio.baidumaplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelio.baidumaplibrary.R;

/**
 * Binding base for the item_attendance_location layout: one public field per view with an id.
 */
public abstract class ItemAttendanceLocationBinding extends ViewDataBinding {
  protected ItemAttendanceLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAttendanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the returned view
    // must still be added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceLocationBinding>inflateInternal(inflater, R.layout.item_attendance_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied to the root.
    return ViewDataBinding.<ItemAttendanceLocationBinding>inflateInternal(inflater, R.layout.item_attendance_location, null, false, component);
  }

  @NonNull
  public static ItemAttendanceLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the choice of binding class, so view must be the root of an inflated
    // item_attendance_location layout.
    return (ItemAttendanceLocationBinding)bind(component, view, R.layout.item_attendance_location);
  }
}
