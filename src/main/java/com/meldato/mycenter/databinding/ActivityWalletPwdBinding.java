/*
 * Binding for activity_wallet_pwd, a layout with no bound variables and no exposed views, so it
 * carries only the layout id and the static entry points. inflate and bind hand that id to the
 * data binding runtime, which creates the concrete subclass. Callers then use getRoot to reach the
 * view.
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
 * 钱包支付密码: the fragment container.
 */
public abstract class ActivityWalletPwdBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so this just forwards to ViewDataBinding.
   */
  protected ActivityWalletPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWalletPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_wallet_pwd, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWalletPwdBinding>inflateInternal(inflater, R.layout.activity_wallet_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left detached.
    return ViewDataBinding.<ActivityWalletPwdBinding>inflateInternal(inflater, R.layout.activity_wallet_pwd, null, false, component);
  }

  @NonNull
  public static ActivityWalletPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of activity_wallet_pwd.
    return (ActivityWalletPwdBinding)bind(component, view, R.layout.activity_wallet_pwd);
  }
}
