/*
 * Typed handle for the a_route_view layout: an AMap MapView, three TextViews for cost time,
 * distance and red-light count, and a bindable click listener. Static inflate and bind overloads
 * default the component through DataBindingUtil and look the layout up by resource id. They return
 * a binding whose view fields are already assigned. The TextViews have no bound value, so their
 * text is set through these fields. Only the listener is a binding variable.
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
 * 路线: map with the route summary and the navigation button.
 */
public abstract class ARouteViewBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings, which hands it to an untagged TextView. getClick
   * returns the same reference.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * The binding never touches the map after assigning it. Everything done to the map is up to
   * whoever holds this binding.
   */
  @NonNull
  public final com.amap.api.maps.MapView map;

  @NonNull
  public final android.widget.TextView tvRoutViewCostTime;

  @NonNull
  public final android.widget.TextView tvRoutViewDistance;

  @NonNull
  public final android.widget.TextView tvRoutViewRedLightNumbers;

  /**
   * Views arrive in the order map, cost time, distance, red-light count, matching slots 2 to 5 of
   * the subclass's map.
   */
  protected ARouteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.amap.api.maps.MapView map,
      android.widget.TextView tvRoutViewCostTime,
      android.widget.TextView tvRoutViewDistance,
      android.widget.TextView tvRoutViewRedLightNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.tvRoutViewCostTime = tvRoutViewCostTime;
    this.tvRoutViewDistance = tvRoutViewDistance;
    this.tvRoutViewRedLightNumbers = tvRoutViewRedLightNumbers;
  }

  /**
   * The subclass marks the click bit dirty and requests a rebind, so the listener is applied on
   * the next pass rather than immediately.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ARouteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a_route_view by id. When attachToRoot is true the root is added to root.
   */
  @NonNull
  @Deprecated
  public static ARouteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ARouteViewBinding>inflateInternal(inflater, R.layout.a_route_view, root, attachToRoot, component);
  }

  @NonNull
  public static ARouteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: the caller adds getRoot() to a parent.
   */
  @NonNull
  @Deprecated
  public static ARouteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ARouteViewBinding>inflateInternal(inflater, R.layout.a_route_view, null, false, component);
  }

  @NonNull
  public static ARouteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding the library produces for view under a_route_view, cast to this type.
   */
  @Deprecated
  public static ARouteViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ARouteViewBinding)bind(component, view, R.layout.a_route_view);
  }
}
