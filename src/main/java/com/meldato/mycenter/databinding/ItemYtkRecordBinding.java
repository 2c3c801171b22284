/*
 * Abstract binding for the item_ytk_record layout, with a click listener and a YtkRecordVM as
 * bindable variables. It holds final references to one LinearLayout row and four TextViews. Static
 * inflate and bind factories pass R.layout.item_ytk_record to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The setters are abstract,
 * leaving change tracking and rebinding to the implementing class.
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
 * 悠停卡记录 row.
 */
public abstract class ItemYtkRecordBinding extends ViewDataBinding {
  /**
   * Nullable; assigning it outside setClick would not be picked up by any view.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Nullable; holds the record whose values the implementing class reads during binding.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.YtkRecordVM mViewModel;

  @NonNull
  public final android.widget.LinearLayout rlItemYtkRecordOutTime;

  @NonNull
  public final android.widget.TextView tvItemYtkRecordParkingLotComplaint;

  @NonNull
  public final android.widget.TextView tvItemYtkRecordstatusRight;

  @NonNull
  public final android.widget.TextView tvStatusMoney;

  @NonNull
  public final android.widget.TextView tvStatusTitle;

  /**
   * The five views arrive in this parameter order, and each is stored once in a final field.
   */
  protected ItemYtkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rlItemYtkRecordOutTime,
      android.widget.TextView tvItemYtkRecordParkingLotComplaint,
      android.widget.TextView tvItemYtkRecordstatusRight,
      android.widget.TextView tvStatusMoney,
      android.widget.TextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemYtkRecordOutTime = rlItemYtkRecordOutTime;
    this.tvItemYtkRecordParkingLotComplaint = tvItemYtkRecordParkingLotComplaint;
    this.tvItemYtkRecordstatusRight = tvItemYtkRecordstatusRight;
    this.tvStatusMoney = tvStatusMoney;
    this.tvStatusTitle = tvStatusTitle;
  }

  /**
   * The listener is applied on the next binding pass, not at the moment of the call.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Accepts null, leaving the implementing class to decide what the bound views show then.
   */
  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.YtkRecordVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.YtkRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemYtkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYtkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ItemYtkRecordBinding>inflateInternal(inflater, R.layout.item_ytk_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYtkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYtkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated root carries no container layout parameters.
    return ViewDataBinding.<ItemYtkRecordBinding>inflateInternal(inflater, R.layout.item_ytk_record, null, false, component);
  }

  @NonNull
  public static ItemYtkRecordBinding bind(@NonNull View view) {
    // Uses the default component so bind and inflate resolve the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYtkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ytk_record.
    return (ItemYtkRecordBinding)bind(component, view, R.layout.item_ytk_record);
  }
}
