/*
 * Holds the message list layout's RecyclerView and SwipeRefreshLayout, plus a click-listener
 * variable. It offers static inflate and bind factories. Setting the listener is left abstract for
 * the subclass, while reading it comes straight from the protected field. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with the layout id.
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
 * 消息列表.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessageList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMessageList;

  /**
   * The parameters arrive from the subclass's mapped array, list from slot 2 and swipe layout from
   * slot 1.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMessageList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMessageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessageList = rvMessageList;
    this.srlMessageList = srlMessageList;
  }

  /**
   * Abstract so each concrete binding decides what setting the listener triggers beyond storing
   * it.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Returns the listener last stored by setClick, or null before any call.
    return mClick;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root view somewhere.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the concrete binding for an existing view by layout id and casts it.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
