/*
 * Creates or attaches the binding for the item_published_grida layout, which exposes no view
 * fields. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_published_grida, and the bind overloads wrap a root that already exists. Overloads
 * without a component forward with DataBindingUtil.getDefaultComponent(), so every entry point
 * ends in one of two calls.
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
 * Binding base for the item_published_grida layout: one public field per view with an id.
 */
public abstract class ItemPublishedGridaBinding extends ViewDataBinding {
  /**
   * Forwards the field count unchanged; the concrete subclass passes 0 because nothing is
   * observed.
   */
  protected ItemPublishedGridaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublishedGridaBinding>inflateInternal(inflater, R.layout.item_published_grida, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller places the returned root.
    return ViewDataBinding.<ItemPublishedGridaBinding>inflateInternal(inflater, R.layout.item_published_grida, null, false, component);
  }

  @NonNull
  public static ItemPublishedGridaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishedGridaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id requested is item_published_grida.
    return (ItemPublishedGridaBinding)bind(component, view, R.layout.item_published_grida);
  }
}
