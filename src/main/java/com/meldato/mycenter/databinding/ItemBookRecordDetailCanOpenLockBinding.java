/*
 * Gives typed access to the item_book_record_detail_can_open_lock row. The constructor stores six
 * views as public final fields. Two bindable variables, a click listener and a BookRecordVM, sit
 * in protected fields that change only through the abstract setters.
 * ItemBookRecordDetailCanOpenLockBindingImpl implements those setters. Callers get an instance by
 * inflating the layout with a static inflate overload, or by wrapping an already inflated view
 * with bind. Both paths go through the data binding library using this layout's id.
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
 * 预约记录详情 row with the lock buttons.
 */
public abstract class ItemBookRecordDetailCanOpenLockBinding extends ViewDataBinding {
  /**
   * One listener for the whole row; ItemBookRecordDetailCanOpenLockBindingImpl puts this same
   * instance on five views, so the listener has to tell clicks apart by the view it receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Source of the row's texts; null is accepted, and the texts are then bound as null.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.BookRecordVM mViewModel;

  @NonNull
  public final android.widget.LinearLayout rlBookRecordDetailCanOpenOpenLockRecordParkingPlaceNum;

  @NonNull
  public final android.widget.TextView tvBookRecordDetailCanOpenOpenLockCloseLock;

  @NonNull
  public final android.widget.TextView tvBookRecordDetailCanOpenOpenLockDisconnectLock;

  @NonNull
  public final android.widget.TextView tvBookRecordDetailCanOpenOpenLockOpenLock;

  @NonNull
  public final android.widget.TextView tvBookRecordDetailCanOpenOpenLockPhoto;

  @NonNull
  public final android.widget.TextView tvPromptMess;

  /**
   * _localFieldCount is how many observable fields the base class should watch, and the subclass
   * passes 0. Each view is assigned once here, so the fields point at the same views for the
   * binding's whole life.
   */
  protected ItemBookRecordDetailCanOpenLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rlBookRecordDetailCanOpenOpenLockRecordParkingPlaceNum,
      android.widget.TextView tvBookRecordDetailCanOpenOpenLockCloseLock,
      android.widget.TextView tvBookRecordDetailCanOpenOpenLockDisconnectLock,
      android.widget.TextView tvBookRecordDetailCanOpenOpenLockOpenLock,
      android.widget.TextView tvBookRecordDetailCanOpenOpenLockPhoto,
      android.widget.TextView tvPromptMess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBookRecordDetailCanOpenOpenLockRecordParkingPlaceNum = rlBookRecordDetailCanOpenOpenLockRecordParkingPlaceNum;
    this.tvBookRecordDetailCanOpenOpenLockCloseLock = tvBookRecordDetailCanOpenOpenLockCloseLock;
    this.tvBookRecordDetailCanOpenOpenLockDisconnectLock = tvBookRecordDetailCanOpenOpenLockDisconnectLock;
    this.tvBookRecordDetailCanOpenOpenLockOpenLock = tvBookRecordDetailCanOpenOpenLockOpenLock;
    this.tvBookRecordDetailCanOpenOpenLockPhoto = tvBookRecordDetailCanOpenOpenLockPhoto;
    this.tvPromptMess = tvPromptMess;
  }

  /**
   * Abstract because the concrete binding must also flag the change and schedule a rebind; writing
   * mClick directly would leave the views as they were.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.BookRecordVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.BookRecordVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params and
   * the row is not added to it.
   */
  @NonNull
  public static ItemBookRecordDetailCanOpenLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the overload above forwards here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ItemBookRecordDetailCanOpenLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookRecordDetailCanOpenLockBinding>inflateInternal(inflater, R.layout.item_book_record_detail_can_open_lock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemBookRecordDetailCanOpenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookRecordDetailCanOpenLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBookRecordDetailCanOpenLockBinding>inflateInternal(inflater, R.layout.item_book_record_detail_can_open_lock, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_book_record_detail_can_open_lock, so the view tree
   * must match that layout.
   */
  @NonNull
  public static ItemBookRecordDetailCanOpenLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookRecordDetailCanOpenLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookRecordDetailCanOpenLockBinding)bind(component, view, R.layout.item_book_record_detail_can_open_lock);
  }
}
