/*
 * Gives typed access to the views of activity_change_password and to its click variable, with
 * static factories that inflate or bind that layout. The factories pass
 * R.layout.activity_change_password to ViewDataBinding, whose lookup through the login mapper
 * produces ActivityChangePasswordBindingImpl. That subclass fills the six view fields through this
 * constructor and implements setClick.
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
 * Binding base for the activity_change_password layout: one public field per view with an id.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btChangePasswordConfirm;

  @NonNull
  public final TextImageView btChangePasswordLeft;

  @NonNull
  public final EditText etChangePasswordPassword;

  @NonNull
  public final EditText etChangePasswordPassword2;

  @NonNull
  public final RelativeLayout toolChangePasswordBar;

  @NonNull
  public final TextView tvChangePasswordTelephone;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no objects. The view fields are
   * final and set here once, so they stay tied to the views of the inflated layout.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btChangePasswordConfirm,
      TextImageView btChangePasswordLeft,
      EditText etChangePasswordPassword,
      EditText etChangePasswordPassword2,
      RelativeLayout toolChangePasswordBar,
      TextView tvChangePasswordTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangePasswordConfirm = btChangePasswordConfirm;
    this.btChangePasswordLeft = btChangePasswordLeft;
    this.etChangePasswordPassword = etChangePasswordPassword;
    this.etChangePasswordPassword2 = etChangePasswordPassword2;
    this.toolChangePasswordBar = toolChangePasswordBar;
    this.tvChangePasswordTelephone = tvChangePasswordTelephone;
  }

  /**
   * The implementation stores the listener in mClick and requests a rebind that sets it on the
   * confirm and back buttons.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick runs.
    return mClick;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is backed by the mapper, which returns ActivityChangePasswordBindingImpl for this
    // layout id and throws when the root's tag does not match.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
