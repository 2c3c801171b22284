/*
 * Gives typed access to the views of the activity_card layout, which is a single RecyclerView
 * exposed as itemCards. A caller gets an instance in one of two ways: it inflates the layout
 * through an inflate overload, or it attaches to an already inflated view through bind. The
 * overloads without a component fill in DataBindingUtil's default component and then hand the
 * activity_card layout id to ViewDataBinding.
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
 * 悠停卡: the card list.
 */
public abstract class ActivityCardBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same RecyclerView for the whole
   * life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemCards;

  /**
   * Protected, so only a subclass can build it; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView itemCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCards = itemCards;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, null, false, component);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_card layout; any other layout gives a
    // different binding type.
    return (ActivityCardBinding)bind(component, view, R.layout.activity_card);
  }
}
