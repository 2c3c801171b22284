/*
 * Typed view holder for activity_card_pay. It exposes the card name and amount TextViews and the
 * payment RadioGroup, and it stores one bindable click listener. The listener lives in mClick:
 * getClick reads it, and writes go only through the abstract setClick, which the subclass
 * implements to mark itself dirty and rebind. The static inflate and bind overloads fill in the
 * default binding component and pass the activity_card_pay layout id to ViewDataBinding.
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
 * 悠停卡支付: the card, the three payment methods and the pay button.
 */
public abstract class ActivityCardPayBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final android.widget.RadioGroup rgPaySel;

  @NonNull
  public final android.widget.TextView tvCardAmount;

  @NonNull
  public final android.widget.TextView tvCardName;

  /**
   * The subclass has already found and cast the views; this constructor only stores them in the
   * final fields.
   */
  protected ActivityCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup rgPaySel,
      android.widget.TextView tvCardAmount,
      android.widget.TextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgPaySel = rgPaySel;
    this.tvCardAmount = tvCardAmount;
    this.tvCardName = tvCardName;
  }

  /**
   * Abstract, so the subclass can also flag the change and schedule a rebind, not just store the
   * value.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    // Returns the last value given to setClick or to setVariable with BR.click, or null if neither
    // was called.
    return mClick;
  }

  @NonNull
  public static ActivityCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component as the source of binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardPayBinding>inflateInternal(inflater, R.layout.activity_card_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityCardPayBinding>inflateInternal(inflater, R.layout.activity_card_pay, null, false, component);
  }

  @NonNull
  public static ActivityCardPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_card_pay layout.
    return (ActivityCardPayBinding)bind(component, view, R.layout.activity_card_pay);
  }
}
