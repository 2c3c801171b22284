/*
 * Gives typed access to the f_ytk_record layout: a refresh container, a RecyclerView and a
 * bindable click listener slot. inflate and bind give this layout id to the data binding runtime,
 * which returns an instance of a concrete subclass, since this class is abstract. getClick returns
 * mClick, which only a subclass can set through the abstract setClick.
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
 * 悠停卡记录 fragment.
 */
public abstract class FYtkRecordBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can write it; null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * The list view; the binding assigns it no adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIArranged;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutArrange;

  /**
   * Keeps both views in final fields.
   */
  protected FYtkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvIArranged,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutArrange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIArranged = rvIArranged;
    this.swipeRefreshLayoutArrange = swipeRefreshLayoutArrange;
  }

  /**
   * Left to the subclass, which decides how the listener is stored and applied.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FYtkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FYtkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.f_ytk_record. attachToRoot chooses whether root becomes the parent or only
    // supplies layout params.
    return ViewDataBinding.<FYtkRecordBinding>inflateInternal(inflater, R.layout.f_ytk_record, root, attachToRoot, component);
  }

  @NonNull
  public static FYtkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FYtkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent.
    return ViewDataBinding.<FYtkRecordBinding>inflateInternal(inflater, R.layout.f_ytk_record, null, false, component);
  }

  @NonNull
  public static FYtkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FYtkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of f_ytk_record.
    return (FYtkRecordBinding)bind(component, view, R.layout.f_ytk_record);
  }
}
