/*
 * Declares the typed view fields and the click variable of the a_open_lock_bluetooth_library
 * layout; the implementation class fills them. Three text fields hold the lock's address and two
 * byte strings, and three text views take the click listener. Inflate and bind work as in the
 * other bindings: component-free overloads pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package com.garvobex.bluetoothlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvobex.bluetoothlibrary.R;

/**
 * Binding base for the a_open_lock_bluetooth_library layout: one public field per view with an id.
 */
public abstract class AOpenLockBluetoothLibraryBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once in the constructor, so they point at the same views
   * for the binding's life.
   */
  @NonNull
  public final EditText etOpenLockLock;

  @NonNull
  public final EditText etOpenLockMac;

  @NonNull
  public final EditText etOpenLockOpen;

  @NonNull
  public final TextView tvOpenLockDisconnect;

  @NonNull
  public final TextView tvOpenLockOff;

  @NonNull
  public final TextView tvOpenLockOn;

  /**
   * Set only through setClick; getClick returns the last value set, null before any.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive in alphabetical field order, not layout order; the implementation picks the
   * matching binding slot for each.
   */
  protected AOpenLockBluetoothLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOpenLockLock,
      EditText etOpenLockMac,
      EditText etOpenLockOpen,
      TextView tvOpenLockDisconnect,
      TextView tvOpenLockOff,
      TextView tvOpenLockOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOpenLockLock = etOpenLockLock;
    this.etOpenLockMac = etOpenLockMac;
    this.etOpenLockOpen = etOpenLockOpen;
    this.tvOpenLockDisconnect = tvOpenLockDisconnect;
    this.tvOpenLockOff = tvOpenLockOff;
    this.tvOpenLockOn = tvOpenLockOn;
  }

  /**
   * Implemented by the generated subclass, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AOpenLockBluetoothLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AOpenLockBluetoothLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AOpenLockBluetoothLibraryBinding>inflateInternal(inflater, R.layout.a_open_lock_bluetooth_library, root, attachToRoot, component);
  }

  @NonNull
  public static AOpenLockBluetoothLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AOpenLockBluetoothLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<AOpenLockBluetoothLibraryBinding>inflateInternal(inflater, R.layout.a_open_lock_bluetooth_library, null, false, component);
  }

  @NonNull
  public static AOpenLockBluetoothLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AOpenLockBluetoothLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for this layout id.
    return (AOpenLockBluetoothLibraryBinding)bind(component, view, R.layout.a_open_lock_bluetooth_library);
  }
}
