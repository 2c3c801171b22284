/*
 * Declares the handles for the carport delete screen: a finish button plus toolbar left, right and
 * title views. It also holds two bindable variables, a click listener and a CarportBean, with
 * static factories over R.layout.a_delete_carport_certification. The subclass implements the
 * setters and fills both fields; the getters here only read them back. Overloads without a
 * component pass the default component to their twins, which call ViewDataBinding.inflateInternal
 * or bind.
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
 * 车位详情 (delete): the carport's data with the delete button.
 */
public abstract class ADeleteCarportCertificationBinding extends ViewDataBinding {
  /**
   * Listener written by setClick and read during each binding pass; null is allowed.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Bean whose dictionary, parking lot name and parking space number fill the screen's texts; when
   * it is null, those texts are cleared on the next pass.
   */
  @Bindable
  protected com.meldato.mycenter.bean.CarportBean mViewModel;

  @NonNull
  public final android.widget.TextView btDeleteCarportCertificationFinish;

  @NonNull
  public final android.widget.ImageView btnLeft;

  @NonNull
  public final android.widget.TextView btnRight;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Takes the views in the order the subclass passes them from its mapped array; the fields are
   * final, so they cannot be reassigned after construction.
   */
  protected ADeleteCarportCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btDeleteCarportCertificationFinish,
      android.widget.ImageView btnLeft,
      android.widget.TextView btnRight,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeleteCarportCertificationFinish = btDeleteCarportCertificationFinish;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The implementation marks the view model dirty and asks for a rebind; the value is not applied
   * to the views during this call.
   */
  public abstract void setViewModel(@Nullable com.meldato.mycenter.bean.CarportBean viewModel);

  @Nullable
  public com.meldato.mycenter.bean.CarportBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ADeleteCarportCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false leaves the inflated root unattached, using root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ADeleteCarportCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ADeleteCarportCertificationBinding>inflateInternal(inflater, R.layout.a_delete_carport_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ADeleteCarportCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADeleteCarportCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ADeleteCarportCertificationBinding>inflateInternal(inflater, R.layout.a_delete_carport_certification, null, false, component);
  }

  @NonNull
  public static ADeleteCarportCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for view's a_delete_carport_certification layout, cast to this type.
   */
  @Deprecated
  public static ADeleteCarportCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ADeleteCarportCertificationBinding)bind(component, view, R.layout.a_delete_carport_certification);
  }
}
