/*
 * Typed view holder for the transfer-to-balance screen: an amount field and a confirm button,
 * exposed as public final fields. With no bindable variables, the screen reads the amount and
 * attaches the click handler itself. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_to_balance, and the shorter overloads supply the default binding component.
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
 * 转入余额.
 */
public abstract class ActivityToBalanceBinding extends ViewDataBinding {
  /**
   * The confirm button; its click handler is set by screen code.
   */
  @NonNull
  public final android.widget.Button btNowInto;

  /**
   * The amount is read from this field as text; no parsing happens in the binding.
   */
  @NonNull
  public final android.widget.EditText etToBalanceMoney;

  /**
   * Takes the two views the subclass found; the local field count goes on to ViewDataBinding.
   */
  protected ActivityToBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btNowInto,
      android.widget.EditText etToBalanceMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNowInto = btNowInto;
    this.etToBalanceMoney = etToBalanceMoney;
  }

  /**
   * true for attachToRoot adds the inflated tree to root.
   */
  @NonNull
  public static ActivityToBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass returned is selected by R.layout.activity_to_balance.
    return ViewDataBinding.<ActivityToBalanceBinding>inflateInternal(inflater, R.layout.activity_to_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ActivityToBalanceBinding>inflateInternal(inflater, R.layout.activity_to_balance, null, false, component);
  }

  @NonNull
  public static ActivityToBalanceBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_to_balance layout for the lookup and cast to hold.
    return (ActivityToBalanceBinding)bind(component, view, R.layout.activity_to_balance);
  }
}
