/*
 * Declares the binding for the a_invite_friends layout, which has no bound variables and exposes
 * no view fields. A caller uses it only to produce the inflated root through inflate, or to wrap
 * an inflated root through bind, and then reads the root view from the binding.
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
 * 邀请好友: a static invitation page.
 */
public abstract class AInviteFriendsBinding extends ViewDataBinding {
  /**
   * Passes the subclass's root and field count straight to ViewDataBinding; there are no views to
   * store here.
   */
  protected AInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in this method or its parentless twin. Both call inflateInternal
   * with the a_invite_friends layout id.
   */
  @NonNull
  @Deprecated
  public static AInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AInviteFriendsBinding>inflateInternal(inflater, R.layout.a_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static AInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AInviteFriendsBinding>inflateInternal(inflater, R.layout.a_invite_friends, null, false, component);
  }

  @NonNull
  public static AInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an a_invite_friends inflation.
   */
  @Deprecated
  public static AInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AInviteFriendsBinding)bind(component, view, R.layout.a_invite_friends);
  }
}
