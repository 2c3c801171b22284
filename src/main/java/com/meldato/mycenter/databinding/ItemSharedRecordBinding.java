/*
 * Abstract binding for the item_shared_record layout: it keeps two bindable variables, a click
 * listener and a ShareRecordVM, and final references to five of the layout's views. Static
 * factories either inflate the layout or bind an existing view. Each overload without a component
 * forwards to its counterpart with DataBindingUtil.getDefaultComponent(), and those pass
 * R.layout.item_shared_record to ViewDataBinding to get the concrete binding back. The setters are
 * abstract so the subclass can record what changed and schedule a rebind, while the getters only
 * read the protected fields.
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
 * 分享记录 row.
 */
public abstract class ItemSharedRecordBinding extends ViewDataBinding {
  /**
   * May be null. It is read when the views are next bound, so assigning it alone does not touch
   * any view; it has to go through setClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.ShareRecordVM mViewModel;

  @NonNull
  public final android.widget.ImageView ivItemShareRecordMakeCall;

  @NonNull
  public final android.widget.TextView tvItemShareRecordCarState;

  @NonNull
  public final android.widget.TextView tvItemShareRecordDate;

  @NonNull
  public final android.widget.TextView tvItemShareRecordMakeCall;

  @NonNull
  public final android.widget.TextView tvItemShareRecordParkState;

  /**
   * The views arrive already located by the subclass, in this fixed parameter order.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemSharedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivItemShareRecordMakeCall,
      android.widget.TextView tvItemShareRecordCarState,
      android.widget.TextView tvItemShareRecordDate,
      android.widget.TextView tvItemShareRecordMakeCall,
      android.widget.TextView tvItemShareRecordParkState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemShareRecordMakeCall = ivItemShareRecordMakeCall;
    this.tvItemShareRecordCarState = tvItemShareRecordCarState;
    this.tvItemShareRecordDate = tvItemShareRecordDate;
    this.tvItemShareRecordMakeCall = tvItemShareRecordMakeCall;
    this.tvItemShareRecordParkState = tvItemShareRecordParkState;
  }

  /**
   * Implementations store the listener and flag it as changed; the view picks it up on the next
   * binding pass, not inside this call.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Passing null is allowed and makes the bound texts blank on the next pass, not stale.
   */
  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.ShareRecordVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.ShareRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSharedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller still has to add
    // the returned root view.
    return ViewDataBinding.<ItemSharedRecordBinding>inflateInternal(inflater, R.layout.item_shared_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemSharedRecordBinding>inflateInternal(inflater, R.layout.item_shared_record, null, false, component);
  }

  @NonNull
  public static ItemSharedRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_shared_record.
    return (ItemSharedRecordBinding)bind(component, view, R.layout.item_shared_record);
  }
}
