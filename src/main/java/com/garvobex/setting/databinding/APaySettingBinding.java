/*
 * Declares the pay-setting screen's view fields and its click variable, leaving the setter to the
 * generated subclass. Static factories either inflate a_pay_setting or bind a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.garvobex.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvobex.setting.R;

/**
 * Binding base for the a_pay_setting layout: one public field per view with an id.
 */
public abstract class APaySettingBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton tbPaySettingSwitch;

  @NonNull
  public final TextView tvPaySettingChangePayNum;

  /**
   * Protected so the subclass setter can write it; getClick reads it back and returns null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes the views it pulled out of the layout; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected APaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton tbPaySettingSwitch,
      TextView tvPaySettingChangePayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbPaySettingSwitch = tbPaySettingSwitch;
    this.tvPaySettingChangePayNum = tvPaySettingChangePayNum;
  }

  /**
   * Implemented by the subclass, so the assignment also schedules the rebind that installs the
   * listener on the toggle and the text.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static APaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_pay_setting and returns the binding created for it; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<APaySettingBinding>inflateInternal(inflater, R.layout.a_pay_setting, root, attachToRoot, component);
  }

  @NonNull
  public static APaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view comes back detached, and the root's layout params from the XML are
    // not applied against a parent.
    return ViewDataBinding.<APaySettingBinding>inflateInternal(inflater, R.layout.a_pay_setting, null, false, component);
  }

  @NonNull
  public static APaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from a_pay_setting; the cast assumes the
    // view came from that layout.
    return (APaySettingBinding)bind(component, view, R.layout.a_pay_setting);
  }
}
