/*
 * Gives typed entry points for the a_error_activity layout. The inflate overloads create it
 * through ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from
 * it. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated ones, which do the work. It declares no view fields or variables because the layout
 * maps only its root.
 */
package com.galtevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtevik.R;

/**
 * Binding base for the a_error_activity layout: one public field per view with an id.
 */
public abstract class AErrorActivityBinding extends ViewDataBinding {
  protected AErrorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AErrorActivityBinding>inflateInternal(inflater, R.layout.a_error_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<AErrorActivityBinding>inflateInternal(inflater, R.layout.a_error_activity, null, false, component);
  }

  @NonNull
  public static AErrorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AErrorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base bind builds the binding that matches this layout.
    return (AErrorActivityBinding)bind(component, view, R.layout.a_error_activity);
  }
}
