/*
 * Static factories for the pop_seldate layout. Both inflate pairs and the bind pair forward from
 * the short overload to a deprecated one that takes an explicit component, using DataBindingUtil's
 * default component. The long overloads hand R.layout.pop_seldate to the ViewDataBinding helpers.
 * No view fields exist, because the layout has no views with ids.
 */
package com.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.global.R;

/**
 * Binding base for the pop_seldate layout: one public field per view with an id.
 */
public abstract class PopSeldateBinding extends ViewDataBinding {
  protected PopSeldateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopSeldateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSeldateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopSeldateBinding>inflateInternal(inflater, R.layout.pop_seldate, root, attachToRoot, component);
  }

  @NonNull
  public static PopSeldateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSeldateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopSeldateBinding>inflateInternal(inflater, R.layout.pop_seldate, null, false, component);
  }

  @NonNull
  public static PopSeldateBinding bind(@NonNull View view) {
    // Wraps an already inflated pop_seldate root in its binding, looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSeldateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSeldateBinding)bind(component, view, R.layout.pop_seldate);
  }
}
