/*
 * Abstract binding for the activity_fees_details layout. It exposes final references to the
 * layout's text views, three RecyclerViews, three LinearLayouts and one plain View, along with the
 * bindable mViewModel, typed as a String, and mClick. The static factories inflate
 * R.layout.activity_fees_details or bind an existing view through ViewDataBinding, and they return
 * the concrete subclass that fills these fields. The setters are abstract and the getters return
 * the stored values. The view fields are public so that callers can reach each view directly.
 */
package com.meldato.mycenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldato.mycenter.R;

public abstract class ActivityFeesDetailsBinding extends ViewDataBinding {
  /**
   * Typed as a String, so only a String can be passed to setViewModel.
   */
  @Bindable
  protected String mViewModel;

  /**
   * Holds the listener for getClick. Whether setting it causes a rebind is decided by the
   * subclass's setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view field is assigned once in the constructor and keeps pointing at the view the
   * subclass found in the layout.
   */
  public final TextView dynamicBegintime;

  public final TextView dynamicEndtima;

  /**
   * Declared as RecyclerView, as are normalParkingCostList and overParkingCostList; the remaining
   * view fields are TextViews, LinearLayouts and one plain View.
   */
  public final RecyclerView dynamicParkingCostList;

  public final LinearLayout llOver;

  public final TextView normalBeginTime;

  public final TextView normalEndTime;

  public final RecyclerView normalParkingCostList;

  public final TextView normalParkingTotalCost;

  public final TextView normalParkingTotalHours;

  public final TextView overBeginTime;

  public final TextView overEndTime;

  public final RecyclerView overParkingCostList;

  public final TextView overParkingTotalCost;

  public final TextView overParkingTotalHours;

  public final LinearLayout stopCarInfoLay;

  public final LinearLayout threeLayDynamic;

  public final TextView totalParkingCost;

  public final TextView totalParkingHours;

  public final TextView tvEnterParkingTime;

  public final TextView tvLeaveParkingTime;

  public final TextView tvOrderEnterParkingTime;

  public final TextView tvOrderLeaveParkingTime;

  public final TextView tvOrderTime;

  public final TextView tvParkingLotName;

  public final TextView tvTime;

  public final TextView txNumber1;

  public final TextView txNumber2;

  public final TextView txNumber3;

  public final TextView txNumber4;

  public final TextView txNumber5;

  public final TextView txNumber6;

  public final TextView txNumber7;

  public final TextView txNumber8;

  public final View verticalLine8;

  /**
   * Takes 34 views in the same name order as the fields and assigns each one to its same-named
   * final field. Because 27 of the parameters are TextViews, swapping two of them still compiles
   * but stores the wrong views.
   */
  protected ActivityFeesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dynamicBegintime, TextView dynamicEndtima,
      RecyclerView dynamicParkingCostList, LinearLayout llOver, TextView normalBeginTime,
      TextView normalEndTime, RecyclerView normalParkingCostList, TextView normalParkingTotalCost,
      TextView normalParkingTotalHours, TextView overBeginTime, TextView overEndTime,
      RecyclerView overParkingCostList, TextView overParkingTotalCost,
      TextView overParkingTotalHours, LinearLayout stopCarInfoLay, LinearLayout threeLayDynamic,
      TextView totalParkingCost, TextView totalParkingHours, TextView tvEnterParkingTime,
      TextView tvLeaveParkingTime, TextView tvOrderEnterParkingTime,
      TextView tvOrderLeaveParkingTime, TextView tvOrderTime, TextView tvParkingLotName,
      TextView tvTime, TextView txNumber1, TextView txNumber2, TextView txNumber3,
      TextView txNumber4, TextView txNumber5, TextView txNumber6, TextView txNumber7,
      TextView txNumber8, View verticalLine8) {
    // _localFieldCount goes to ViewDataBinding unchanged, before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicBegintime = dynamicBegintime;
    this.dynamicEndtima = dynamicEndtima;
    this.dynamicParkingCostList = dynamicParkingCostList;
    this.llOver = llOver;
    this.normalBeginTime = normalBeginTime;
    this.normalEndTime = normalEndTime;
    this.normalParkingCostList = normalParkingCostList;
    this.normalParkingTotalCost = normalParkingTotalCost;
    this.normalParkingTotalHours = normalParkingTotalHours;
    this.overBeginTime = overBeginTime;
    this.overEndTime = overEndTime;
    this.overParkingCostList = overParkingCostList;
    this.overParkingTotalCost = overParkingTotalCost;
    this.overParkingTotalHours = overParkingTotalHours;
    this.stopCarInfoLay = stopCarInfoLay;
    this.threeLayDynamic = threeLayDynamic;
    this.totalParkingCost = totalParkingCost;
    this.totalParkingHours = totalParkingHours;
    this.tvEnterParkingTime = tvEnterParkingTime;
    this.tvLeaveParkingTime = tvLeaveParkingTime;
    this.tvOrderEnterParkingTime = tvOrderEnterParkingTime;
    this.tvOrderLeaveParkingTime = tvOrderLeaveParkingTime;
    this.tvOrderTime = tvOrderTime;
    this.tvParkingLotName = tvParkingLotName;
    this.tvTime = tvTime;
    this.txNumber1 = txNumber1;
    this.txNumber2 = txNumber2;
    this.txNumber3 = txNumber3;
    this.txNumber4 = txNumber4;
    this.txNumber5 = txNumber5;
    this.txNumber6 = txNumber6;
    this.txNumber7 = txNumber7;
    this.txNumber8 = txNumber8;
    this.verticalLine8 = verticalLine8;
  }

  /**
   * Abstract, so each subclass decides whether storing the String also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable String viewModel);

  public String getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel; the stored value is returned by getClick below.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil and, like every overload here, resolves
   * R.layout.activity_fees_details.
   */
  @NonNull
  public static ActivityFeesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. root and attachToRoot are passed to inflateInternal, so with
   * attachToRoot true the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityFeesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeesDetailsBinding>inflateInternal(inflater, R.layout.activity_fees_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityFeesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the parentless inflate; it passes null and false to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityFeesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeesDetailsBinding>inflateInternal(inflater, R.layout.activity_fees_details, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_fees_details, using the default component.
   */
  public static ActivityFeesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever bind returns for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityFeesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeesDetailsBinding)bind(component, view, R.layout.activity_fees_details);
  }
}
