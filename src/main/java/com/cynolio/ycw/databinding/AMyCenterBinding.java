/*
 * Declares the typed views and two bindable variables, a string view model and a click listener,
 * for the a_my_center layout. It also offers static factories that inflate that layout or bind an
 * existing view of it. Each factory without a component argument uses DataBindingUtil's default
 * component, and a subclass supplies the views and the setter bodies.
 */
package com.cynolio.ycw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.widget.RTextView;
import com.cynolio.ycw.R;

public abstract class AMyCenterBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mViewModel;
  /**
   * getClick returns whatever the subclass setter last stored here.
   */
  @Bindable
  protected View.OnClickListener mClick;
  @NonNull
  public final RTextView flagBalance;
  @NonNull
  public final ImageView ivUserIcon;
  @NonNull
  public final RelativeLayout rlBalance;
  @NonNull
  public final LinearLayout rlWallet;
  @NonNull
  public final RecyclerView rvDataMenu;
  @NonNull
  public final RecyclerView rvDataWallet;
  @NonNull
  public final RTextView tvBalance;
  @NonNull
  public final RTextView tvUpOn;
  @NonNull
  public final RTextView tvUserName;

  /**
   * Views arrive already looked up by the subclass, and their order must match that call, since
   * each becomes a final field that cannot be reassigned later.
   */
  protected AMyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView flagBalance, ImageView ivUserIcon, RelativeLayout rlBalance, LinearLayout rlWallet,
      RecyclerView rvDataMenu, RecyclerView rvDataWallet, RTextView tvBalance, RTextView tvUpOn,
      RTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagBalance = flagBalance;
    this.ivUserIcon = ivUserIcon;
    this.rlBalance = rlBalance;
    this.rlWallet = rlWallet;
    this.rvDataMenu = rvDataMenu;
    this.rvDataWallet = rvDataWallet;
    this.tvBalance = tvBalance;
    this.tvUpOn = tvUpOn;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  public String getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; in either case a non-null root
    // provides layout parameters.
    return ViewDataBinding.<AMyCenterBinding>inflateInternal(inflater, R.layout.a_my_center, root, attachToRoot, component);
  }

  @NonNull
  public static AMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root view gets no parent layout parameters.
    return ViewDataBinding.<AMyCenterBinding>inflateInternal(inflater, R.layout.a_my_center, null, false, component);
  }

  @NonNull
  public static AMyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AMyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper creates, and the cast assumes the view
    // came from a_my_center.
    return (AMyCenterBinding)bind(component, view, R.layout.a_my_center);
  }
}
