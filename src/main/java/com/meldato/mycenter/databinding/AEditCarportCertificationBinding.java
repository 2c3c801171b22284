/*
 * Declares the handles for the carport certification edit screen: finish and right buttons, two
 * photo images, and the title, address and type texts. It also holds two bindable variables, a
 * click listener and a CarportBean. The concrete subclass fills the fields and implements the
 * setters; the getters only read them back. Static factories inflate or bind
 * R.layout.a_edit_carport_certification, and overloads lacking a component pass the default one to
 * their twins.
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
 * 编辑车位认证: carport type, address and the two photos; the carport bean is the view model.
 */
public abstract class AEditCarportCertificationBinding extends ViewDataBinding {
  /**
   * One shared listener that the subclass installs on seven views (an image, both buttons, the
   * type and address texts and two rows), so a handler tells them apart by the View it receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Bean supplying the type, address name and code number; the code number text also writes edits
   * back into it.
   */
  @Bindable
  protected com.meldato.mycenter.bean.CarportBean mViewModel;

  @NonNull
  public final android.widget.TextView btEditCarportCertificationFinish;

  @NonNull
  public final android.widget.TextView btnRight;

  @NonNull
  public final android.widget.ImageView ivEditCarportCertificationCarportPhoto;

  @NonNull
  public final android.widget.ImageView ivEditCarportCertificationCarportProperty;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvEditCarportCertificationCarportAddress;

  @NonNull
  public final android.widget.TextView tvEditCarportCertificationCarportType;

  /**
   * The subclass passes the views from its mapped array in exactly this order; swapping two
   * TextView arguments would compile but bind the wrong view.
   */
  protected AEditCarportCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btEditCarportCertificationFinish,
      android.widget.TextView btnRight,
      android.widget.ImageView ivEditCarportCertificationCarportPhoto,
      android.widget.ImageView ivEditCarportCertificationCarportProperty,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvEditCarportCertificationCarportAddress,
      android.widget.TextView tvEditCarportCertificationCarportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEditCarportCertificationFinish = btEditCarportCertificationFinish;
    this.btnRight = btnRight;
    this.ivEditCarportCertificationCarportPhoto = ivEditCarportCertificationCarportPhoto;
    this.ivEditCarportCertificationCarportProperty = ivEditCarportCertificationCarportProperty;
    this.toolbarTitle = toolbarTitle;
    this.tvEditCarportCertificationCarportAddress = tvEditCarportCertificationCarportAddress;
    this.tvEditCarportCertificationCarportType = tvEditCarportCertificationCarportType;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The implementation sets a dirty bit and schedules a rebind; views update on the next pass, not
   * during this call.
   */
  public abstract void setViewModel(@Nullable com.meldato.mycenter.bean.CarportBean viewModel);

  @Nullable
  public com.meldato.mycenter.bean.CarportBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AEditCarportCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the inflated root is returned unattached, and root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static AEditCarportCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AEditCarportCertificationBinding>inflateInternal(inflater, R.layout.a_edit_carport_certification, root, attachToRoot, component);
  }

  @NonNull
  public static AEditCarportCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AEditCarportCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AEditCarportCertificationBinding>inflateInternal(inflater, R.layout.a_edit_carport_certification, null, false, component);
  }

  @NonNull
  public static AEditCarportCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view as this layout's root and casts it.
   */
  @Deprecated
  public static AEditCarportCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AEditCarportCertificationBinding)bind(component, view, R.layout.a_edit_carport_certification);
  }
}
