/*
 * Holds the five id-bearing views of activity_get_cash: a Button, an amount EditText, a GridView,
 * a LinearLayout and a TextView. It offers static inflate and bind factories. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with the layout id, and the concrete
 * subclass supplies the views from its mapped array in the order of the constructor parameters.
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
 * 提现: account, amount presets, amount input and the cash-out button.
 */
public abstract class ActivityGetCashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btGetCashNow;

  @NonNull
  public final android.widget.EditText etToBalanceMoney;

  @NonNull
  public final android.widget.GridView glGetBalanceSelect;

  @NonNull
  public final android.widget.LinearLayout llChangeAccount;

  @NonNull
  public final android.widget.TextView rlGetBalanceAlipay;

  /**
   * Parameter order must match the casts in the subclass constructor; each view has its own type,
   * so a swapped slot throws ClassCastException when the binding is built.
   */
  protected ActivityGetCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btGetCashNow,
      android.widget.EditText etToBalanceMoney,
      android.widget.GridView glGetBalanceSelect,
      android.widget.LinearLayout llChangeAccount,
      android.widget.TextView rlGetBalanceAlipay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetCashNow = btGetCashNow;
    this.etToBalanceMoney = etToBalanceMoney;
    this.glGetBalanceSelect = glGetBalanceSelect;
    this.llChangeAccount = llChangeAccount;
    this.rlGetBalanceAlipay = rlGetBalanceAlipay;
  }

  @NonNull
  public static ActivityGetCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; true also adds the
    // inflated tree to that root.
    return ViewDataBinding.<ActivityGetCashBinding>inflateInternal(inflater, R.layout.activity_get_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityGetCashBinding>inflateInternal(inflater, R.layout.activity_get_cash, null, false, component);
  }

  @NonNull
  public static ActivityGetCashBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the concrete binding for this view; the result is
    // cast to the abstract type.
    return (ActivityGetCashBinding)bind(component, view, R.layout.activity_get_cash);
  }
}
