/*
 * Typed access to the image browser layout a_show_three_image: a ViewPager for the pictures and a
 * RadioGroup, both found by id. The binding declares no variables, so it has no setter or getter,
 * and the static inflate and bind overloads make up its whole API. The component-free overloads
 * forward DataBindingUtil.getDefaultComponent() to the ones that take a component.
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
 * 图片浏览: pager with the dot indicator.
 */
public abstract class AShowThreeImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup linearNavi;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpImage;

  protected AShowThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup linearNavi,
      androidx.viewpager.widget.ViewPager vpImage) {
    // _localFieldCount is passed through unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNavi = linearNavi;
    this.vpImage = vpImage;
  }

  @NonNull
  public static AShowThreeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShowThreeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AShowThreeImageBinding>inflateInternal(inflater, R.layout.a_show_three_image, root, attachToRoot, component);
  }

  @NonNull
  public static AShowThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShowThreeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<AShowThreeImageBinding>inflateInternal(inflater, R.layout.a_show_three_image, null, false, component);
  }

  @NonNull
  public static AShowThreeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AShowThreeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the a_show_three_image layout id and casts it to this type.
    return (AShowThreeImageBinding)bind(component, view, R.layout.a_show_three_image);
  }
}
