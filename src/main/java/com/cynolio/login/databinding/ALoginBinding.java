/*
 * Gives typed access to the views of the a_login layout and to its click variable, plus static
 * factories that inflate or bind that layout. Each factory passes R.layout.a_login to
 * ViewDataBinding, which looks the layout id up through the data-binding mappers. The login mapper
 * answers with ALoginBindingImpl, which supplies the view references this constructor stores and
 * implements setClick.
 */
package com.cynolio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cynolio.login.R;
import com.cynolio.login.view.TextImageView;

/**
 * Binding base for the a_login layout: one public field per view with an id.
 */
public abstract class ALoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGetChecknum;

  @NonNull
  public final TextImageView btnLeft;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTelphone;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvAHomeUserAgreement;

  @NonNull
  public final TextView tvForgetPwd;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable objects the binding tracks; the subclass passes
   * 0. Each view argument is stored once and the fields are final, so they keep pointing at the
   * views found when the layout was inflated.
   */
  protected ALoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGetChecknum,
      TextImageView btnLeft,
      Button btnLogin,
      TextView btnRegister,
      EditText etPassword,
      EditText etTelphone,
      TextView loginType,
      RelativeLayout toolBar,
      TextView tvAHomeUserAgreement,
      TextView tvForgetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetChecknum = btGetChecknum;
    this.btnLeft = btnLeft;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etTelphone = etTelphone;
    this.loginType = loginType;
    this.toolBar = toolBar;
    this.tvAHomeUserAgreement = tvAHomeUserAgreement;
    this.tvForgetPwd = tvForgetPwd;
  }

  /**
   * Implemented by the subclass, which stores the listener in mClick and schedules the rebind that
   * attaches it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns only what setClick stored; it is null until setClick is called.
    return mClick;
  }

  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ALoginBinding>inflateInternal(inflater, R.layout.a_login, root, attachToRoot, component);
  }

  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the result has no parent and default layout parameters.
    return ViewDataBinding.<ALoginBinding>inflateInternal(inflater, R.layout.a_login, null, false, component);
  }

  @NonNull
  public static ALoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ALoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ALoginBindingImpl for this layout id; a root with a
    // null or different tag makes the mapper throw instead.
    return (ALoginBinding)bind(component, view, R.layout.a_login);
  }
}
