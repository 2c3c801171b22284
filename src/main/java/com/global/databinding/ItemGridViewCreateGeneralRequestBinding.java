/*
 * Creates or attaches the binding for item_grid_view_create_general_request, a layout with no view
 * fields exposed here. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_grid_view_create_general_request, and the bind overloads wrap an already inflated
 * root. Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the one that takes it.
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
 * Binding base for the item_grid_view_create_general_request layout: one public field per view with an id.
 */
public abstract class ItemGridViewCreateGeneralRequestBinding extends ViewDataBinding {
  /**
   * Passes the field count through as given; the subclass passes 0, since the layout tracks no
   * observable fields.
   */
  protected ItemGridViewCreateGeneralRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGridViewCreateGeneralRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to the parent now or only takes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridViewCreateGeneralRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridViewCreateGeneralRequestBinding>inflateInternal(inflater, R.layout.item_grid_view_create_general_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridViewCreateGeneralRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridViewCreateGeneralRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemGridViewCreateGeneralRequestBinding>inflateInternal(inflater, R.layout.item_grid_view_create_general_request, null, false, component);
  }

  @NonNull
  public static ItemGridViewCreateGeneralRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridViewCreateGeneralRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id here being item_grid_view_create_general_request.
    return (ItemGridViewCreateGeneralRequestBinding)bind(component, view, R.layout.item_grid_view_create_general_request);
  }
}
