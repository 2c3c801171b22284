/*
 * Typed access to the a_web_view layout, whose only id-mapped view is a WebView. No variables are
 * declared, so the API is the WebView field plus the static inflate and bind factories. The
 * factories without a component forward DataBindingUtil.getDefaultComponent().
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
 * 网页.
 */
public abstract class AWebViewBinding extends ViewDataBinding {
  /**
   * Obtained once when the binding is built; any loading or settings are applied by the caller.
   */
  @NonNull
  public final android.webkit.WebView webView;

  protected AWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static AWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AWebViewBinding>inflateInternal(inflater, R.layout.a_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static AWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent view and attachToRoot false.
    return ViewDataBinding.<AWebViewBinding>inflateInternal(inflater, R.layout.a_web_view, null, false, component);
  }

  @NonNull
  public static AWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The a_web_view layout id selects the binding, and the result is cast to this type.
    return (AWebViewBinding)bind(component, view, R.layout.a_web_view);
  }
}
