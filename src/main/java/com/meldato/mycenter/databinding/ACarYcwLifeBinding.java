/*
 * Declares the binding type for a_car_ycw_life and holds the single click listener that is set
 * through the click variable. Each inflate overload ends in inflateInternal with
 * R.layout.a_car_ycw_life. Each bind overload goes through ViewDataBinding.bind with the same
 * layout id and casts the result to this type. The non-deprecated overloads only fill in
 * DataBindingUtil's default component and then delegate. The subclass implements setClick; until
 * it is called, getClick returns null.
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
 * 汽车悠生活: two links, today's oil price and the traffic-violation lookup.
 */
public abstract class ACarYcwLifeBinding extends ViewDataBinding {
  /**
   * One listener shared by every clickable view in the layout; the subclass writes it in setClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected ACarYcwLifeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ACarYcwLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was installed with DataBindingUtil.setDefaultComponent,
    // and null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACarYcwLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ACarYcwLifeBinding>inflateInternal(inflater, R.layout.a_car_ycw_life, root, attachToRoot, component);
  }

  @NonNull
  public static ACarYcwLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached (attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACarYcwLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ACarYcwLifeBinding>inflateInternal(inflater, R.layout.a_car_ycw_life, null, false, component);
  }

  @NonNull
  public static ACarYcwLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ACarYcwLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from a_car_ycw_life, or the binding found will not be of
    // this type.
    return (ACarYcwLifeBinding)bind(component, view, R.layout.a_car_ycw_life);
  }
}
