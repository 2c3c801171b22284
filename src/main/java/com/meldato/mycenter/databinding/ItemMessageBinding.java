/*
 * Declares the binding type for item_message, a row with an icon and a title text, both public
 * final fields set once in the constructor. The MessageVM variable sits in a protected field
 * changed only through the abstract setViewModel. That lets a concrete binding flag the change and
 * schedule a rebind. The static inflate overloads build the row from R.layout.item_message, and
 * bind wraps a view already inflated from it, both through the data binding library.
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
 * 消息分类 row.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  /**
   * Null is allowed; getViewModel returns whatever the last setViewModel stored.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.MessageVM mViewModel;

  @NonNull
  public final android.widget.ImageView ivMessageIcon;

  @NonNull
  public final android.widget.TextView tvMessageTittle;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; each view is
   * assigned once here.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMessageIcon,
      android.widget.TextView tvMessageTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageIcon = ivMessageIcon;
    this.tvMessageTittle = tvMessageTittle;
  }

  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.MessageVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.MessageVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that inflates with no parent and never attaches.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, which looks up the binding class by the layout id.
   */
  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
