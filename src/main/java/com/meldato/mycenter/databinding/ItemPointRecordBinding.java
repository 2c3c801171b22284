/*
 * Declares the binding for the point record row. It holds one view-model variable and exposes no
 * views as fields, because the row has no id'd views. Each inflate and bind overload resolves to
 * item_point_record, and the setter is implemented by the subclass that writes type, date and
 * score.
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
 * 积分记录 row.
 */
public abstract class ItemPointRecordBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each rebind; it is null until setViewModel is called.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.PointRecordVM mViewModel;

  /**
   * There are no extra views to pass, and the subclass supplies zero observed fields.
   */
  protected ItemPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.PointRecordVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.PointRecordVM getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload. attachToRoot decides whether the row is added to root right away.
   */
  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointRecordBinding>inflateInternal(inflater, R.layout.item_point_record, root, attachToRoot, component);
  }

  /**
   * With no parent, the XML layout params of the layout root are not applied.
   */
  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPointRecordBinding>inflateInternal(inflater, R.layout.item_point_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_point_record layout.
   */
  @NonNull
  public static ItemPointRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointRecordBinding)bind(component, view, R.layout.item_point_record);
  }
}
