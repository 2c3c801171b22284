/*
 * Exposes the item_carport row as a binding. The operation button and the status text are public
 * final fields set once in the constructor. A click listener and a CarportShareBeanVM are the
 * bindable variables, kept in protected fields and changed only through the abstract setters that
 * ItemCarportBindingImpl implements. The static inflate and bind methods create or attach an
 * instance through the data binding library with R.layout.item_carport.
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
 * 车位 row: picture, type, code, release time, status and the operation button.
 */
public abstract class ItemCarportBinding extends ViewDataBinding {
  /**
   * ItemCarportBindingImpl attaches this listener only to btnOperation.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Supplies the row's four texts, including btnOperation's own label.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.CarportShareBeanVM mViewModel;

  @NonNull
  public final android.widget.TextView btnOperation;

  /**
   * Found by id only; nothing in the binding writes to it.
   */
  @NonNull
  public final android.widget.TextView status;

  protected ItemCarportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnOperation,
      android.widget.TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperation = btnOperation;
    this.status = status;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.CarportShareBeanVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.CarportShareBeanVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCarportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the first overload forwards here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ItemCarportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarportBinding>inflateInternal(inflater, R.layout.item_carport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCarportBinding>inflateInternal(inflater, R.layout.item_carport, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_carport.
   */
  @NonNull
  public static ItemCarportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarportBinding)bind(component, view, R.layout.item_carport);
  }
}
