/*
 * Typed access to the full-screen car picture layout a_show_car_info_image: one HexagonView found
 * by id and a bindable click listener. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which inflate the layout
 * or wrap an existing view. A subclass implements setClick to fill mClick.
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
 * 车辆照片: the car picture full screen.
 */
public abstract class AShowCarInfoImageBinding extends ViewDataBinding {
  /**
   * Listener read by getClick. It stays null until setClick, or setVariable with the click id,
   * stores one.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * The picture view, obtained once in the constructor and fixed for the life of the binding.
   */
  @NonNull
  public final com.lzy.widget.HexagonView imageView;

  protected AShowCarInfoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lzy.widget.HexagonView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AShowCarInfoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShowCarInfoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AShowCarInfoImageBinding>inflateInternal(inflater, R.layout.a_show_car_info_image, root, attachToRoot, component);
  }

  @NonNull
  public static AShowCarInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShowCarInfoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used and attachToRoot is false, so attaching the returned root is up to the
    // caller.
    return ViewDataBinding.<AShowCarInfoImageBinding>inflateInternal(inflater, R.layout.a_show_car_info_image, null, false, component);
  }

  @NonNull
  public static AShowCarInfoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AShowCarInfoImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the a_show_car_info_image layout id and casts it to this type.
    return (AShowCarInfoImageBinding)bind(component, view, R.layout.a_show_car_info_image);
  }
}
