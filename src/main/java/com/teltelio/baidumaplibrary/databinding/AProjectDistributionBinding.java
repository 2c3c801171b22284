/*
 * Declares the typed binding for the a_project_distribution layout. The layout has no id'd views
 * and no variables, so the class carries only factory methods. The inflate overloads create the
 * view tree and its binding together, while bind attaches a binding to an existing root view. Each
 * overload that lacks a component argument passes DataBindingUtil's default component to its
 * sibling.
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
 * Binding base for the a_project_distribution layout: one public field per view with an id.
 */
public abstract class AProjectDistributionBinding extends ViewDataBinding {
  protected AProjectDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AProjectDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProjectDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AProjectDistributionBinding>inflateInternal(inflater, R.layout.a_project_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static AProjectDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProjectDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<AProjectDistributionBinding>inflateInternal(inflater, R.layout.a_project_distribution, null, false, component);
  }

  @NonNull
  public static AProjectDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AProjectDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id alone chooses the binding class, so the cast holds only when view is the root
    // of an inflated a_project_distribution layout.
    return (AProjectDistributionBinding)bind(component, view, R.layout.a_project_distribution);
  }
}
