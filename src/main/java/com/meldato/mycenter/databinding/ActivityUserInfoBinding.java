/*
 * Holds typed references to the views of the activity_user_info layout plus one bindable click
 * listener. Callers get an instance through inflate or bind, which both pass this layout id to the
 * data binding runtime. The runtime returns the concrete subclass, whose constructor finds the
 * views and passes them here. The listener is written through the subclass's setClick, which
 * applies it to views, and read back through getClick.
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
 * 修改个人信息.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final com.meldato.mycenter.view.TextImageView btnLeft;

  @NonNull
  public final com.meldato.mycenter.view.TextImageView btnRight;

  @NonNull
  public final android.widget.EditText etUserName;

  @NonNull
  public final android.widget.ImageView ivHeadPic;

  @NonNull
  public final android.widget.LinearLayout linerSex;

  @NonNull
  public final android.widget.Spinner spinnerSex;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Stores each view the subclass located. The fields are final, so the references stay fixed for
   * the binding's lifetime.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldato.mycenter.view.TextImageView btnLeft,
      com.meldato.mycenter.view.TextImageView btnRight,
      android.widget.EditText etUserName,
      android.widget.ImageView ivHeadPic,
      android.widget.LinearLayout linerSex,
      android.widget.Spinner spinnerSex,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etUserName = etUserName;
    this.ivHeadPic = ivHeadPic;
    this.linerSex = linerSex;
    this.spinnerSex = spinnerSex;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass, which stores the listener into mClick and schedules its
   * assignment to the clickable views.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_info under root. With attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach flag, so the root view gets no layout params until it is
    // added to a container.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which is expected to be the root of an activity_user_info
    // layout.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
