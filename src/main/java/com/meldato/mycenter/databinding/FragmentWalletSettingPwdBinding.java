/*
 * Exposes the six views of fragment_wallet_setting_pwd as final typed fields. These are a close
 * ImageButton, a check code field with its request button, two password fields and a confirm
 * button. The static factories inflate R.layout.fragment_wallet_setting_pwd or bind to an existing
 * view of it. The concrete subclass then passes the six views to the protected constructor. The
 * non-deprecated factories always use the default binding component.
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
 * 设置支付密码 fragment.
 */
public abstract class FragmentWalletSettingPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.Button btnGetCheckCode;

  @NonNull
  public final android.widget.EditText editCheckCode;

  /**
   * Nothing here links editPassword to editPassword2, since they are independent EditText handles.
   */
  @NonNull
  public final android.widget.EditText editPassword;

  @NonNull
  public final android.widget.EditText editPassword2;

  @NonNull
  public final android.widget.ImageButton ibClose;

  protected FragmentWalletSettingPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.Button btnGetCheckCode,
      android.widget.EditText editCheckCode,
      android.widget.EditText editPassword,
      android.widget.EditText editPassword2,
      android.widget.ImageButton ibClose) {
    // Forwards the component, root and local field count before storing the six views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGetCheckCode = btnGetCheckCode;
    this.editCheckCode = editCheckCode;
    this.editPassword = editPassword;
    this.editPassword2 = editPassword2;
    this.ibClose = ibClose;
  }

  @NonNull
  public static FragmentWalletSettingPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies LayoutParams, while true
    // also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletSettingPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletSettingPwdBinding>inflateInternal(inflater, R.layout.fragment_wallet_setting_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletSettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has to be attached to a container separately.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletSettingPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletSettingPwdBinding>inflateInternal(inflater, R.layout.fragment_wallet_setting_pwd, null, false, component);
  }

  @NonNull
  public static FragmentWalletSettingPwdBinding bind(@NonNull View view) {
    // view must be the root of a fragment_wallet_setting_pwd layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletSettingPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated form takes the component as a plain Object and passes it to the base bind.
    return (FragmentWalletSettingPwdBinding)bind(component, view, R.layout.fragment_wallet_setting_pwd);
  }
}
