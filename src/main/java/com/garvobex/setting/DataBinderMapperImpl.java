/*
 * Maps this module's seven binding layouts to their binding classes. A layout resource id is first
 * turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag before building the matching BindingImpl. getLayoutId runs the reverse path,
 * from tag string to layout id, and convertBrIdToString turns BR ids back into variable names.
 * collectDependencies returns four further mappers so that layouts and ids not listed here can be
 * resolved by them. All tables are static and are filled once in static initialisers.
 */
package com.garvobex.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvobex.setting.databinding.AAccountSettingAndSafeBindingImpl;
import com.garvobex.setting.databinding.AForgetPayPasswordBindingImpl;
import com.garvobex.setting.databinding.AModifyPayPasswordBindingImpl;
import com.garvobex.setting.databinding.APaySettingBindingImpl;
import com.garvobex.setting.databinding.ARealNameCertificationBindingImpl;
import com.garvobex.setting.databinding.ASettingBindingImpl;
import com.garvobex.setting.databinding.AWebAboutUsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_AACCOUNTSETTINGANDSAFE = 1;

  private static final int LAYOUT_AFORGETPAYPASSWORD = 2;

  private static final int LAYOUT_AMODIFYPAYPASSWORD = 3;

  private static final int LAYOUT_APAYSETTING = 4;

  private static final int LAYOUT_AREALNAMECERTIFICATION = 5;

  private static final int LAYOUT_ASETTING = 6;

  private static final int LAYOUT_AWEBABOUTUS = 7;

  /**
   * Capacity 7 matches the seven entries put below; keys are R.layout ids and values are the
   * LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_account_setting_and_safe, LAYOUT_AACCOUNTSETTINGANDSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_forget_pay_password, LAYOUT_AFORGETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_modify_pay_password, LAYOUT_AMODIFYPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pay_setting, LAYOUT_APAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_real_name_certification, LAYOUT_AREALNAMECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_setting, LAYOUT_ASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_web_about_us, LAYOUT_AWEBABOUTUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.a_setting yields 6 and selects the LAYOUT_ASETTING case, while a layout id
    // not in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated from a binding layout carries its layout tag; without one the layout
      // cannot be confirmed, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AACCOUNTSETTINGANDSAFE: {
          // The tag must match exactly, including the _0 suffix; for a known layout id a different
          // tag is an error rather than a miss, and each case below follows the same rule.
          if ("layout/a_account_setting_and_safe_0".equals(tag)) {
            return new AAccountSettingAndSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_account_setting_and_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_AFORGETPAYPASSWORD: {
          if ("layout/a_forget_pay_password_0".equals(tag)) {
            return new AForgetPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_forget_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_AMODIFYPAYPASSWORD: {
          if ("layout/a_modify_pay_password_0".equals(tag)) {
            return new AModifyPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_modify_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_APAYSETTING: {
          if ("layout/a_pay_setting_0".equals(tag)) {
            return new APaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_pay_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_AREALNAMECERTIFICATION: {
          if ("layout/a_real_name_certification_0".equals(tag)) {
            return new ARealNameCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_real_name_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ASETTING: {
          if ("layout/a_setting_0".equals(tag)) {
            return new ASettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_AWEBABOUTUS: {
          if ("layout/a_web_about_us_0".equals(tag)) {
            return new AWebAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_web_about_us is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the presence of the first view's tag is checked; no case builds a binding from several
    // root views, so even a known layout id ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check in getDataBinder: the tag layout/a_setting_0 gives
    // R.layout.a_setting, and null or unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 6 have no entry, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The AndroidX base-adapters mapper plus three mappers from other packages, in this order;
    // capacity 4 matches the four added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.global.DataBinderMapperImpl());
    result.add(new com.waterbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys mirror the BR constants; 0, 1 and 4 are written as literals but equal BR._all,
      // BR.viewmodel and BR.click.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewModel2, "viewModel2");
      sKeys.put(BR.title, "title");
      sKeys.put(4, "click");
      sKeys.put(BR.content, "content");
    }
  }

  /**
   * Also built only on first use; its keys are the same tag strings that getDataBinder compares
   * against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/a_account_setting_and_safe_0", R.layout.a_account_setting_and_safe);
      sKeys.put("layout/a_forget_pay_password_0", R.layout.a_forget_pay_password);
      sKeys.put("layout/a_modify_pay_password_0", R.layout.a_modify_pay_password);
      sKeys.put("layout/a_pay_setting_0", R.layout.a_pay_setting);
      sKeys.put("layout/a_real_name_certification_0", R.layout.a_real_name_certification);
      sKeys.put("layout/a_setting_0", R.layout.a_setting);
      sKeys.put("layout/a_web_about_us_0", R.layout.a_web_about_us);
    }
  }
}
