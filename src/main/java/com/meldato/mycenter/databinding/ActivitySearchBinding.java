/*
 * Typed view holder for the place-search screen: a left text view, a search field, a RecyclerView
 * of results and a ListView of input tips, plus one bindable click listener. setClick is abstract
 * so the subclass can mark its dirty bit and schedule a rebind, while getClick returns the stored
 * value. Static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.activity_search.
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
 * 搜索地点: city, search box, results and input tips.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClick;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ListView inputList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lvSearchlist;

  @NonNull
  public final android.widget.TextView tvLeft;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ListView inputList,
      androidx.recyclerview.widget.RecyclerView lvSearchlist,
      android.widget.TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.inputList = inputList;
    this.lvSearchlist = lvSearchlist;
    this.tvLeft = tvLeft;
  }

  /**
   * The subclass stores the listener and schedules a rebind; null is allowed and clears the
   * listener on the bound view.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Supplies the default binding component; attachToRoot adds the inflated tree to root when true.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned subclass depends on R.layout.activity_search; root may be null when nothing is
    // attached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_search layout, since bind looks the binding up by that
    // layout id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
