/*
 * Declares the binding for the a_message layout: a RecyclerView field for the message list and a
 * bindable click listener. Inflation and binding go through ViewDataBinding with the a_message
 * layout id and produce the concrete subclass. That subclass also decides what setClick does with
 * the listener.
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
 * 消息中心: the message category list.
 */
public abstract class AMessageBinding extends ViewDataBinding {
  /**
   * Holds the listener for the click variable; it stays null until setClick assigns it.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessage;

  protected AMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessage = rvMessage;
  }

  /**
   * Each concrete binding defines whether storing the listener also schedules a rebind.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding it
    // creates for the root.
    return ViewDataBinding.<AMessageBinding>inflateInternal(inflater, R.layout.a_message, root, attachToRoot, component);
  }

  @NonNull
  public static AMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AMessageBinding>inflateInternal(inflater, R.layout.a_message, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root inflated from the a_message layout.
   */
  @NonNull
  public static AMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AMessageBinding)bind(component, view, R.layout.a_message);
  }
}
