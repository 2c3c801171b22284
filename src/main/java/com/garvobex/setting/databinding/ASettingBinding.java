/*
 * Holds the settings screen's six text entries (safety, about, agreement, good-message, version
 * code and exit login) and its click variable; the setter is left to the generated subclass. The
 * static inflate overloads create a_setting, optionally under a parent, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default and forward to the deprecated ones, which call ViewDataBinding.
 */
package com.garvobex.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvobex.setting.R;

/**
 * Binding base for the a_setting layout: one public field per view with an id.
 */
public abstract class ASettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvASettingAbout;

  @NonNull
  public final TextView tvASettingAgreement;

  @NonNull
  public final TextView tvASettingExitLogin;

  @NonNull
  public final TextView tvASettingGoodMes;

  @NonNull
  public final TextView tvASettingSafety;

  @NonNull
  public final TextView tvASettingVersionCode;

  /**
   * One listener serves all six entries, so the handler has to branch on the clicked view; it is
   * null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes slots 2, 3, 6, 4, 1 and 5 in this parameter order, so parameter order is
   * not slot order.
   */
  protected ASettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvASettingAbout,
      TextView tvASettingAgreement,
      TextView tvASettingExitLogin,
      TextView tvASettingGoodMes,
      TextView tvASettingSafety,
      TextView tvASettingVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvASettingAbout = tvASettingAbout;
    this.tvASettingAgreement = tvASettingAgreement;
    this.tvASettingExitLogin = tvASettingExitLogin;
    this.tvASettingGoodMes = tvASettingGoodMes;
    this.tvASettingSafety = tvASettingSafety;
    this.tvASettingVersionCode = tvASettingVersionCode;
  }

  /**
   * The subclass implementation also flags the change and schedules the rebind that gives all six
   * entries the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ASettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_setting, adds it to root when attachToRoot is true, and
    // returns the binding made for the new view.
    return ViewDataBinding.<ASettingBinding>inflateInternal(inflater, R.layout.a_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ASettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view comes back detached, and the root's layout params from the XML are
    // not applied.
    return ViewDataBinding.<ASettingBinding>inflateInternal(inflater, R.layout.a_setting, null, false, component);
  }

  @NonNull
  public static ASettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ASettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from a_setting; the cast assumes the view
    // came from that layout.
    return (ASettingBinding)bind(component, view, R.layout.a_setting);
  }
}
