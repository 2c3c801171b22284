/*
 * Describes a booking-record row. It has typed fields for its image, layouts and text views, plus
 * two bindable variables: a click listener and a BookRecordVM view model, whose setters the
 * concrete subclass must supply. The getters return the stored mClick and mViewModel, which the
 * subclass's setters assign before requesting a rebind. The static factories inflate
 * R.layout.item_book_record, or bind an existing view of it, through the default component unless
 * a deprecated overload passes one.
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
 * 预约记录 row: lot, plate, place number, booked times, amount and the complaint link.
 */
public abstract class ItemBookRecordBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Set through setViewModel, and the subclass reads its park lot name, plate number and trade
   * amount when rebinding.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.BookRecordVM mViewModel;

  /**
   * The detail icon, to which the subclass attaches the click listener.
   */
  @NonNull
  public final android.widget.ImageView ivItemBookDetail;

  @NonNull
  public final android.widget.LinearLayout rlItemBookPayTime;

  @NonNull
  public final android.widget.LinearLayout rlItemBookRecordParkingLotComplaint;

  @NonNull
  public final android.widget.RelativeLayout rlItemBookRecordParkingPlaceNum;

  @NonNull
  public final android.widget.TextView tvItemBookInTime;

  @NonNull
  public final android.widget.TextView tvItemBookInTimeTittle;

  @NonNull
  public final android.widget.TextView tvItemBookOutTime;

  @NonNull
  public final android.widget.TextView tvItemBookOutTimeTittle;

  @NonNull
  public final android.widget.TextView tvItemBookParkingState;

  /**
   * The complaint link text shares the listener given to ivItemBookDetail, so one listener serves
   * both and can tell them apart by the clicked view.
   */
  @NonNull
  public final android.widget.TextView tvItemBookRecordParkingLotComplaint;

  @NonNull
  public final android.widget.TextView tvItemBookRecordParkingPlaceNum;

  @NonNull
  public final android.widget.TextView tvPromptMess;

  @NonNull
  public final android.widget.TextView tvStatusText1;

  protected ItemBookRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivItemBookDetail,
      android.widget.LinearLayout rlItemBookPayTime,
      android.widget.LinearLayout rlItemBookRecordParkingLotComplaint,
      android.widget.RelativeLayout rlItemBookRecordParkingPlaceNum,
      android.widget.TextView tvItemBookInTime,
      android.widget.TextView tvItemBookInTimeTittle,
      android.widget.TextView tvItemBookOutTime,
      android.widget.TextView tvItemBookOutTimeTittle,
      android.widget.TextView tvItemBookParkingState,
      android.widget.TextView tvItemBookRecordParkingLotComplaint,
      android.widget.TextView tvItemBookRecordParkingPlaceNum,
      android.widget.TextView tvPromptMess,
      android.widget.TextView tvStatusText1) {
    // Stores the thirteen views after the base constructor, and this parameter order fixes the
    // order of the subclass's casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemBookDetail = ivItemBookDetail;
    this.rlItemBookPayTime = rlItemBookPayTime;
    this.rlItemBookRecordParkingLotComplaint = rlItemBookRecordParkingLotComplaint;
    this.rlItemBookRecordParkingPlaceNum = rlItemBookRecordParkingPlaceNum;
    this.tvItemBookInTime = tvItemBookInTime;
    this.tvItemBookInTimeTittle = tvItemBookInTimeTittle;
    this.tvItemBookOutTime = tvItemBookOutTime;
    this.tvItemBookOutTimeTittle = tvItemBookOutTimeTittle;
    this.tvItemBookParkingState = tvItemBookParkingState;
    this.tvItemBookRecordParkingLotComplaint = tvItemBookRecordParkingLotComplaint;
    this.tvItemBookRecordParkingPlaceNum = tvItemBookRecordParkingPlaceNum;
    this.tvPromptMess = tvPromptMess;
    this.tvStatusText1 = tvStatusText1;
  }

  /**
   * ItemBookRecordBindingImpl stores the listener, sets its dirty bit and requests a rebind, so
   * both clickable views receive it.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Returns the listener last stored by setClick, or null before any is set.
    return mClick;
  }

  /**
   * Abstract so the concrete binding can mark its own dirty bit for the view model.
   */
  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.BookRecordVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.BookRecordVM getViewModel() {
    // May be null, and a null view model feeds null to the three bound texts.
    return mViewModel;
  }

  @NonNull
  public static ItemBookRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookRecordBinding>inflateInternal(inflater, R.layout.item_book_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's own layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBookRecordBinding>inflateInternal(inflater, R.layout.item_book_record, null, false, component);
  }

  @NonNull
  public static ItemBookRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_book_record layout.
    return (ItemBookRecordBinding)bind(component, view, R.layout.item_book_record);
  }
}
