/*
 * Declares the binding type for a_center. It exposes seven views as public final fields and holds
 * the click listener set through the click variable. The protected constructor stores each view it
 * receives, in the order the subclass passes them, which is not the order of their slots. Every
 * inflate overload ends in inflateInternal with R.layout.a_center, and every bind overload calls
 * ViewDataBinding.bind with that id. In both cases the non-deprecated overload adds
 * DataBindingUtil's default component. getClick returns null until the subclass's setClick runs.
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
 * 个人中心: header with avatar and nick name, wallet balance and the menu rows.
 */
public abstract class ACenterBinding extends ViewDataBinding {
  /**
   * One listener for every clickable view in the layout; the subclass writes it.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Receives the click listener from the subclass, as does ivCenterMsg.
   */
  @NonNull
  public final android.widget.ImageView ivACenterBack;

  @NonNull
  public final android.widget.ImageView ivCenterMsg;

  /**
   * Found by id only and never given a listener here; callers show or hide it directly.
   */
  @NonNull
  public final android.widget.ImageView ivCenterMsgRedPoint;

  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * Its type, CircleImageView, comes from this app's view package.
   */
  @NonNull
  public final com.meldato.mycenter.view.CircleImageView ivMyPhoto;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView tvCenterNickName;

  /**
   * _localFieldCount is 0 from the subclass; each view is stored once and is never reassigned.
   */
  protected ACenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivACenterBack,
      android.widget.ImageView ivCenterMsg,
      android.widget.ImageView ivCenterMsgRedPoint,
      android.widget.ImageView ivImage,
      com.meldato.mycenter.view.CircleImageView ivMyPhoto,
      android.widget.TextView textView,
      android.widget.TextView tvCenterNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivACenterBack = ivACenterBack;
    this.ivCenterMsg = ivCenterMsg;
    this.ivCenterMsgRedPoint = ivCenterMsgRedPoint;
    this.ivImage = ivImage;
    this.ivMyPhoto = ivMyPhoto;
    this.textView = textView;
    this.tvCenterNickName = tvCenterNickName;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ACenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ACenterBinding>inflateInternal(inflater, R.layout.a_center, root, attachToRoot, component);
  }

  @NonNull
  public static ACenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ACenterBinding>inflateInternal(inflater, R.layout.a_center, null, false, component);
  }

  @NonNull
  public static ACenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ACenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from a_center for the cast to succeed.
    return (ACenterBinding)bind(component, view, R.layout.a_center);
  }
}
