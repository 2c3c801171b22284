/*
 * Typed access to the share-record screen layout a_shared_record: a RecyclerView and a
 * SwipeRefreshLayout found by id, plus a bindable click listener. The static inflate and bind
 * overloads either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the overloads that take
 * one. A subclass implements setClick, which fills mClick so that getClick can return it.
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
 * 分享记录.
 */
public abstract class ASharedRecordBinding extends ViewDataBinding {
  /**
   * Listener held for the layout's click variable. The subclass's setClick writes it and getClick
   * reads it back; it stays null until something is stored.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShareRecord;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlShareRecord;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments
   * arrive already looked up from the inflated tree.
   */
  protected ASharedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvShareRecord,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlShareRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShareRecord = rvShareRecord;
    this.srlShareRecord = srlShareRecord;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ASharedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both forms give the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASharedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ASharedRecordBinding>inflateInternal(inflater, R.layout.a_shared_record, root, attachToRoot, component);
  }

  @NonNull
  public static ASharedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASharedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ASharedRecordBinding>inflateInternal(inflater, R.layout.a_shared_record, null, false, component);
  }

  @NonNull
  public static ASharedRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ASharedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an a_shared_record layout; the base bind resolves the
    // binding by that layout id, and the result is cast to this type.
    return (ASharedRecordBinding)bind(component, view, R.layout.a_shared_record);
  }
}
