/*
 * Declares the binding for the a_my_cars layout, which carries its own toolbar (a left ImageView,
 * a title TextView and a right TextImageView), the car RecyclerView and the add-car row. A
 * bindable click listener is the only variable; the concrete subclass applies it to the add-car
 * row when bindings run. Inflation and binding resolve through ViewDataBinding with the a_my_cars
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
 * 我的车辆: own tool bar, the car list and the add-car entry.
 */
public abstract class AMyCarsBinding extends ViewDataBinding {
  /**
   * Holds the listener for the click variable. It is read by getClick and by the subclass when it
   * sets the add-car row's click handler.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final android.widget.ImageView btnLeft;

  @NonNull
  public final com.meldato.mycenter.view.TextImageView btnRight;

  @NonNull
  public final android.widget.LinearLayout llMyCarAddCarInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMyCar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * The argument order follows the field list. The subclass maps each array slot to a parameter,
   * so reordering the parameters here must be matched there.
   */
  protected AMyCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnLeft,
      com.meldato.mycenter.view.TextImageView btnRight,
      android.widget.LinearLayout llMyCarAddCarInfo,
      androidx.recyclerview.widget.RecyclerView rvMyCar,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llMyCarAddCarInfo = llMyCarAddCarInfo;
    this.rvMyCar = rvMyCar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The subclass records the change and schedules a rebind, so the new listener reaches the
   * add-car row on the next pass.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AMyCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMyCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload and its parentless twin are the only places the a_my_cars layout id is used
    // for inflation.
    return ViewDataBinding.<AMyCarsBinding>inflateInternal(inflater, R.layout.a_my_cars, root, attachToRoot, component);
  }

  @NonNull
  public static AMyCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMyCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AMyCarsBinding>inflateInternal(inflater, R.layout.a_my_cars, null, false, component);
  }

  @NonNull
  public static AMyCarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the a_my_cars layout id mapping to this binding type.
   */
  @Deprecated
  public static AMyCarsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AMyCarsBinding)bind(component, view, R.layout.a_my_cars);
  }
}
