/*
 * Creates or attaches the binding for the adapter_photo_layout layout, which exposes no view
 * fields. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.adapter_photo_layout, and the bind overloads wrap an existing root view. Overloads that
 * omit a component supply DataBindingUtil.getDefaultComponent() and forward to the variant that
 * takes one.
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
 * Binding base for the adapter_photo_layout layout: one public field per view with an id.
 */
public abstract class AdapterPhotoLayoutBinding extends ViewDataBinding {
  /**
   * The field count is passed through as given; the subclass passes 0, since nothing in the layout
   * is observed.
   */
  protected AdapterPhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPhotoLayoutBinding>inflateInternal(inflater, R.layout.adapter_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not yet part of any
    // hierarchy.
    return ViewDataBinding.<AdapterPhotoLayoutBinding>inflateInternal(inflater, R.layout.adapter_photo_layout, null, false, component);
  }

  @NonNull
  public static AdapterPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id here being adapter_photo_layout.
    return (AdapterPhotoLayoutBinding)bind(component, view, R.layout.adapter_photo_layout);
  }
}
