/*
 * Declares the binding for the a_my_scores layout. Its only public member besides the statics is a
 * bindable click listener; there are no public view fields. The concrete subclass owns the views
 * and applies the listener to them, while the statics inflate or bind the layout through
 * ViewDataBinding.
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
 * 我的积分.
 */
public abstract class AMyScoresBinding extends ViewDataBinding {
  /**
   * Holds the listener for the click variable. It is null until setClick stores one and is read
   * back through getClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * There are no view fields here, so only the root and the field count go to ViewDataBinding.
   */
  protected AMyScoresBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AMyScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMyScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AMyScoresBinding>inflateInternal(inflater, R.layout.a_my_scores, root, attachToRoot, component);
  }

  @NonNull
  public static AMyScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless shortcut, but with a binding component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static AMyScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AMyScoresBinding>inflateInternal(inflater, R.layout.a_my_scores, null, false, component);
  }

  @NonNull
  public static AMyScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an a_my_scores inflation; the cast relies on that layout id mapping
   * to this type.
   */
  @Deprecated
  public static AMyScoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (AMyScoresBinding)bind(component, view, R.layout.a_my_scores);
  }
}
