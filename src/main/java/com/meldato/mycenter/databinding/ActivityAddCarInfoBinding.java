/*
 * Typed access to the add-car layout activity_add_car_info, plus a bindable click listener. It
 * exposes two TextImageView toolbar buttons and a title, and eight EditText plate boxes with a
 * divider View. It also exposes a CheckBox, a colour label, a car-type TextView and twelve
 * HexagonView choices, along with the certification entry and a keyboard confirm bar. The static
 * inflate and bind overloads inflate the layout or wrap an existing view, and the component-free
 * overloads forward DataBindingUtil.getDefaultComponent(). The subclass's setClick stores the
 * listener, which executeBindings then applies to btnRight and tvAddCarInfoCertification.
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
 * 添加车辆: plate number boxes, colour and type pickers, certification entry and the plate keyboard confirm bar.
 */
public abstract class ActivityAddCarInfoBinding extends ViewDataBinding {
  /**
   * Listener that the subclass applies to btnRight and tvAddCarInfoCertification. It is null until
   * setClick, or setVariable with the click id, stores one.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Left toolbar button. It is only id-mapped, so the binding never sets the click listener on it.
   */
  @NonNull
  public final com.meldato.mycenter.view.TextImageView btnLeft;

  /**
   * Receives mClick in executeBindings. It sits in binding slot 1 rather than in an id-mapped
   * slot.
   */
  @NonNull
  public final com.meldato.mycenter.view.TextImageView btnRight;

  @NonNull
  public final android.widget.CheckBox cbNewEnergy;

  @NonNull
  public final android.widget.TextView etCarType;

  /**
   * First of the eight plate boxes. etNumber1 to etNumber7 map to consecutive slots 5 to 11, and
   * etNumber8 sits at 13, after verticalLine8 at 12.
   */
  @NonNull
  public final android.widget.EditText etNumber1;

  @NonNull
  public final android.widget.EditText etNumber2;

  @NonNull
  public final android.widget.EditText etNumber3;

  @NonNull
  public final android.widget.EditText etNumber4;

  @NonNull
  public final android.widget.EditText etNumber5;

  @NonNull
  public final android.widget.EditText etNumber6;

  @NonNull
  public final android.widget.EditText etNumber7;

  @NonNull
  public final android.widget.EditText etNumber8;

  /**
   * Twelve HexagonView fields. In slot order, black, white, silver, red, blue, yellow, suntan and
   * else come after tvColor. hvColorLimousine, hvColorSmallLimousine, hvColorSmallSuv and
   * hvColorSmallMuv come after etCarType.
   */
  @NonNull
  public final com.lzy.widget.HexagonView hvColorBlack;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorBlue;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorElse;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorLimousine;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorRed;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorSilver;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorSmallLimousine;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorSmallMuv;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorSmallSuv;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorSuntan;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorWhite;

  @NonNull
  public final com.lzy.widget.HexagonView hvColorYellow;

  /**
   * Container of tvKeyboardConfirm, in slots 29 and 30.
   */
  @NonNull
  public final android.widget.LinearLayout llKeyboardConfirm;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Receives mClick in executeBindings together with btnRight; it occupies binding slot 2.
   */
  @NonNull
  public final android.widget.TextView tvAddCarInfoCertification;

  @NonNull
  public final android.widget.TextView tvColor;

  @NonNull
  public final android.widget.TextView tvKeyboardConfirm;

  /**
   * A plain View mapped by id to slot 12, between etNumber7 and etNumber8 in slot order.
   */
  @NonNull
  public final android.view.View verticalLine8;

  /**
   * Parameters run alphabetically by field name. The subclass's casts of bindings entries must
   * follow this same order, or views land in the wrong fields.
   */
  protected ActivityAddCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldato.mycenter.view.TextImageView btnLeft,
      com.meldato.mycenter.view.TextImageView btnRight,
      android.widget.CheckBox cbNewEnergy,
      android.widget.TextView etCarType,
      android.widget.EditText etNumber1,
      android.widget.EditText etNumber2,
      android.widget.EditText etNumber3,
      android.widget.EditText etNumber4,
      android.widget.EditText etNumber5,
      android.widget.EditText etNumber6,
      android.widget.EditText etNumber7,
      android.widget.EditText etNumber8,
      com.lzy.widget.HexagonView hvColorBlack,
      com.lzy.widget.HexagonView hvColorBlue,
      com.lzy.widget.HexagonView hvColorElse,
      com.lzy.widget.HexagonView hvColorLimousine,
      com.lzy.widget.HexagonView hvColorRed,
      com.lzy.widget.HexagonView hvColorSilver,
      com.lzy.widget.HexagonView hvColorSmallLimousine,
      com.lzy.widget.HexagonView hvColorSmallMuv,
      com.lzy.widget.HexagonView hvColorSmallSuv,
      com.lzy.widget.HexagonView hvColorSuntan,
      com.lzy.widget.HexagonView hvColorWhite,
      com.lzy.widget.HexagonView hvColorYellow,
      android.widget.LinearLayout llKeyboardConfirm,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvAddCarInfoCertification,
      android.widget.TextView tvColor,
      android.widget.TextView tvKeyboardConfirm,
      android.view.View verticalLine8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cbNewEnergy = cbNewEnergy;
    this.etCarType = etCarType;
    this.etNumber1 = etNumber1;
    this.etNumber2 = etNumber2;
    this.etNumber3 = etNumber3;
    this.etNumber4 = etNumber4;
    this.etNumber5 = etNumber5;
    this.etNumber6 = etNumber6;
    this.etNumber7 = etNumber7;
    this.etNumber8 = etNumber8;
    this.hvColorBlack = hvColorBlack;
    this.hvColorBlue = hvColorBlue;
    this.hvColorElse = hvColorElse;
    this.hvColorLimousine = hvColorLimousine;
    this.hvColorRed = hvColorRed;
    this.hvColorSilver = hvColorSilver;
    this.hvColorSmallLimousine = hvColorSmallLimousine;
    this.hvColorSmallMuv = hvColorSmallMuv;
    this.hvColorSmallSuv = hvColorSmallSuv;
    this.hvColorSuntan = hvColorSuntan;
    this.hvColorWhite = hvColorWhite;
    this.hvColorYellow = hvColorYellow;
    this.llKeyboardConfirm = llKeyboardConfirm;
    this.toolbarTitle = toolbarTitle;
    this.tvAddCarInfoCertification = tvAddCarInfoCertification;
    this.tvColor = tvColor;
    this.tvKeyboardConfirm = tvKeyboardConfirm;
    this.verticalLine8 = verticalLine8;
  }

  /**
   * The subclass implements this; it also sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAddCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCarInfoBinding>inflateInternal(inflater, R.layout.activity_add_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<ActivityAddCarInfoBinding>inflateInternal(inflater, R.layout.activity_add_car_info, null, false, component);
  }

  @NonNull
  public static ActivityAddCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the activity_add_car_info layout id and casts it to this type.
    return (ActivityAddCarInfoBinding)bind(component, view, R.layout.activity_add_car_info);
  }
}
