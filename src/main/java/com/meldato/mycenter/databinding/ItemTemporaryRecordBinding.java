/*
 * Abstract binding for the item_temporary_record layout: it carries a click listener and a
 * TemporaryRecordVM as bindable variables, and final references to seven views, two LinearLayout
 * rows and five TextViews. Static inflate and bind factories hand R.layout.item_temporary_record
 * to ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Because the setters are abstract, the subclass decides
 * how a new value is flagged and when views change. The getters return the stored field even
 * before any binding pass has run.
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
 * 临停记录 row.
 */
public abstract class ItemTemporaryRecordBinding extends ViewDataBinding {
  /**
   * Nullable; the subclass attaches it to one view during a binding pass, so setting the field
   * directly has no visible effect.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.TemporaryRecordVM mViewModel;

  /**
   * These two rows are exposed only as fields; nothing in this class changes their visibility or
   * content.
   */
  @NonNull
  public final android.widget.LinearLayout rlItemTemporaryRecordOutTime;

  @NonNull
  public final android.widget.LinearLayout rlItemTemporaryRecordPayTime;

  @NonNull
  public final android.widget.TextView tvItemTemporaryRecordFee;

  @NonNull
  public final android.widget.TextView tvItemTemporaryRecordOutTime;

  @NonNull
  public final android.widget.TextView tvItemTemporaryRecordParkingLotComplaint;

  @NonNull
  public final android.widget.TextView tvItemTemporaryRecordParkingState;

  @NonNull
  public final android.widget.TextView tvItemTemporaryRecordPayTime;

  /**
   * Receives seven views in a fixed parameter order chosen by the subclass. A mismatched argument
   * order would put the wrong view behind a field without any error, as long as the types agree.
   */
  protected ItemTemporaryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rlItemTemporaryRecordOutTime,
      android.widget.LinearLayout rlItemTemporaryRecordPayTime,
      android.widget.TextView tvItemTemporaryRecordFee,
      android.widget.TextView tvItemTemporaryRecordOutTime,
      android.widget.TextView tvItemTemporaryRecordParkingLotComplaint,
      android.widget.TextView tvItemTemporaryRecordParkingState,
      android.widget.TextView tvItemTemporaryRecordPayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemTemporaryRecordOutTime = rlItemTemporaryRecordOutTime;
    this.rlItemTemporaryRecordPayTime = rlItemTemporaryRecordPayTime;
    this.tvItemTemporaryRecordFee = tvItemTemporaryRecordFee;
    this.tvItemTemporaryRecordOutTime = tvItemTemporaryRecordOutTime;
    this.tvItemTemporaryRecordParkingLotComplaint = tvItemTemporaryRecordParkingLotComplaint;
    this.tvItemTemporaryRecordParkingState = tvItemTemporaryRecordParkingState;
    this.tvItemTemporaryRecordPayTime = tvItemTemporaryRecordPayTime;
  }

  /**
   * The new listener takes effect on the next binding pass, not immediately.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * A null view model is accepted and later results in the bound texts being cleared.
   */
  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.TemporaryRecordVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.TemporaryRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTemporaryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemporaryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemTemporaryRecordBinding>inflateInternal(inflater, R.layout.item_temporary_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemporaryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemporaryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemTemporaryRecordBinding>inflateInternal(inflater, R.layout.item_temporary_record, null, false, component);
  }

  @NonNull
  public static ItemTemporaryRecordBinding bind(@NonNull View view) {
    // Forwards with the default component so that bind and inflate resolve bindings the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemporaryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_temporary_record.
    return (ItemTemporaryRecordBinding)bind(component, view, R.layout.item_temporary_record);
  }
}
