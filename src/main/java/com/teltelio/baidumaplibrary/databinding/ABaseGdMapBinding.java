/*
 * Holds typed references to the views of the a_base_gd_map layout, among them a MapView, a
 * RadioGroup with three RadioButtons and many text and image views, plus two bindable values: a
 * String view model and a click listener. A subclass constructor supplies all the views at once
 * and implements the two setters; this class stores the views and reads the values back. Instances
 * come from the static inflate overloads, which inflate R.layout.a_base_gd_map, or from the bind
 * overloads, which attach to a view that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the work.
 */
package com.teltelio.baidumaplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.teltelio.baidumaplibrary.R;
import com.teltelio.baidumaplibrary.util.CircleImageView;

public abstract class ABaseGdMapBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a caller can keep a
   * reference for the life of the binding.
   */
  @NonNull
  public final Button btOrderOrgen;

  @NonNull
  public final Button btStoppingDistance;

  @NonNull
  public final TextView btStoppingPay;

  @NonNull
  public final TextView btStoppingTime;

  @NonNull
  public final TextView btnNavigation;

  @NonNull
  public final LinearLayout buttomLayHome;

  @NonNull
  public final RelativeLayout detailDragView;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFindCarPlaceBack;

  @NonNull
  public final TextView ivFindCarPlaceRoad;

  @NonNull
  public final TextView ivFindCarPlaceScan;

  @NonNull
  public final TextView ivFindCarPlaceSharePlace;

  @NonNull
  public final ImageView ivFindCarSpaceDialogClock;

  @NonNull
  public final ImageView ivHideviewUpdown;

  /**
   * CircleImageView comes from this module's util package, not from the platform, and all three
   * ivMap fields share that type.
   */
  @NonNull
  public final CircleImageView ivMapOne;

  @NonNull
  public final CircleImageView ivMapThree;

  @NonNull
  public final CircleImageView ivMapTwo;

  /**
   * Declared as a LinearLayout despite the iv prefix, so a cast to ImageView would fail.
   */
  @NonNull
  public final LinearLayout ivMyLocation;

  @NonNull
  public final TextView ivOfflineMap;

  /**
   * line1, v and view are plain View fields, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linearBottomField;

  @NonNull
  public final ConstraintLayout linearFindCarPlaceRoad;

  @NonNull
  public final LinearLayout llFindCarSpaceDialogChooseTime;

  @NonNull
  public final LinearLayout llStoppingPicture;

  @NonNull
  public final TextView lvChargeAllCar;

  @NonNull
  public final TextView lvChargePayDetail;

  /**
   * The binding only keeps this reference; no code in this class calls any MapView method.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout reDetail;

  @NonNull
  public final RadioGroup rgFindCarSpaceDialog;

  @NonNull
  public final RelativeLayout rlFindCarPlaceTitle;

  @NonNull
  public final RelativeLayout rvMoreInfo;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvBookRead;

  @NonNull
  public final TextView tvChargeCarMessage;

  @NonNull
  public final TextView tvChargeDetail;

  @NonNull
  public final TextView tvChargeHourDetail;

  @NonNull
  public final TextView tvChargeHourMessage;

  @NonNull
  public final TextView tvChargeMessage;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final RadioButton tvFindCarSpaceDialogBook;

  @NonNull
  public final RadioButton tvFindCarSpaceDialogMonthly;

  @NonNull
  public final RadioButton tvFindCarSpaceDialogNow;

  @NonNull
  public final TextView tvFindCarSpaceDialogWhereYouGo;

  @NonNull
  public final TextView tvFindCarSpaceMoreSpaceNearby;

  @NonNull
  public final TextView tvNumPark;

  @NonNull
  public final TextView tvParkWhere;

  @NonNull
  public final TextView tvSelectCar;

  @NonNull
  public final TextView tvStoppingAddress;

  @NonNull
  public final TextView tvStoppingFreetime;

  @NonNull
  public final TextView tvStoppingMoneyHour;

  @NonNull
  public final TextView tvStoppingPicture;

  @NonNull
  public final TextView tvStoppingPosition;

  @NonNull
  public final TextView tvStoppingSpace;

  @NonNull
  public final View v;

  @NonNull
  public final View view;

  /**
   * Typed as String; the subclass's setViewModel writes it, and getViewModel returns it unchanged.
   */
  @Bindable
  protected String mViewModel;

  /**
   * Same pattern for the listener: setClick in the subclass writes it, and getClick returns it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive in the same fixed order as the field list. Many share the TextView type, so
   * two swapped arguments still compile but put the wrong view into a field.
   */
  protected ABaseGdMapBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOrderOrgen,
      Button btStoppingDistance, TextView btStoppingPay, TextView btStoppingTime, TextView btnNavigation,
      LinearLayout buttomLayHome, RelativeLayout detailDragView, FrameLayout flOne, ImageView imageView3,
      ImageView iv, ImageView ivFindCarPlaceBack, TextView ivFindCarPlaceRoad, TextView ivFindCarPlaceScan,
      TextView ivFindCarPlaceSharePlace, ImageView ivFindCarSpaceDialogClock, ImageView ivHideviewUpdown,
      CircleImageView ivMapOne, CircleImageView ivMapThree, CircleImageView ivMapTwo, LinearLayout ivMyLocation,
      TextView ivOfflineMap, View line1, LinearLayout linearBottomField,
      ConstraintLayout linearFindCarPlaceRoad, LinearLayout llFindCarSpaceDialogChooseTime,
      LinearLayout llStoppingPicture, TextView lvChargeAllCar, TextView lvChargePayDetail, MapView map,
      RelativeLayout reDetail, RadioGroup rgFindCarSpaceDialog, RelativeLayout rlFindCarPlaceTitle,
      RelativeLayout rvMoreInfo, TextView textViewPrice, TextView tv, TextView tvBaseTitle, TextView tvBookRead,
      TextView tvChargeCarMessage, TextView tvChargeDetail, TextView tvChargeHourDetail,
      TextView tvChargeHourMessage, TextView tvChargeMessage, TextView tvContent1,
      RadioButton tvFindCarSpaceDialogBook, RadioButton tvFindCarSpaceDialogMonthly,
      RadioButton tvFindCarSpaceDialogNow, TextView tvFindCarSpaceDialogWhereYouGo,
      TextView tvFindCarSpaceMoreSpaceNearby, TextView tvNumPark, TextView tvParkWhere,
      TextView tvSelectCar, TextView tvStoppingAddress, TextView tvStoppingFreetime,
      TextView tvStoppingMoneyHour, TextView tvStoppingPicture, TextView tvStoppingPosition,
      TextView tvStoppingSpace, View v, View view) {
    // super must run first, as Java requires; it gets the binding component, the root view and
    // _localFieldCount unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOrderOrgen = btOrderOrgen;
    this.btStoppingDistance = btStoppingDistance;
    this.btStoppingPay = btStoppingPay;
    this.btStoppingTime = btStoppingTime;
    this.btnNavigation = btnNavigation;
    this.buttomLayHome = buttomLayHome;
    this.detailDragView = detailDragView;
    this.flOne = flOne;
    this.imageView3 = imageView3;
    this.iv = iv;
    this.ivFindCarPlaceBack = ivFindCarPlaceBack;
    this.ivFindCarPlaceRoad = ivFindCarPlaceRoad;
    this.ivFindCarPlaceScan = ivFindCarPlaceScan;
    this.ivFindCarPlaceSharePlace = ivFindCarPlaceSharePlace;
    this.ivFindCarSpaceDialogClock = ivFindCarSpaceDialogClock;
    this.ivHideviewUpdown = ivHideviewUpdown;
    this.ivMapOne = ivMapOne;
    this.ivMapThree = ivMapThree;
    this.ivMapTwo = ivMapTwo;
    this.ivMyLocation = ivMyLocation;
    this.ivOfflineMap = ivOfflineMap;
    this.line1 = line1;
    this.linearBottomField = linearBottomField;
    this.linearFindCarPlaceRoad = linearFindCarPlaceRoad;
    this.llFindCarSpaceDialogChooseTime = llFindCarSpaceDialogChooseTime;
    this.llStoppingPicture = llStoppingPicture;
    this.lvChargeAllCar = lvChargeAllCar;
    this.lvChargePayDetail = lvChargePayDetail;
    this.map = map;
    this.reDetail = reDetail;
    this.rgFindCarSpaceDialog = rgFindCarSpaceDialog;
    this.rlFindCarPlaceTitle = rlFindCarPlaceTitle;
    this.rvMoreInfo = rvMoreInfo;
    this.textViewPrice = textViewPrice;
    this.tv = tv;
    this.tvBaseTitle = tvBaseTitle;
    this.tvBookRead = tvBookRead;
    this.tvChargeCarMessage = tvChargeCarMessage;
    this.tvChargeDetail = tvChargeDetail;
    this.tvChargeHourDetail = tvChargeHourDetail;
    this.tvChargeHourMessage = tvChargeHourMessage;
    this.tvChargeMessage = tvChargeMessage;
    this.tvContent1 = tvContent1;
    this.tvFindCarSpaceDialogBook = tvFindCarSpaceDialogBook;
    this.tvFindCarSpaceDialogMonthly = tvFindCarSpaceDialogMonthly;
    this.tvFindCarSpaceDialogNow = tvFindCarSpaceDialogNow;
    this.tvFindCarSpaceDialogWhereYouGo = tvFindCarSpaceDialogWhereYouGo;
    this.tvFindCarSpaceMoreSpaceNearby = tvFindCarSpaceMoreSpaceNearby;
    this.tvNumPark = tvNumPark;
    this.tvParkWhere = tvParkWhere;
    this.tvSelectCar = tvSelectCar;
    this.tvStoppingAddress = tvStoppingAddress;
    this.tvStoppingFreetime = tvStoppingFreetime;
    this.tvStoppingMoneyHour = tvStoppingMoneyHour;
    this.tvStoppingPicture = tvStoppingPicture;
    this.tvStoppingPosition = tvStoppingPosition;
    this.tvStoppingSpace = tvStoppingSpace;
    this.v = v;
    this.view = view;
  }

  /**
   * Left to the subclass, which decides how mViewModel is written and refreshed; this class only
   * reads it.
   */
  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  /**
   * Likewise for mClick, which getClick reads back.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ABaseGdMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this is the overload to call when no
    // DataBindingComponent has been set up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ABaseGdMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_base_gd_map under root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ABaseGdMapBinding>inflateInternal(inflater, R.layout.a_base_gd_map, root, attachToRoot, component);
  }

  @NonNull
  public static ABaseGdMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the root view's layout params are not resolved
    // against a parent until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ABaseGdMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, which is the parentless form of the four-argument overload
    // above.
    return ViewDataBinding.<ABaseGdMapBinding>inflateInternal(inflater, R.layout.a_base_gd_map, null, false, component);
  }

  public static ABaseGdMapBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ABaseGdMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the data binding mapper. In DataBinderMapperImpl the view
    // must carry the tag "layout/a_base_gd_map_0"; a missing tag throws a RuntimeException and a
    // different tag throws an IllegalArgumentException.
    return (ABaseGdMapBinding)bind(component, view, R.layout.a_base_gd_map);
  }
}
