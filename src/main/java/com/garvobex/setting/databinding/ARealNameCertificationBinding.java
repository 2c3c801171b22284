/*
 * Exposes the real-name certification screen's confirm button and its two text inputs as fields.
 * It also holds a click variable whose setter the generated subclass supplies. Static inflate
 * overloads create a_real_name_certification with or without a parent, and bind overloads wrap a
 * view already inflated from it. The shorter overloads add DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package com.garvobex.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvobex.setting.R;

/**
 * Binding base for the a_real_name_certification layout: one public field per view with an id.
 */
public abstract class ARealNameCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btRealNameCertificationConfirm;

  /**
   * Only the confirm button takes part in binding; code reads the two EditTexts through these
   * fields, and the subclass fills them from views it finds by id.
   */
  @NonNull
  public final EditText etRealNameCertificationIdNumber;

  @NonNull
  public final EditText etRealNameCertificationRealName;

  /**
   * Read by getClick; stays null until the subclass setter runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order (1,
   * 3, 2).
   */
  protected ARealNameCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRealNameCertificationConfirm,
      EditText etRealNameCertificationIdNumber,
      EditText etRealNameCertificationRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRealNameCertificationConfirm = btRealNameCertificationConfirm;
    this.etRealNameCertificationIdNumber = etRealNameCertificationIdNumber;
    this.etRealNameCertificationRealName = etRealNameCertificationRealName;
  }

  /**
   * Abstract so the subclass can also flag the change and schedule the rebind that sets the
   * button's listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ARealNameCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ARealNameCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ARealNameCertificationBinding>inflateInternal(inflater, R.layout.a_real_name_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ARealNameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ARealNameCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root's layout params from the XML are
    // not resolved against a parent.
    return ViewDataBinding.<ARealNameCertificationBinding>inflateInternal(inflater, R.layout.a_real_name_certification, null, false, component);
  }

  @NonNull
  public static ARealNameCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ARealNameCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from a_real_name_certification.
    return (ARealNameCertificationBinding)bind(component, view, R.layout.a_real_name_certification);
  }
}
