/*
 * Typed access to the points screen layout activity_a_integral, whose only id-mapped view is an
 * ImageView. With no declared variables, the binding offers that field and the static inflate and
 * bind factories. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take a component.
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
 * 积分.
 */
public abstract class ActivityAIntegralBinding extends ViewDataBinding {
  /**
   * Found by iv_image and fixed at construction; the image content is set by the caller.
   */
  @NonNull
  public final android.widget.ImageView ivImage;

  protected ActivityAIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ActivityAIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAIntegralBinding>inflateInternal(inflater, R.layout.activity_a_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityAIntegralBinding>inflateInternal(inflater, R.layout.activity_a_integral, null, false, component);
  }

  @NonNull
  public static ActivityAIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the activity_a_integral layout id and casts it to this type.
    return (ActivityAIntegralBinding)bind(component, view, R.layout.activity_a_integral);
  }
}
