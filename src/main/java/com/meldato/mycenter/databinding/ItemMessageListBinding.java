/*
 * Declares the binding type for the item_message_list layout. It holds the MessageListVM as a
 * bindable field and leaves setViewModel to the concrete class. Its static inflate and bind
 * methods create or attach an instance for that layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated forms.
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
 * 消息 row: title, time and content.
 */
public abstract class ItemMessageListBinding extends ViewDataBinding {
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.MessageListVM mViewModel;

  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.MessageListVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.MessageListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_message_list and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_message_list; the cast assumes the layout
    // matches this type.
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}
