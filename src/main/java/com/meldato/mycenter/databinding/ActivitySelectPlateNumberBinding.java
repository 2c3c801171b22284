/*
 * Typed view holder for the plate-number selection dialog layout: an icon, a title, content text,
 * and left and right text buttons, all exposed as public final fields. With no bindable variables,
 * callers set text and click handlers directly on these views. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_select_plate_number, and the shorter overload of
 * each pair supplies the default binding component.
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
 * 选择车牌 dialog.
 */
public abstract class ActivitySelectPlateNumberBinding extends ViewDataBinding {
  /**
   * A TextView rather than a Button serves as each action, so click handlers are set on it
   * directly.
   */
  @NonNull
  public final android.widget.TextView btnLeft;

  @NonNull
  public final android.widget.TextView btnRight;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Receives the five views already found by the subclass; the local field count goes on to
   * ViewDataBinding.
   */
  protected ActivitySelectPlateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnLeft,
      android.widget.TextView btnRight,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot set to true adds the inflated dialog tree to root.
   */
  @NonNull
  public static ActivitySelectPlateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPlateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass returned is chosen by R.layout.activity_select_plate_number.
    return ViewDataBinding.<ActivitySelectPlateNumberBinding>inflateInternal(inflater, R.layout.activity_select_plate_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPlateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ActivitySelectPlateNumberBinding>inflateInternal(inflater, R.layout.activity_select_plate_number, null, false, component);
  }

  @NonNull
  public static ActivitySelectPlateNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPlateNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_select_plate_number layout, since bind looks the
    // binding up by that layout id.
    return (ActivitySelectPlateNumberBinding)bind(component, view, R.layout.activity_select_plate_number);
  }
}
