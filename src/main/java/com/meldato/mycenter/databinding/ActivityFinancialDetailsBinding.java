/*
 * Holds the two id-bearing views of the activity_financial_details layout, a RecyclerView and a
 * SwipeRefreshLayout, and offers static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a view tree that is
 * already inflated. The concrete subclass fills the final view fields from its mapped view array.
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
 * 资金明细.
 */
public abstract class ActivityFinancialDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunds;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The local field count tells ViewDataBinding how many observable fields this binding tracks;
   * the subclass passes 0 because it watches none.
   */
  protected ActivityFinancialDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvFunds,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFunds = rvFunds;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityFinancialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload follows whatever component was
    // installed app-wide through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater: a non-null root with attachToRoot
    // false only supplies layout parameters, and true also adds the inflated tree to it.
    return ViewDataBinding.<ActivityFinancialDetailsBinding>inflateInternal(inflater, R.layout.activity_financial_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinancialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the tree gets no parent layout parameters
    // until a caller adds it to a container.
    return ViewDataBinding.<ActivityFinancialDetailsBinding>inflateInternal(inflater, R.layout.activity_financial_details, null, false, component);
  }

  @NonNull
  public static ActivityFinancialDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching concrete binding for an existing view;
    // the result is cast to this abstract type.
    return (ActivityFinancialDetailsBinding)bind(component, view, R.layout.activity_financial_details);
  }
}
