/*
 * Typed handle for the a_point_record layout, exposing a RecyclerView, a SwipeRefreshLayout and a
 * bindable click listener. Static inflate and bind overloads supply DataBindingUtil's default
 * component when none is given and resolve the layout by resource id. The binding they return has
 * both view fields already set through the protected constructor.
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
 * 积分记录.
 */
public abstract class APointRecordBinding extends ViewDataBinding {
  /**
   * Set through setClick, or through setVariable with BR.click. getClick returns whatever was last
   * stored, possibly null.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Final and non-null once the binding is constructed, so it can be configured right after
   * inflate.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPointRecord;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlPointRecord;

  /**
   * The subclass passes the RecyclerView first, even though the refresh layout has the lower slot
   * in its map.
   */
  protected APointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvPointRecord,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlPointRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPointRecord = rvPointRecord;
    this.srlPointRecord = srlPointRecord;
  }

  /**
   * Implemented by the subclass, which decides whether a new listener schedules a rebind.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component. If root is null, nothing is attached.
   */
  @NonNull
  public static APointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<APointRecordBinding>inflateInternal(inflater, R.layout.a_point_record, root, attachToRoot, component);
  }

  @NonNull
  public static APointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: attachToRoot is fixed to false and there is no parent to supply layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static APointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<APointRecordBinding>inflateInternal(inflater, R.layout.a_point_record, null, false, component);
  }

  @NonNull
  public static APointRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the library for the binding tied to a_point_record on view and casts it to this type.
   */
  @Deprecated
  public static APointRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (APointRecordBinding)bind(component, view, R.layout.a_point_record);
  }
}
