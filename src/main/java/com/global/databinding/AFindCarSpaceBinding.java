/*
 * Declares the binding for the a_find_car_space layout. It holds the single TextView tv and two
 * bindable variables, a String view model and a click listener, and leaves their setters to the
 * generated subclass. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id; the short overloads pass DataBindingUtil's default component.
 */
package com.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.global.R;

public abstract class AFindCarSpaceBinding extends ViewDataBinding {
  @Bindable
  protected String mViewModel;

  @Bindable
  protected View.OnClickListener mClick;

  public final TextView tv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; tv is set once here
   * and stays the same instance for the life of the binding.
   */
  protected AFindCarSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setViewModel(String viewModel);

  public String getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(View.OnClickListener click);

  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Passing root with attachToRoot false still uses root for the inflated view's layout parameters
   * without adding the view to it.
   */
  public static AFindCarSpaceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AFindCarSpaceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AFindCarSpaceBinding>inflateInternal(inflater, R.layout.a_find_car_space, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static AFindCarSpaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AFindCarSpaceBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AFindCarSpaceBinding>inflateInternal(inflater, R.layout.a_find_car_space, null, false, component);
  }

  /**
   * Expects a view inflated from a_find_car_space, because the lookup uses that layout id.
   */
  public static AFindCarSpaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AFindCarSpaceBinding bind(View view, Object component) {
    return (AFindCarSpaceBinding)bind(component, view, R.layout.a_find_car_space);
  }
}
