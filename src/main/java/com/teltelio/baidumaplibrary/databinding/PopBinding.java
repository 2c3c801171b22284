/*
 * Declares the typed binding for the pop layout. The layout has no id'd views and no variables, so
 * only the factory methods are present. The inflate overloads create a new tree with its binding,
 * and bind wraps an existing root. Each overload without a component argument delegates with
 * DataBindingUtil's default component.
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
 * Binding base for the pop layout: one public field per view with an id.
 */
public abstract class PopBinding extends ViewDataBinding {
  protected PopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and it receives the view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBinding>inflateInternal(inflater, R.layout.pop, root, attachToRoot, component);
  }

  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent leaves the inflated view detached.
    return ViewDataBinding.<PopBinding>inflateInternal(inflater, R.layout.pop, null, false, component);
  }

  @NonNull
  public static PopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of an inflated pop layout.
    return (PopBinding)bind(component, view, R.layout.pop);
  }
}
