/*
 * Declares the typed binding for the mobile registration layout: one final field per view with an
 * id, assigned once in the constructor, plus two bindable variables, a String view model and a
 * shared click listener. Callers get an instance through the static inflate or bind methods. Those
 * methods go through the data binding library, which returns the concrete binding for this layout.
 * The setters are abstract, so the subclass decides how a change is scheduled for rebinding.
 */
package com.cynolio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolio.login.R;
import com.cynolio.login.view.TextImageView;

public abstract class ActivityRegisterMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetVerificationCode;

  @NonNull
  public final TextImageView btnLeft;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextImageView btnRight;

  @NonNull
  public final EditText etMyShare;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTelphone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line4;

  @NonNull
  public final LinearLayout llTelphone;

  @NonNull
  public final LinearLayout llVerCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvAsterisk1;

  @NonNull
  public final TextView tvAsterisk2;

  @NonNull
  public final TextView tvAsterisk3;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvTermsOfService;

  /**
   * Holds the value last passed to setViewModel; getViewModel returns it unchanged and it may be
   * null.
   */
  @Bindable
  protected String mViewModel;

  /**
   * A single listener that the layout can attach to several views, so the handler has to tell them
   * apart, for example by view id.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives the views already located by the subclass and stores each in its matching field;
   * _localFieldCount is passed to the base class, which uses it as the number of observable fields
   * it tracks.
   */
  protected ActivityRegisterMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetVerificationCode, TextImageView btnLeft, Button btnRegister,
      TextImageView btnRight, EditText etMyShare, EditText etPassword, EditText etTelphone,
      EditText etVerificationCode, ImageView ivImg, ImageView line1, ImageView line2,
      ImageView line3, ImageView line4, LinearLayout llTelphone, LinearLayout llVerCode,
      TextView title, RelativeLayout toolBar, AppCompatTextView toolbarTitle, TextView tvAsterisk1,
      TextView tvAsterisk2, TextView tvAsterisk3, TextView tvAttention, TextView tvTermsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnLeft = btnLeft;
    this.btnRegister = btnRegister;
    this.btnRight = btnRight;
    this.etMyShare = etMyShare;
    this.etPassword = etPassword;
    this.etTelphone = etTelphone;
    this.etVerificationCode = etVerificationCode;
    this.ivImg = ivImg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llTelphone = llTelphone;
    this.llVerCode = llVerCode;
    this.title = title;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.tvAsterisk1 = tvAsterisk1;
    this.tvAsterisk2 = tvAsterisk2;
    this.tvAsterisk3 = tvAsterisk3;
    this.tvAttention = tvAttention;
    this.tvTermsOfService = tvTermsOfService;
  }

  /**
   * Implemented by the subclass; the getter below only returns what was stored, so whether any
   * view refreshes depends on that implementation.
   */
  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind so the bound
   * views receive it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component; inflateInternal inflates the registration layout
   * by resource id and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterMobileBinding>inflateInternal(inflater, R.layout.activity_register_mobile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ActivityRegisterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterMobileBinding>inflateInternal(inflater, R.layout.activity_register_mobile, null, false, component);
  }

  /**
   * Wraps a view already inflated instead of inflating a new one; the view must come from this
   * layout, because the lookup uses its resource id.
   */
  public static ActivityRegisterMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterMobileBinding)bind(component, view, R.layout.activity_register_mobile);
  }
}
