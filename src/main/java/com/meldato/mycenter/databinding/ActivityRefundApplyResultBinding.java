/*
 * Gives typed access to ten views of the activity_refund_apply_result layout, one Button and nine
 * TextViews. There are no bindable variables, so callers fill the views directly through these
 * fields. Static inflate overloads create the binding by inflating the layout, and bind overloads
 * wrap a view that was already inflated from it. Those without a component argument pass
 * DataBindingUtil's default.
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
 * 退款进度.
 */
public abstract class ActivityRefundApplyResultBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same Button for the binding's
   * lifetime.
   */
  @NonNull
  public final android.widget.Button btnReapplyRefund;

  /**
   * Like the other TextView fields, it is set once by the constructor and is never replaced
   * afterwards.
   */
  @NonNull
  public final android.widget.TextView tvFailureReason;

  @NonNull
  public final android.widget.TextView tvOfferOperating;

  @NonNull
  public final android.widget.TextView tvPayeeAlipayAccounts;

  @NonNull
  public final android.widget.TextView tvPayeeName;

  @NonNull
  public final android.widget.TextView tvRefundAmount;

  @NonNull
  public final android.widget.TextView tvRefundApplyTime;

  @NonNull
  public final android.widget.TextView tvRefundState;

  @NonNull
  public final android.widget.TextView tvRefunding;

  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * The ten views are taken by position in ascending field-name order, with the Button first and
   * tvResult last. A subclass must order its arguments the same way, or a TextView ends up in the
   * wrong field without any type error.
   */
  protected ActivityRefundApplyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnReapplyRefund,
      android.widget.TextView tvFailureReason,
      android.widget.TextView tvOfferOperating,
      android.widget.TextView tvPayeeAlipayAccounts,
      android.widget.TextView tvPayeeName,
      android.widget.TextView tvRefundAmount,
      android.widget.TextView tvRefundApplyTime,
      android.widget.TextView tvRefundState,
      android.widget.TextView tvRefunding,
      android.widget.TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReapplyRefund = btnReapplyRefund;
    this.tvFailureReason = tvFailureReason;
    this.tvOfferOperating = tvOfferOperating;
    this.tvPayeeAlipayAccounts = tvPayeeAlipayAccounts;
    this.tvPayeeName = tvPayeeName;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundApplyTime = tvRefundApplyTime;
    this.tvRefundState = tvRefundState;
    this.tvRefunding = tvRefunding;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityRefundApplyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundApplyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding typed as this class.
    return ViewDataBinding.<ActivityRefundApplyResultBinding>inflateInternal(inflater, R.layout.activity_refund_apply_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundApplyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view still has to be placed by the
    // caller.
    return ViewDataBinding.<ActivityRefundApplyResultBinding>inflateInternal(inflater, R.layout.activity_refund_apply_result, null, false, component);
  }

  @NonNull
  public static ActivityRefundApplyResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundApplyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the library's binding for this layout id on the view and casts it to this type.
    return (ActivityRefundApplyResultBinding)bind(component, view, R.layout.activity_refund_apply_result);
  }
}
