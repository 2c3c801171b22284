/*
 * Typed view holder for activity_carport_certification. It exposes the carport number EditText,
 * two ImageViews, and the address and type TextViews, and it holds one bindable click listener.
 * The subclass constructor hands in the views, and they never change afterwards. getClick reads
 * mClick, while writes go through the abstract setClick so the subclass can schedule a rebind. The
 * inflate and bind overloads add the default component and use the activity_carport_certification
 * layout id.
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
 * 车位认证: carport type, address, area number, the two photos and the confirm button.
 */
public abstract class ActivityCarportCertificationBinding extends ViewDataBinding {
  /**
   * The subclass sets this one listener on five views, so a single handler receives clicks from
   * all of them; null means no handler.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final android.widget.EditText etCarportNumber;

  @NonNull
  public final android.widget.ImageView ivCarportPhoto;

  @NonNull
  public final android.widget.ImageView ivCarportProperty;

  @NonNull
  public final android.widget.TextView tvCarportAddress;

  @NonNull
  public final android.widget.TextView tvCarportType;

  /**
   * The order of the view parameters is number, photo, property, address, type, and the subclass's
   * casts must follow that same order.
   */
  protected ActivityCarportCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCarportNumber,
      android.widget.ImageView ivCarportPhoto,
      android.widget.ImageView ivCarportProperty,
      android.widget.TextView tvCarportAddress,
      android.widget.TextView tvCarportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCarportNumber = etCarportNumber;
    this.ivCarportPhoto = ivCarportPhoto;
    this.ivCarportProperty = ivCarportProperty;
    this.tvCarportAddress = tvCarportAddress;
    this.tvCarportType = tvCarportType;
  }

  /**
   * The subclass implements this to store the value, set its dirty flag and request a rebind.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Stays null until setClick, or setVariable with BR.click, supplies a listener.
    return mClick;
  }

  @NonNull
  public static ActivityCarportCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarportCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityCarportCertificationBinding>inflateInternal(inflater, R.layout.activity_carport_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarportCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarportCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent; the caller adds getRoot() to the screen.
    return ViewDataBinding.<ActivityCarportCertificationBinding>inflateInternal(inflater, R.layout.activity_carport_certification, null, false, component);
  }

  @NonNull
  public static ActivityCarportCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarportCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_carport_certification layout.
    return (ActivityCarportCertificationBinding)bind(component, view, R.layout.activity_carport_certification);
  }
}
