/*
 * Declares the typed view fields and the click variable of the a_modify_pay_password layout: three
 * password fields, a confirm text view and a forgotten-password text view. The generated subclass
 * fills the fields from its binding slots and implements setClick. Inflate and bind work as in the
 * other bindings: component-free overloads pass DataBindingUtil's default component on to the
 * deprecated ones, which inflate or bind by this layout's id.
 */
package com.garvobex.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvobex.setting.R;

/**
 * Binding base for the a_modify_pay_password layout: one public field per view with an id.
 */
public abstract class AModifyPayPasswordBinding extends ViewDataBinding {
  /**
   * The first of the two new-password fields; a screen can compare it with
   * etChangePayPasswordNewPassword2 before submitting.
   */
  @NonNull
  public final EditText etChangePayPasswordNewPassword1;

  @NonNull
  public final EditText etChangePayPasswordNewPassword2;

  /**
   * The current password field, separate from the two new-password fields.
   */
  @NonNull
  public final EditText etChangePayPasswordOldPassword;

  @NonNull
  public final TextView tvChangePayPasswordConfirm;

  @NonNull
  public final TextView tvModifyPayPasswordForgetPassword;

  /**
   * Set through setClick; getClick returns the last value set, null before any.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * View arguments arrive in alphabetical field order; each is stored once and never changes.
   */
  protected AModifyPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChangePayPasswordNewPassword1,
      EditText etChangePayPasswordNewPassword2,
      EditText etChangePayPasswordOldPassword,
      TextView tvChangePayPasswordConfirm,
      TextView tvModifyPayPasswordForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangePayPasswordNewPassword1 = etChangePayPasswordNewPassword1;
    this.etChangePayPasswordNewPassword2 = etChangePayPasswordNewPassword2;
    this.etChangePayPasswordOldPassword = etChangePayPasswordOldPassword;
    this.tvChangePayPasswordConfirm = tvChangePayPasswordConfirm;
    this.tvModifyPayPasswordForgetPassword = tvModifyPayPasswordForgetPassword;
  }

  /**
   * Implemented by the generated subclass, which stores the listener and schedules a rebind to
   * apply it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AModifyPayPasswordBinding>inflateInternal(inflater, R.layout.a_modify_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static AModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return ViewDataBinding.<AModifyPayPasswordBinding>inflateInternal(inflater, R.layout.a_modify_pay_password, null, false, component);
  }

  @NonNull
  public static AModifyPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AModifyPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for this layout's id.
    return (AModifyPayPasswordBinding)bind(component, view, R.layout.a_modify_pay_password);
  }
}
