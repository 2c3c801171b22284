/*
 * Typed view holder for the image-viewer screen whose only content view is a FlyBanner carousel.
 * Callers load images into bannerShowImage2 directly, since the layout has no bindable variables.
 * Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.activity_show_image2.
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
 * 图片浏览 (banner).
 */
public abstract class ActivityShowImage2Binding extends ViewDataBinding {
  /**
   * The FlyBanner is filled with images by the screen code; no binding expression touches it.
   */
  @NonNull
  public final com.recker.flybanner.FlyBanner bannerShowImage2;

  /**
   * Takes the banner already found by the subclass; the local field count goes on to
   * ViewDataBinding.
   */
  protected ActivityShowImage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.recker.flybanner.FlyBanner bannerShowImage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerShowImage2 = bannerShowImage2;
  }

  /**
   * Supplies the default binding component; true for attachToRoot adds the tree to root.
   */
  @NonNull
  public static ActivityShowImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned subclass is picked by R.layout.activity_show_image2.
    return ViewDataBinding.<ActivityShowImage2Binding>inflateInternal(inflater, R.layout.activity_show_image2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ActivityShowImage2Binding>inflateInternal(inflater, R.layout.activity_show_image2, null, false, component);
  }

  @NonNull
  public static ActivityShowImage2Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowImage2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_show_image2 layout for the lookup and cast to succeed.
    return (ActivityShowImage2Binding)bind(component, view, R.layout.activity_show_image2);
  }
}
