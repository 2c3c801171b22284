/*
 * Factory methods for the seekbar_drag_horizontal layout. inflate builds a new view tree from
 * R.layout.seekbar_drag_horizontal, and bind attaches a binding to a tree that already exists;
 * both return this abstract type, which is backed by SeekbarDragHorizontalBindingImpl. Overloads
 * without a component argument use DataBindingUtil's default component.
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
 * Binding base for the seekbar_drag_horizontal layout: one public field per view with an id.
 */
public abstract class SeekbarDragHorizontalBinding extends ViewDataBinding {
  /**
   * The count tells ViewDataBinding how many observable slots to allocate; 0 is passed, since the
   * layout observes nothing.
   */
  protected SeekbarDragHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SeekbarDragHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarDragHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeekbarDragHorizontalBinding>inflateInternal(inflater, R.layout.seekbar_drag_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static SeekbarDragHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarDragHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is built without a parent, so layout parameters declared on the root element have
    // no container to resolve against until the caller adds the view somewhere.
    return ViewDataBinding.<SeekbarDragHorizontalBinding>inflateInternal(inflater, R.layout.seekbar_drag_horizontal, null, false, component);
  }

  @NonNull
  public static SeekbarDragHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekbarDragHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeekbarDragHorizontalBinding)bind(component, view, R.layout.seekbar_drag_horizontal);
  }
}
