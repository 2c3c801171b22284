/*
 * Declares the opinion screen's handles (a submit Button, an EditText for the opinion and an
 * ImageView) with no bindable variables. It also provides static factories that inflate or bind
 * R.layout.a_garage_complaint. Overloads without a component pass the default component to their
 * twins, which call ViewDataBinding.inflateInternal or bind.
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
 * 意见反馈: the opinion text box and submit button.
 */
public abstract class AGarageComplaintBinding extends ViewDataBinding {
  /**
   * No binding pass touches these views, so listeners and text are left to whoever holds the
   * binding.
   */
  @NonNull
  public final android.widget.Button btInviteFriends;

  @NonNull
  public final android.widget.EditText etOpinion;

  @NonNull
  public final android.widget.ImageView ivEditCancel;

  /**
   * Receives the three views from the subclass's mapped array; no bindable variables are declared,
   * so callers work with these views directly.
   */
  protected AGarageComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btInviteFriends,
      android.widget.EditText etOpinion,
      android.widget.ImageView ivEditCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInviteFriends = btInviteFriends;
    this.etOpinion = etOpinion;
    this.ivEditCancel = ivEditCancel;
  }

  @NonNull
  public static AGarageComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false returns the root unattached, with root only supplying layout parameters.
   */
  @NonNull
  @Deprecated
  public static AGarageComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AGarageComplaintBinding>inflateInternal(inflater, R.layout.a_garage_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static AGarageComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AGarageComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AGarageComplaintBinding>inflateInternal(inflater, R.layout.a_garage_complaint, null, false, component);
  }

  @NonNull
  public static AGarageComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for view's a_garage_complaint layout, cast to this type.
   */
  @Deprecated
  public static AGarageComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (AGarageComplaintBinding)bind(component, view, R.layout.a_garage_complaint);
  }
}
