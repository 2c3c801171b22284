/*
 * Gives typed access to a fragment_wallet_change_pwd binding that exposes no view fields, only the
 * base ViewDataBinding behaviour plus static factories. Each inflate overload reaches
 * inflateInternal with R.layout.fragment_wallet_change_pwd, and the non-deprecated ones fill in
 * DataBindingUtil's default component. The bind methods cast the base result for the same layout.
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
 * 修改支付密码 fragment (no caller uses its views).
 */
public abstract class FragmentWalletChangePwdBinding extends ViewDataBinding {
  protected FragmentWalletChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view handles, the constructor only forwards the component, the root and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWalletChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to a non-null root, while false uses root only to build
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletChangePwdBinding>inflateInternal(inflater, R.layout.fragment_wallet_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletChangePwdBinding>inflateInternal(inflater, R.layout.fragment_wallet_change_pwd, null, false, component);
  }

  @NonNull
  public static FragmentWalletChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from fragment_wallet_change_pwd for this cast to succeed.
    return (FragmentWalletChangePwdBinding)bind(component, view, R.layout.fragment_wallet_change_pwd);
  }
}
