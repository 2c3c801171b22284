/*
 * Typed handle for the a_parking_space_book layout that exposes no views and no variables, only
 * the root through ViewDataBinding. Its static inflate and bind overloads fill in
 * DataBindingUtil's default component and resolve the layout by resource id. Callers therefore get
 * a ready binding without naming the implementation class.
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
 * 车位预约 (no caller uses its views).
 */
public abstract class AParkingSpaceBookBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, since there are no view fields to assign.
   */
  protected AParkingSpaceBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default component. When attachToRoot is true the inflated root is added to
   * root.
   */
  @NonNull
  public static AParkingSpaceBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AParkingSpaceBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AParkingSpaceBookBinding>inflateInternal(inflater, R.layout.a_parking_space_book, root, attachToRoot, component);
  }

  @NonNull
  public static AParkingSpaceBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static AParkingSpaceBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AParkingSpaceBookBinding>inflateInternal(inflater, R.layout.a_parking_space_book, null, false, component);
  }

  @NonNull
  public static AParkingSpaceBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library produces for view under a_parking_space_book to this type.
   */
  @Deprecated
  public static AParkingSpaceBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (AParkingSpaceBookBinding)bind(component, view, R.layout.a_parking_space_book);
  }
}
