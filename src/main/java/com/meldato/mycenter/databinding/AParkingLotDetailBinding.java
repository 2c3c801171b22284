/*
 * Gives typed access to the views of the a_parking_lot_detail layout and to its two bound
 * variables: a shared click listener and a NearByParkingVM that supplies the lot's text. The
 * static inflate and bind methods build an instance from the layout resource or from an existing
 * view and cast it to this type. Every public view field is filled once by the constructor. Writes
 * to the variables go through the abstract setters, which AParkingLotDetailBindingImpl implements
 * to mark its dirty flags and schedule a rebind.
 */
package com.meldato.mycenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.meldato.mycenter.R;
import com.meldato.mycenter.ui.viewmodel.NearByParkingVM;
import com.meldato.mycenter.view.CircleImageView;

public abstract class AParkingLotDetailBinding extends ViewDataBinding {
  /**
   * AParkingLotDetailBindingImpl attaches mClick to this button, to btnNavigation, to
   * rlParkingLotDetailRoutView and to tvSelectCar.
   */
  @NonNull
  public final Button btOrderBookNow;

  /**
   * Despite the "bt" prefix this is a TextView; AParkingLotDetailBindingImpl fills it with the
   * view model's realityDistance.
   */
  @NonNull
  public final TextView btStoppingDistance;

  @NonNull
  public final TextView btStoppingPay;

  @NonNull
  public final TextView btStoppingTime;

  @NonNull
  public final TextView btnNavigation;

  @NonNull
  public final LinearLayout buttomLayHome;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CircleImageView ivMapOne;

  @NonNull
  public final CircleImageView ivMapThree;

  @NonNull
  public final CircleImageView ivMapTwo;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llParkingLotDetailMap;

  @NonNull
  public final LinearLayout llStoppingPicture;

  @NonNull
  public final LinearLayout llStoppingPosition;

  @NonNull
  public final TextView lvChargeAllCar;

  @NonNull
  public final TextView lvChargePayDetail;

  /**
   * This is the AMap MapView taken from the inflated hierarchy; the binding only holds the
   * reference.
   */
  @NonNull
  public final MapView mapParkingLotDetail;

  @NonNull
  public final RelativeLayout rlParkingLotDetailRoutView;

  @NonNull
  public final RelativeLayout rvMoreInfo;

  @NonNull
  public final TextView textViewPrice;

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
  public final TextView tvNumPark;

  @NonNull
  public final TextView tvParkWhere;

  @NonNull
  public final TextView tvParkingLotDetailCostTime;

  @NonNull
  public final TextView tvParkingLotDetailDistance;

  @NonNull
  public final TextView tvParkingLotDetailRedLightNumbers;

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

  /**
   * One listener instance is shared by several views, so a handler has to tell them apart by view
   * or id. It is null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Supplies the seven strings that AParkingLotDetailBindingImpl copies into the text views. It is
   * read only when a rebind runs.
   */
  @Bindable
  protected NearByParkingVM mViewModel;

