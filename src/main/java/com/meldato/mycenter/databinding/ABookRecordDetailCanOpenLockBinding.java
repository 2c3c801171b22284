/*
 * Maps the a_book_record_detail_can_open_lock layout to typed fields for its RecyclerView and
 * SwipeRefreshLayout, so callers reach these views without searching the tree. Each inflate
 * overload without a component passes DataBindingUtil's default component into
 * ViewDataBinding.inflateInternal with this layout id. The bind methods do the same for a view
 * that has already been inflated. Both view fields are final and set once at construction.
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
 * 预约记录详情（可开锁）: a refreshable list of the booking's lock records.
 */
public abstract class ABookRecordDetailCanOpenLockBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBookRecordDetailCanOpenLock;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlBookRecordDetailCanOpenLock;

  /**
   * The constructor is protected and the class is abstract, so callers obtain instances only
   * through the static inflate and bind methods.
   */
  protected ABookRecordDetailCanOpenLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvBookRecordDetailCanOpenLock,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlBookRecordDetailCanOpenLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBookRecordDetailCanOpenLock = rvBookRecordDetailCanOpenLock;
    this.srlBookRecordDetailCanOpenLock = srlBookRecordDetailCanOpenLock;
  }

  @NonNull
  public static ABookRecordDetailCanOpenLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ABookRecordDetailCanOpenLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ABookRecordDetailCanOpenLockBinding>inflateInternal(inflater, R.layout.a_book_record_detail_can_open_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ABookRecordDetailCanOpenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ABookRecordDetailCanOpenLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must place getRoot()
    // into a view tree.
    return ViewDataBinding.<ABookRecordDetailCanOpenLockBinding>inflateInternal(inflater, R.layout.a_book_record_detail_can_open_lock, null, false, component);
  }

  @NonNull
  public static ABookRecordDetailCanOpenLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ABookRecordDetailCanOpenLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding choose the binding class for that layout, and the
    // result is then cast to this type.
    return (ABookRecordDetailCanOpenLockBinding)bind(component, view, R.layout.a_book_record_detail_can_open_lock);
  }
}
