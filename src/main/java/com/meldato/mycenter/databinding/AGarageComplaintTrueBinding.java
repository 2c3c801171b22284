/*
 * Declares the binding for the a_garage_complaint_true layout. It exposes the opinion text box,
 * its cancel icon and the button as final public view fields, plus a bindable click listener. The
 * static inflate overloads create the view tree from the layout resource, and the bind overloads
 * attach to a view already inflated from it. Both paths end in ViewDataBinding, which builds the
 * concrete subclass. Callers use the views through the fields and pass a listener through
 * setClick; the subclass decides whether storing it also triggers a rebind.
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
 * 车库投诉: the complaint text box and submit button.
 */
public abstract class AGarageComplaintTrueBinding extends ViewDataBinding {
  /**
   * Holds the listener for the click variable. getClick returns it and the subclass assigns it in
   * setClick, so it stays null until a listener is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final android.widget.Button btInviteFriends;

  @NonNull
  public final android.widget.EditText etOpinion;

  @NonNull
  public final android.widget.ImageView ivEditCancel;

  /**
   * The subclass passes in views it has already looked up, so each field is fixed for the life of
   * the binding.
   */
  protected AGarageComplaintTrueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btInviteFriends,
      android.widget.EditText etOpinion,
      android.widget.ImageView ivEditCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInviteFriends = btInviteFriends;
    this.etOpinion = etOpinion;
    this.ivEditCancel = ivEditCancel;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default binding component, which is null unless the app installed one
   * through DataBindingUtil.
   */
  @NonNull
  public static AGarageComplaintTrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AGarageComplaintTrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AGarageComplaintTrueBinding>inflateInternal(inflater, R.layout.a_garage_complaint_true, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no LayoutParams are built for the layout's top element until the
   * caller adds the view to a container.
   */
  @NonNull
  public static AGarageComplaintTrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AGarageComplaintTrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AGarageComplaintTrueBinding>inflateInternal(inflater, R.layout.a_garage_complaint_true, null, false, component);
  }

  @NonNull
  public static AGarageComplaintTrueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an a_garage_complaint_true inflation. The cast holds because that
   * layout id maps to this binding type.
   */
  @Deprecated
  public static AGarageComplaintTrueBinding bind(@NonNull View view, @Nullable Object component) {
    return (AGarageComplaintTrueBinding)bind(component, view, R.layout.a_garage_complaint_true);
  }
}
