/*
 * Entry points for the list_dialog_plus_plus layout: every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in ViewDataBinding.bind, with
 * the result cast to this type. Overloads without a component argument fill in DataBindingUtil's
 * default component. No view fields are declared, so callers reach the views only through getRoot.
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
 * Binding base for the list_dialog_plus_plus layout: one public field per view with an id.
 */
public abstract class ListDialogPlusPlusBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable slots the base tracks; the Impl passes 0.
   */
  protected ListDialogPlusPlusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListDialogPlusPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogPlusPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDialogPlusPlusBinding>inflateInternal(inflater, R.layout.list_dialog_plus_plus, root, attachToRoot, component);
  }

  @NonNull
  public static ListDialogPlusPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogPlusPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and the caller
    // must add it to a window or container itself.
    return ViewDataBinding.<ListDialogPlusPlusBinding>inflateInternal(inflater, R.layout.list_dialog_plus_plus, null, false, component);
  }

  @NonNull
  public static ListDialogPlusPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDialogPlusPlusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListDialogPlusPlusBinding)bind(component, view, R.layout.list_dialog_plus_plus);
  }
}
