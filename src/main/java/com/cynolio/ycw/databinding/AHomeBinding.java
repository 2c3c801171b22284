/*
 * Declares the typed view fields and two bindable variables, a weather response and a click
 * listener, for the a_home layout, and provides the static entry points that create a binding for
 * it. The inflate overloads inflate a_home, while bind attaches to a view that is already
 * inflated. All of them route through ViewDataBinding with the default component unless one is
 * passed. A subclass supplies the views through the constructor and implements the two setters.
 */
package com.cynolio.ycw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.cynolio.ycw.R;
import com.cynolio.ycw.resp.WeatherResp;

public abstract class AHomeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected WeatherResp mViewModel;
  /**
   * getClick returns this field as last stored by the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mClick;
  @NonNull
  public final TextView btAHomeFindParkingSpaceNavigation;
  @NonNull
  public final ImageView ivAHomeMyCenter;
  @NonNull
  public final ImageView ivAHomeScanCode;
  @NonNull
  public final ImageView ivImg;
  @NonNull
  public final ImageView ivRedPoint;
  @NonNull
  public final LinearLayout linear;
  @NonNull
  public final LinearLayout llAHomeScanCode;
  @NonNull
  public final LinearLayout llAHomeWeather;
  @NonNull
  public final LinearLayout llAHomeYtcCard;
  @NonNull
  public final LinearLayout llContainer;
  @NonNull
  public final MapView map;
  @NonNull
  public final ConstraintLayout rlClick;
  @NonNull
  public final TextView tvAHomeBookOrder;
  @NonNull
  public final TextView tvAHomeCity;
  @NonNull
  public final TextView tvAHomeWeather;
  @NonNull
  public final TextView tvTest;
  @NonNull
  public final ViewPager vpGuide;

  /**
   * Receives views already looked up by the subclass and stores each as a final field, so the
   * argument order must match the subclass call exactly; a mismatch puts a view in the wrong field
   * or fails its cast.
   */
  protected AHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAHomeFindParkingSpaceNavigation, ImageView ivAHomeMyCenter,
      ImageView ivAHomeScanCode, ImageView ivImg, ImageView ivRedPoint, LinearLayout linear,
      LinearLayout llAHomeScanCode, LinearLayout llAHomeWeather, LinearLayout llAHomeYtcCard,
      LinearLayout llContainer, MapView map, ConstraintLayout rlClick, TextView tvAHomeBookOrder,
      TextView tvAHomeCity, TextView tvAHomeWeather, TextView tvTest, ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAHomeFindParkingSpaceNavigation = btAHomeFindParkingSpaceNavigation;
    this.ivAHomeMyCenter = ivAHomeMyCenter;
    this.ivAHomeScanCode = ivAHomeScanCode;
    this.ivImg = ivImg;
    this.ivRedPoint = ivRedPoint;
    this.linear = linear;
    this.llAHomeScanCode = llAHomeScanCode;
    this.llAHomeWeather = llAHomeWeather;
    this.llAHomeYtcCard = llAHomeYtcCard;
    this.llContainer = llContainer;
    this.map = map;
    this.rlClick = rlClick;
    this.tvAHomeBookOrder = tvAHomeBookOrder;
    this.tvAHomeCity = tvAHomeCity;
    this.tvAHomeWeather = tvAHomeWeather;
    this.tvTest = tvTest;
    this.vpGuide = vpGuide;
  }

  /**
   * Callers should use this setter rather than write mViewModel, since AHomeBindingImpl's
   * implementation also flags the change for the next rebind.
   */
  public abstract void setViewModel(@Nullable WeatherResp viewModel);

  public WeatherResp getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and a non-null root also
    // supplies layout parameters; inflateInternal returns the binding created for a_home.
    return ViewDataBinding.<AHomeBinding>inflateInternal(inflater, R.layout.a_home, root, attachToRoot, component);
  }

  @NonNull
  public static AHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<AHomeBinding>inflateInternal(inflater, R.layout.a_home, null, false, component);
  }

  @NonNull
  public static AHomeBinding bind(@NonNull View view) {
    // Binds an already inflated a_home view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to create, and the cast assumes
    // the view was inflated from a_home.
    return (AHomeBinding)bind(component, view, R.layout.a_home);
  }
}
