/*
 * Holds the typed handles of fragment_wallet_pwd: a confirm Button, a PswText password entry and a
 * forgotten-password TextView, all final and non-null once built. The factories inflate
 * R.layout.fragment_wallet_pwd through inflateInternal or bind an existing view of that layout.
 * They pass the default component unless a deprecated overload supplies one. The concrete subclass
 * supplies the three views through the protected constructor.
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
 * 输入支付密码 fragment.
 */
public abstract class FragmentWalletPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final com.meldato.mycenter.bean.PswText ptPassword;

  @NonNull
  public final android.widget.TextView tvForgetPwd;

  protected FragmentWalletPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      com.meldato.mycenter.bean.PswText ptPassword,
      android.widget.TextView tvForgetPwd) {
    // The base constructor runs first, and the final fields below are each set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ptPassword = ptPassword;
    this.tvForgetPwd = tvForgetPwd;
  }

  @NonNull
  public static FragmentWalletPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated path delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletPwdBinding>inflateInternal(inflater, R.layout.fragment_wallet_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a fixed null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentWalletPwdBinding>inflateInternal(inflater, R.layout.fragment_wallet_pwd, null, false, component);
  }

  @NonNull
  public static FragmentWalletPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for fragment_wallet_pwd to this type.
    return (FragmentWalletPwdBinding)bind(component, view, R.layout.fragment_wallet_pwd);
  }
}
