/*
 * Exposes the f_temporary_record layout's refresh container and RecyclerView as typed fields,
 * together with a bindable click listener. Instances are created through the static inflate and
 * bind methods, which give this layout id to the data binding runtime. The runtime builds the
 * concrete subclass, which finds both views and passes them to the constructor. The subclass's
 * setClick only stores the listener, which getClick reads back.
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
 * 临停记录 fragment.
 */
public abstract class FTemporaryRecordBinding extends ViewDataBinding {
  /**
   * Holds the last listener given to setClick, or null before that; the subclass attaches it to no
   * view.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * List of records; the caller supplies its adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSentToMe;

  /**
   * The caller attaches any refresh listener; the binding sets none.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutSentToMe;

  /**
   * Stores the two views in final fields.
   */
  protected FTemporaryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSentToMe,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutSentToMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSentToMe = rvSentToMe;
    this.swipeRefreshLayoutSentToMe = swipeRefreshLayoutSentToMe;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FTemporaryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTemporaryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.f_temporary_record relative to root, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FTemporaryRecordBinding>inflateInternal(inflater, R.layout.f_temporary_record, root, attachToRoot, component);
  }

  @NonNull
  public static FTemporaryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTemporaryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<FTemporaryRecordBinding>inflateInternal(inflater, R.layout.f_temporary_record, null, false, component);
  }

  @NonNull
  public static FTemporaryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FTemporaryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of f_temporary_record.
    return (FTemporaryRecordBinding)bind(component, view, R.layout.f_temporary_record);
  }
}
