/*
 * Declares the binding for the score rank row. It has a click-listener variable and a view-model
 * variable, and exposes the rank image and the rank sequence text as fields. Each inflate and bind
 * overload resolves to item_score_rank. The setters live in the subclass, which writes the rank
 * number, nick name and score.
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
 * 积分排行 row: place, nick name and score.
 */
public abstract class ItemScoreRankBinding extends ViewDataBinding {
  /**
   * Stored by setClick; no binding expression in the subclass reads it.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Source of the three row texts; it is null until setViewModel is called.
   */
  @Bindable
  protected com.meldato.mycenter.ui.viewmodel.ScoreRankVM mViewModel;

  /**
   * Has an id but no bound expression; it sits in slot 4, after the bound views.
   */
  @NonNull
  public final android.widget.ImageView ivItemScoreRankNumImg;

  /**
   * Has an id and is also bound: it receives the view model's number on each rebind.
   */
  @NonNull
  public final android.widget.TextView tvItemScoreRankSequence;

  /**
   * The subclass passes the image from slot 4 and the sequence text from slot 1.
   */
  protected ItemScoreRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivItemScoreRankNumImg,
      android.widget.TextView tvItemScoreRankSequence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemScoreRankNumImg = ivItemScoreRankNumImg;
    this.tvItemScoreRankSequence = tvItemScoreRankSequence;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.ScoreRankVM viewModel);

  @Nullable
  public com.meldato.mycenter.ui.viewmodel.ScoreRankVM getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload. attachToRoot decides whether the row is added to root at once.
   */
  @NonNull
  public static ItemScoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreRankBinding>inflateInternal(inflater, R.layout.item_score_rank, root, attachToRoot, component);
  }

  /**
   * With no parent, the XML layout params of the layout root are not applied.
   */
  @NonNull
  public static ItemScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreRankBinding>inflateInternal(inflater, R.layout.item_score_rank, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_score_rank layout.
   */
  @NonNull
  public static ItemScoreRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScoreRankBinding)bind(component, view, R.layout.item_score_rank);
  }
}
