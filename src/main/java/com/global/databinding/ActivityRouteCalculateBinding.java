/*
 * Declares the binding for the activity_route_calculate layout. Its one exposed view is an
 * AMapNaviView from the AMap navigation SDK, held alongside a String view model and a click
 * listener whose setters the generated subclass supplies. Each inflate or bind factory ends in
 * inflateInternal or bind with that layout id, and the short forms fill in DataBindingUtil's
 * default component.
 */
package com.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.global.R;

public abstract class ActivityRouteCalculateBinding extends ViewDataBinding {
  @Bindable
  protected String mViewModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Assigned once in the constructor and kept as the same instance for the life of the binding.
   */
  public final AMapNaviView naviView;

  protected ActivityRouteCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AMapNaviView naviView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviView = naviView;
  }

  public abstract void setViewModel(String viewModel);

  public String getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(View.OnClickListener click);

  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies the layout parameters and the caller attaches the
   * view.
   */
  public static ActivityRouteCalculateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteCalculateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRouteCalculateBinding>inflateInternal(inflater, R.layout.activity_route_calculate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static ActivityRouteCalculateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteCalculateBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityRouteCalculateBinding>inflateInternal(inflater, R.layout.activity_route_calculate, null, false, component);
  }

  public static ActivityRouteCalculateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged, and the cast narrows the general ViewDataBinding
   * result to this type.
   */
  @Deprecated
  public static ActivityRouteCalculateBinding bind(View view, Object component) {
    return (ActivityRouteCalculateBinding)bind(component, view, R.layout.activity_route_calculate);
  }
}
