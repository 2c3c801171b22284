/*
 * Typed access to the activity_community views: an AutoCompleteTextView for search, the community
 * RecyclerView, and a QuickIndexView. The layout declares no bindable variables, so this binding
 * only finds the views, and callers attach adapters and listeners themselves. The inflate and bind
 * overloads supply the default component and the activity_community layout id to ViewDataBinding.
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
 * 选择小区: search box, community list and the letter index.
 */
public abstract class ActivityCommunityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView actSearch;

  /**
   * Typed as the app's own QuickIndexView; the layout must declare that class or the subclass's
   * cast fails at construction.
   */
  @NonNull
  public final com.meldato.mycenter.view.QuickIndexView quickIndexView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommunityList;

  /**
   * The parameter order is search, index, list, and the subclass passes its array slots in exactly
   * that order.
   */
  protected ActivityCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.AutoCompleteTextView actSearch,
      com.meldato.mycenter.view.QuickIndexView quickIndexView,
      androidx.recyclerview.widget.RecyclerView rvCommunityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSearch = actSearch;
    this.quickIndexView = quickIndexView;
    this.rvCommunityList = rvCommunityList;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent; the caller must attach getRoot().
    return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, null, false, component);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_community layout.
    return (ActivityCommunityBinding)bind(component, view, R.layout.activity_community);
  }
}