  /**
   * The view arguments come in alphabetical order of field name, not in layout order.
   * AParkingLotDetailBindingImpl must pass each cast slot into the matching position, so any new
   * or renamed field must keep the two in step. _localFieldCount is the number of observed fields,
   * and it is 0 here.
   */
  protected AParkingLotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOrderBookNow, TextView btStoppingDistance, TextView btStoppingPay,
      TextView btStoppingTime, TextView btnNavigation, LinearLayout buttomLayHome,
      FrameLayout flOne, ImageView iv, CircleImageView ivMapOne, CircleImageView ivMapThree,
      CircleImageView ivMapTwo, View line1, LinearLayout llParkingLotDetailMap,
      LinearLayout llStoppingPicture, LinearLayout llStoppingPosition, TextView lvChargeAllCar,
      TextView lvChargePayDetail, MapView mapParkingLotDetail,
      RelativeLayout rlParkingLotDetailRoutView, RelativeLayout rvMoreInfo,
      TextView textViewPrice, TextView tvChargeCarMessage, TextView tvChargeDetail,
      TextView tvChargeHourDetail, TextView tvChargeHourMessage, TextView tvChargeMessage,
      TextView tvContent1, TextView tvNumPark, TextView tvParkWhere,
      TextView tvParkingLotDetailCostTime, TextView tvParkingLotDetailDistance,
      TextView tvParkingLotDetailRedLightNumbers, TextView tvSelectCar,
      TextView tvStoppingAddress, TextView tvStoppingFreetime, TextView tvStoppingMoneyHour,
      TextView tvStoppingPicture, TextView tvStoppingPosition, TextView tvStoppingSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOrderBookNow = btOrderBookNow;
    this.btStoppingDistance = btStoppingDistance;
    this.btStoppingPay = btStoppingPay;
    this.btStoppingTime = btStoppingTime;
    this.btnNavigation = btnNavigation;
    this.buttomLayHome = buttomLayHome;
    this.flOne = flOne;
    this.iv = iv;
    this.ivMapOne = ivMapOne;
    this.ivMapThree = ivMapThree;
    this.ivMapTwo = ivMapTwo;
    this.line1 = line1;
    this.llParkingLotDetailMap = llParkingLotDetailMap;
    this.llStoppingPicture = llStoppingPicture;
    this.llStoppingPosition = llStoppingPosition;
    this.lvChargeAllCar = lvChargeAllCar;
    this.lvChargePayDetail = lvChargePayDetail;
    this.mapParkingLotDetail = mapParkingLotDetail;
    this.rlParkingLotDetailRoutView = rlParkingLotDetailRoutView;
    this.rvMoreInfo = rvMoreInfo;
    this.textViewPrice = textViewPrice;
    this.tvChargeCarMessage = tvChargeCarMessage;
    this.tvChargeDetail = tvChargeDetail;
    this.tvChargeHourDetail = tvChargeHourDetail;
    this.tvChargeHourMessage = tvChargeHourMessage;
    this.tvChargeMessage = tvChargeMessage;
    this.tvContent1 = tvContent1;
    this.tvNumPark = tvNumPark;
    this.tvParkWhere = tvParkWhere;
    this.tvParkingLotDetailCostTime = tvParkingLotDetailCostTime;
    this.tvParkingLotDetailDistance = tvParkingLotDetailDistance;
    this.tvParkingLotDetailRedLightNumbers = tvParkingLotDetailRedLightNumbers;
    this.tvSelectCar = tvSelectCar;
    this.tvStoppingAddress = tvStoppingAddress;
    this.tvStoppingFreetime = tvStoppingFreetime;
    this.tvStoppingMoneyHour = tvStoppingMoneyHour;
    this.tvStoppingPicture = tvStoppingPicture;
    this.tvStoppingPosition = tvStoppingPosition;
    this.tvStoppingSpace = tvStoppingSpace;
  }

  /**
   * AParkingLotDetailBindingImpl stores the listener, sets dirty bit 0x1 and requests a rebind, so
   * the change takes effect on the next binding pass and not at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the last value given to setClick, which may be null.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * AParkingLotDetailBindingImpl stores the model, sets dirty bit 0x2 and requests a rebind.
   * Passing null clears all seven bound texts on the next pass.
   */
  public abstract void setViewModel(@Nullable NearByParkingVM viewModel);

  @Nullable
  public NearByParkingVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers do not have to supply one.
   */
  @NonNull
  public static AParkingLotDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AParkingLotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to AParkingLotDetailBinding only works because R.layout.a_parking_lot_detail is the
    // layout this binding describes.
    return ViewDataBinding.<AParkingLotDetailBinding>inflateInternal(inflater, R.layout.a_parking_lot_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static AParkingLotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AParkingLotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AParkingLotDetailBinding>inflateInternal(inflater, R.layout.a_parking_lot_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from a_parking_lot_detail, for example one created by a
   * plain LayoutInflater.
   */
  public static AParkingLotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AParkingLotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given layout id and casts it to this type.
    return (AParkingLotDetailBinding)bind(component, view, R.layout.a_parking_lot_detail);
  }
}
