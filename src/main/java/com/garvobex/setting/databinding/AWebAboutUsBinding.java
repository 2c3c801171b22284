/*
 * Defines the binding for the a_web_about_us layout: five view references, two bindable variables
 * (a string and a click listener) and static factories that inflate or wrap that layout. The
 * concrete subclass AWebAboutUsBindingImpl supplies the setters and the binding pass. Callers get
 * instances only through inflate or bind, which go through the data binding library so that it
 * builds the matching implementation. The getters return the stored fields directly, so they
 * reflect the last setter call even before any binding pass has run.
 */
package com.garvobex.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvobex.setting.R;

public abstract class AWebAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout webViewLayout;

  /**
   * Written only by the subclass setter; getViewModel returns it unchanged and it stays null until
   * set.
   */
  @Bindable
  protected String mViewModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The view arguments arrive already located in the inflated hierarchy by the subclass;
   * _localFieldCount tells the base class how many observable fields to track, and it is zero for
   * this layout.
   */
  protected AWebAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, LinearLayout linearLayout, WebView webView,
      RelativeLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.linearLayout = linearLayout;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AWebAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component, so the root
    // and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.a_web_about_us, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AWebAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AWebAboutUsBinding>inflateInternal(inflater, R.layout.a_web_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static AWebAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.a_web_about_us, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AWebAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent; the caller
    // must attach it.
    return ViewDataBinding.<AWebAboutUsBinding>inflateInternal(inflater, R.layout.a_web_about_us, null, false, component);
  }

  public static AWebAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AWebAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast assumes the view was
    // inflated from a_web_about_us.
    return (AWebAboutUsBinding)bind(component, view, R.layout.a_web_about_us);
  }
}
