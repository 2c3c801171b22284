/*
 * Abstract binding for the activity_earnings layout. It holds final references to the layout's
 * buttons, radio controls, chart and text views, plus two bindable variables: mViewModel, typed
 * here as a String, and mClick. The static factories inflate R.layout.activity_earnings or bind an
 * existing view through ViewDataBinding, and they return the concrete subclass. The setters are
 * left abstract and the getters return the stored fields.
 */
package com.meldato.mycenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldato.mycenter.R;
import com.meldato.mycenter.view.LineCharts;

public abstract class ActivityEarningsBinding extends ViewDataBinding {
  /**
   * Declared as a String, so setViewModel accepts only a String and setVariable casts to String.
   */
  @Bindable
  protected String mViewModel;

  /**
   * The subclass attaches this listener to both buttons and both radio buttons during a binding
   * pass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  public final Button btToBalance;

  public final Button btToCash;

  public final View geryBottom;

  /**
   * The view is cast straight to LineCharts from the inflated tree, so the layout must declare
   * that class at this spot or construction fails.
   */
  public final LineCharts lineLayout;

  public final RadioButton rbAddParking;

  public final RadioButton rbMyParking;

  public final RadioGroup rgTwoRadiobutton;

  public final TextView tvAddStrategy;

  public final TextView tvTotalEarnings;

  /**
   * Stores the views that the subclass resolved, in parameter order. Nothing is null-checked here.
   */
  protected ActivityEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btToBalance, Button btToCash, View geryBottom, LineCharts lineLayout,
      RadioButton rbAddParking, RadioButton rbMyParking, RadioGroup rgTwoRadiobutton,
      TextView tvAddStrategy, TextView tvTotalEarnings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btToBalance = btToBalance;
    this.btToCash = btToCash;
    this.geryBottom = geryBottom;
    this.lineLayout = lineLayout;
    this.rbAddParking = rbAddParking;
    this.rbMyParking = rbMyParking;
    this.rgTwoRadiobutton = rgTwoRadiobutton;
    this.tvAddStrategy = tvAddStrategy;
    this.tvTotalEarnings = tvTotalEarnings;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  public String getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil; the deprecated overloads take a component
   * explicitly.
   */
  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningsBinding>inflateInternal(inflater, R.layout.activity_earnings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root where it
   * belongs.
   */
  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningsBinding>inflateInternal(inflater, R.layout.activity_earnings, null, false, component);
  }

  /**
   * Binds a root view already inflated from activity_earnings and casts the result to this type.
   */
  public static ActivityEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEarningsBinding)bind(component, view, R.layout.activity_earnings);
  }
}
