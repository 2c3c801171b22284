/*
 * Declares the typed binding for the a_booking_instructions layout. It exposes the layout's one
 * id'd TextView and holds the click listener variable, and the concrete subclass decides how
 * setClick applies that listener. Callers get an instance in one of two ways: the static inflate
 * overloads create the layout, and bind wraps a view that is already inflated. The overloads
 * without a component argument forward to the ones that take DataBindingUtil's default component.
 */
package com.teltelio.baidumaplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelio.baidumaplibrary.R;

/**
 * Binding base for the a_booking_instructions layout: one public field per view with an id.
 */
public abstract class ABookingInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvABookingInstructionsGoBook;

  /**
   * Holds the last listener passed to setClick. The subclass copies it onto the button during the
   * next binding pass, so getClick can return a value the view does not show yet.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ABookingInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvABookingInstructionsGoBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvABookingInstructionsGoBook = tvABookingInstructionsGoBook;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ABookingInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ABookingInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ABookingInstructionsBinding>inflateInternal(inflater, R.layout.a_booking_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static ABookingInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ABookingInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ABookingInstructionsBinding>inflateInternal(inflater, R.layout.a_booking_instructions, null, false, component);
  }

  @NonNull
  public static ABookingInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ABookingInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id alone picks the binding class, so the cast holds only when view is the root of
    // an inflated a_booking_instructions layout.
    return (ABookingInstructionsBinding)bind(component, view, R.layout.a_booking_instructions);
  }
}
