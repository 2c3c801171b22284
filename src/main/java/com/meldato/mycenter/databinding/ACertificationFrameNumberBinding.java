/*
 * Declares the binding type for a_certification_frame_number. It exposes the front and back
 * ImageViews as public final fields and holds the click listener set through the click variable.
 * The subclass finds both images and passes them to the protected constructor, which stores them
 * once. Each inflate and bind overload targets the same layout id. The plain overloads fill in
 * DataBindingUtil's default component and then delegate to the deprecated ones, which take a
 * component argument.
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
 * 车架号认证: the front and back photos of the driving licence and the submit button.
 */
public abstract class ACertificationFrameNumberBinding extends ViewDataBinding {
  /**
   * The listener shared by both images and the submit text; getClick returns null until setClick
   * is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Gets its click listener from the subclass; callers also use the field directly, for example to
   * show a chosen picture.
   */
  @NonNull
  public final android.widget.ImageView ivCertificationFrameNumberBack;

  @NonNull
  public final android.widget.ImageView ivCertificationFrameNumberFront;

  /**
   * The subclass passes 0 observable local fields and the two images cast from slots 2 and 1.
   */
  protected ACertificationFrameNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCertificationFrameNumberBack,
      android.widget.ImageView ivCertificationFrameNumberFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificationFrameNumberBack = ivCertificationFrameNumberBack;
    this.ivCertificationFrameNumberFront = ivCertificationFrameNumberFront;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ACertificationFrameNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACertificationFrameNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; otherwise root supplies only
    // layout parameters.
    return ViewDataBinding.<ACertificationFrameNumberBinding>inflateInternal(inflater, R.layout.a_certification_frame_number, root, attachToRoot, component);
  }

  @NonNull
  public static ACertificationFrameNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACertificationFrameNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ACertificationFrameNumberBinding>inflateInternal(inflater, R.layout.a_certification_frame_number, null, false, component);
  }

  @NonNull
  public static ACertificationFrameNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ACertificationFrameNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from a_certification_frame_number.
    return (ACertificationFrameNumberBinding)bind(component, view, R.layout.a_certification_frame_number);
  }
}
