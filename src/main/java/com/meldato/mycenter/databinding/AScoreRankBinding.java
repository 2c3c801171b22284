/*
 * Typed handle for the a_score_rank layout that exposes its RecyclerView and SwipeRefreshLayout
 * and declares no binding variables. Static inflate and bind overloads supply DataBindingUtil's
 * default component when none is passed and resolve the layout by resource id. The returned
 * binding has its two view fields already set.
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
 * 积分排行.
 */
public abstract class AScoreRankBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScoreRank;

  /**
   * Named after its id, srl_project_doing. Renaming the id in the layout renames this field.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlProjectDoing;

  /**
   * The subclass passes the RecyclerView first, then the refresh layout.
   */
  protected AScoreRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvScoreRank,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlProjectDoing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScoreRank = rvScoreRank;
    this.srlProjectDoing = srlProjectDoing;
  }

  /**
   * Uses the default component. The result is added to root when attachToRoot is true.
   */
  @NonNull
  public static AScoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AScoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AScoreRankBinding>inflateInternal(inflater, R.layout.a_score_rank, root, attachToRoot, component);
  }

  @NonNull
  public static AScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static AScoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AScoreRankBinding>inflateInternal(inflater, R.layout.a_score_rank, null, false, component);
  }

  @NonNull
  public static AScoreRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding the library produces for view under a_score_rank and casts it.
   */
  @Deprecated
  public static AScoreRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (AScoreRankBinding)bind(component, view, R.layout.a_score_rank);
  }
}
