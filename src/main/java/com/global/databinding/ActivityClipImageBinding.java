/*
 * Exposes the clip-image screen's views as typed fields: three ClipViewLayout crop frames, a back
 * ImageView and two TextViews. It also declares two bindable variables, a String content and a
 * click listener, whose setters the generated subclass supplies. Static inflate overloads create
 * activity_clip_image, with or without a parent, and bind overloads wrap an already inflated view.
 * Overloads without a component use DataBindingUtil's default and forward to the deprecated ones.
 */
package com.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.global.R;
import com.global.takephoto.view.ClipViewLayout;

/**
 * Binding base for activity_clip_image: the three crop frames and the bar views, plus the content and click variables (stored only).
 */
public abstract class ActivityClipImageBinding extends ViewDataBinding {
  @NonNull
  public final ClipViewLayout clipViewLayout1;

  @NonNull
  public final ClipViewLayout clipViewLayout2;

  @NonNull
  public final ClipViewLayout clipViewLayout3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView tvOk;

  /**
   * Read back by getContent; null until the subclass setter runs.
   */
  @Bindable
  protected String mContent;

  /**
   * Read back by getClick; null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes the views pulled from the inflated layout in this parameter order;
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ActivityClipImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClipViewLayout clipViewLayout1,
      ClipViewLayout clipViewLayout2,
      ClipViewLayout clipViewLayout3,
      ImageView ivBack,
      TextView stockName,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipViewLayout1 = clipViewLayout1;
    this.clipViewLayout2 = clipViewLayout2;
    this.clipViewLayout3 = clipViewLayout3;
    this.ivBack = ivBack;
    this.stockName = stockName;
    this.tvOk = tvOk;
  }

  /**
   * Abstract, so what a new value triggers besides being stored in mContent is left to the
   * subclass.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Abstract, so the subclass decides what follows storing the listener in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityClipImageBinding>inflateInternal(inflater, R.layout.activity_clip_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the result is detached and the root's XML layout params are not resolved.
    return ViewDataBinding.<ActivityClipImageBinding>inflateInternal(inflater, R.layout.activity_clip_image, null, false, component);
  }

  @NonNull
  public static ActivityClipImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClipImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_clip_image.
    return (ActivityClipImageBinding)bind(component, view, R.layout.activity_clip_image);
  }
}
