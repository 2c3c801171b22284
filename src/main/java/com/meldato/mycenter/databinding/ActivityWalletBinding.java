/*
 * Gives typed access to the activity_wallet layout: balance and hint text views, a card pager, an
 * operation row, three text buttons, a refresh container and a RecyclerView list, plus one
 * bindable click listener. Instances come from the static inflate or bind methods, which pass this
 * layout id to the data binding runtime. The runtime constructs the concrete subclass, which finds
 * the views and hands them to this constructor. The listener is set through the subclass's
 * setClick and read back with getClick.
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
 * 我的钱包: balance, cards, actions and recent transactions.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  /**
   * Current listener for the wallet's buttons, or null until setClick runs.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final android.widget.TextView btnLookCard;

  @NonNull
  public final android.widget.TextView btnOpenCard;

  @NonNull
  public final android.widget.TextView btnOperation;

  /**
   * Pager widget from the cardslideview library; the binding only exposes it and sets nothing on
   * it.
   */
  @NonNull
  public final com.crazysunj.cardslideview.CardViewPager cardViewpager;

  @NonNull
  public final android.widget.LinearLayout llOperation;

  /**
   * Exposed so the caller can attach a refresh listener; the binding sets none.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvCurrentHint;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView walletFinancialDetails;

  /**
   * Keeps each view in a final field, so the references never change after construction.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnLookCard,
      android.widget.TextView btnOpenCard,
      android.widget.TextView btnOperation,
      com.crazysunj.cardslideview.CardViewPager cardViewpager,
      android.widget.LinearLayout llOperation,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.TextView tvBalance,
      android.widget.TextView tvCurrentHint,
      androidx.recyclerview.widget.RecyclerView walletFinancialDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLookCard = btnLookCard;
    this.btnOpenCard = btnOpenCard;
    this.btnOperation = btnOperation;
    this.cardViewpager = cardViewpager;
    this.llOperation = llOperation;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBalance = tvBalance;
    this.tvCurrentHint = tvCurrentHint;
    this.walletFinancialDetails = walletFinancialDetails;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules its assignment to the
   * three button views.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component installed through DataBindingUtil, or null if there is
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_wallet. root supplies layout params and, when attachToRoot is
    // true, also becomes the parent.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached, with no layout params from a
    // container.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    // For a view already inflated from activity_wallet, such as one set as the content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_wallet.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
