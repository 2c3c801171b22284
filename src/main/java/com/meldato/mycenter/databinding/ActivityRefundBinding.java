/*
 * Typed view holder for the deposit-refund screen: one apply button and two text fields, exposed
 * as public final fields once the layout is inflated or bound. Every static factory ends in
 * ViewDataBinding with R.layout.activity_refund, and that call picks the concrete subclass, so
 * callers never construct this type directly. The layout has no bindable variables, so screen code
 * reads and writes these views itself.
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
 * 押金退款申请.
 */
public abstract class ActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRefundApply;

  @NonNull
  public final android.widget.EditText etAlipayAccounts;

  @NonNull
  public final android.widget.EditText etAlipayName;

  /**
   * Receives views the subclass has already found; the local field count goes to ViewDataBinding
   * for observable tracking, and the subclass passes 0.
   */
  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRefundApply,
      android.widget.EditText etAlipayAccounts,
      android.widget.EditText etAlipayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefundApply = btnRefundApply;
    this.etAlipayAccounts = etAlipayAccounts;
    this.etAlipayName = etAlipayName;
  }

  /**
   * Supplies the default binding component, so callers without a custom component use this
   * overload.
   */
  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the inflated tree to root, and false uses
    // root only for layout params.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, null, false, component);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an activity_refund layout; bind looks the binding up by that layout
   * id before the cast.
   */
  @Deprecated
  public static ActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefundBinding)bind(component, view, R.layout.activity_refund);
  }
}
