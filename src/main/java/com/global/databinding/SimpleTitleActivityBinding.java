/*
 * Exposes the seven id-carrying views of simple_title_activity (status bar spacer, title bar, left
 * and right icons, title and right-hand text, content frame) as public final fields. The
 * constructor takes them in the same order the fields are declared, and
 * SimpleTitleActivityBindingImpl supplies them from its mapped view array. The inflate and bind
 * overloads forward to ViewDataBinding with R.layout.simple_title_activity, filling in the default
 * component where none is given.
 */
package com.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.global.R;

/**
 * Binding base for the simple_title_activity layout: one public field per view with an id.
 */
public abstract class SimpleTitleActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleContent;

  @NonNull
  public final ImageView ivTitleLeftOne;

  @NonNull
  public final ImageView ivTitleRightOne;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Typed as a plain View because the status bar element is used only for its size and position,
   * not its content.
   */
  @NonNull
  public final View viewTitleStatusBar;

  /**
   * The Impl fills these parameters from fixed slots: flTitleContent from slot 7, ivTitleLeftOne
   * from 3, ivTitleRightOne from 5, rlTitleBar from 2, tvTitleRight from 6, tvTitleText from 4 and
   * viewTitleStatusBar from 1. Reordering parameters here without changing those casts would put
   * views in the wrong fields or fail the casts.
   */
  protected SimpleTitleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleContent,
      ImageView ivTitleLeftOne,
      ImageView ivTitleRightOne,
      RelativeLayout rlTitleBar,
      TextView tvTitleRight,
      TextView tvTitleText,
      View viewTitleStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleContent = flTitleContent;
    this.ivTitleLeftOne = ivTitleLeftOne;
    this.ivTitleRightOne = ivTitleRightOne;
    this.rlTitleBar = rlTitleBar;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleText = tvTitleText;
    this.viewTitleStatusBar = viewTitleStatusBar;
  }

  @NonNull
  public static SimpleTitleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTitleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleTitleActivityBinding>inflateInternal(inflater, R.layout.simple_title_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleTitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTitleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SimpleTitleActivityBinding>inflateInternal(inflater, R.layout.simple_title_activity, null, false, component);
  }

  @NonNull
  public static SimpleTitleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleTitleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is resolved from this layout id, whose Impl subclasses
    // this type.
    return (SimpleTitleActivityBinding)bind(component, view, R.layout.simple_title_activity);
  }
}
