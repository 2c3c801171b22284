/*
 * Abstract binding for the activity_earning_rollout_detail layout. It holds final references to
 * the layout's views, the two bindable variables mViewModel and mClick, and static factories that
 * either inflate the layout or bind a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_earning_rollout_detail, and that call returns the concrete subclass. The
 * setters are abstract, so the subclass decides which variable changes schedule a rebind; the
 * getters here only return the stored fields.
 */
package com.meldato.mycenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldato.mycenter.R;
import com.meldato.mycenter.viewModel.EarningsDetailVM;

public abstract class ActivityEarningRolloutDetailBinding extends ViewDataBinding {
  /**
   * The subclass reads this view model when it rebinds the text views. It may be null, and it
   * stays null until setViewModel is called.
   */
  @Bindable
  protected EarningsDetailVM mViewModel;

  /**
   * Holds the click listener for getClick. Whether setting it triggers a rebind depends on the
   * subclass's setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  public final RelativeLayout rlRolloutChange;

  public final RelativeLayout rlToAccoutnChange;

  public final TextView tv00;

  public final TextView tv01;

  public final TextView tv02;

  public final TextView tv03;

  public final TextView tv04;

  public final TextView tv05;

  public final TextView tvChangeNum;

  public final TextView tvChangeText;

  public final TextView tvPayForAlipayAccount;

  public final TextView tvPayForAlipayRealname;

  public final TextView tvPayForAlipayType;

  public final TextView tvRolloutMoney;

  public final TextView tvRolloutOrderNum;

  public final TextView tvRolloutRealtime;

  public final TextView tvRolloutState;

  public final TextView tvRolloutTime;

  public final View view01;

  public final View view02;

  /**
   * The subclass resolves the views and passes them in this parameter order, and each one is kept
   * in its final field. _localFieldCount is the number of observable fields the binding tracks,
   * and it goes to ViewDataBinding unchanged.
   */
  protected ActivityEarningRolloutDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRolloutChange, RelativeLayout rlToAccoutnChange,
      TextView tv00, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05,
      TextView tvChangeNum, TextView tvChangeText, TextView tvPayForAlipayAccount,
      TextView tvPayForAlipayRealname, TextView tvPayForAlipayType, TextView tvRolloutMoney,
      TextView tvRolloutOrderNum, TextView tvRolloutRealtime, TextView tvRolloutState,
      TextView tvRolloutTime, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRolloutChange = rlRolloutChange;
    this.rlToAccoutnChange = rlToAccoutnChange;
    this.tv00 = tv00;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvChangeNum = tvChangeNum;
    this.tvChangeText = tvChangeText;
    this.tvPayForAlipayAccount = tvPayForAlipayAccount;
    this.tvPayForAlipayRealname = tvPayForAlipayRealname;
    this.tvPayForAlipayType = tvPayForAlipayType;
    this.tvRolloutMoney = tvRolloutMoney;
    this.tvRolloutOrderNum = tvRolloutOrderNum;
    this.tvRolloutRealtime = tvRolloutRealtime;
    this.tvRolloutState = tvRolloutState;
    this.tvRolloutTime = tvRolloutTime;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * The subclass stores the value and marks it dirty so the next binding pass rewrites the texts
   * from it.
   */
  public abstract void setViewModel(@Nullable EarningsDetailVM viewModel);

  public EarningsDetailVM getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityEarningRolloutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. root and attachToRoot are passed straight to inflateInternal
   * together with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityEarningRolloutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningRolloutDetailBinding>inflateInternal(inflater, R.layout.activity_earning_rollout_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the binding's root
   * view itself.
   */
  @NonNull
  public static ActivityEarningRolloutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningRolloutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningRolloutDetailBinding>inflateInternal(inflater, R.layout.activity_earning_rollout_detail, null, false, component);
  }

  /**
   * Binds a root view already inflated from this layout, using the default component, and casts
   * the result to this type.
   */
  public static ActivityEarningRolloutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarningRolloutDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEarningRolloutDetailBinding)bind(component, view, R.layout.activity_earning_rollout_detail);
  }
}
