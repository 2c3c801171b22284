/*
 * Resolves this module's data-binding layouts to binding classes in two steps. A resource layout
 * id becomes a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and that constant picks a
 * binding whose root view tag must equal "layout/<name>_0". getLayoutId goes the other way, from
 * such a tag back to the resource id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. Unknown ids and tags give null or 0. A known
 * layout whose view has a missing or different tag throws instead.
 */
package com.cynolio.ycw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.databinding.AAdvertisingCarouselBindingImpl;
import com.cynolio.ycw.databinding.AGuideBindingImpl;
import com.cynolio.ycw.databinding.AHomeBindingImpl;
import com.cynolio.ycw.databinding.AHome4BindingImpl;
import com.cynolio.ycw.databinding.AMyCenterBindingImpl;
import com.cynolio.ycw.databinding.APaymentBindingImpl;
import com.cynolio.ycw.databinding.AScanPaymentBindingImpl;
import com.cynolio.ycw.databinding.AShareAwardBindingImpl;
import com.cynolio.ycw.databinding.AShareAwardPaymentBindingImpl;
import com.cynolio.ycw.databinding.AShowUmMessageBeanBindingImpl;
import com.cynolio.ycw.databinding.ASplashBindingImpl;
import com.cynolio.ycw.databinding.ActivityRechargeBindingImpl;
import com.cynolio.ycw.databinding.ActivityRobParkingBindingImpl;
import com.cynolio.ycw.databinding.ItemCarPlateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's data-binding layouts to binding classes; layouts from other modules are
 * resolved by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, not 0, because getDataBinder reads the 0 that SparseIntArray.get
   * returns for a missing key as "not this module". A new layout needs a fresh positive constant,
   * a put in the static block below, a switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_AADVERTISINGCAROUSEL = 1;

  private static final int LAYOUT_AGUIDE = 2;

  private static final int LAYOUT_AHOME = 3;

  private static final int LAYOUT_AHOME4 = 4;

  private static final int LAYOUT_AMYCENTER = 5;

  private static final int LAYOUT_APAYMENT = 6;

  private static final int LAYOUT_ASCANPAYMENT = 7;

  private static final int LAYOUT_ASHAREAWARD = 8;

  private static final int LAYOUT_ASHAREAWARDPAYMENT = 9;

  private static final int LAYOUT_ASHOWUMMESSAGEBEAN = 10;

  private static final int LAYOUT_ASPLASH = 11;

  private static final int LAYOUT_ACTIVITYRECHARGE = 12;

  private static final int LAYOUT_ACTIVITYROBPARKING = 13;

  private static final int LAYOUT_ITEMCARPLATE = 14;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The capacity of 14
   * matches the fourteen puts. It is filled once when the class initialises and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_advertising_carousel, LAYOUT_AADVERTISINGCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_guide, LAYOUT_AGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_home, LAYOUT_AHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_home4, LAYOUT_AHOME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_my_center, LAYOUT_AMYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_payment, LAYOUT_APAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_scan_payment, LAYOUT_ASCANPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_share_award, LAYOUT_ASHAREAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_share_award_payment, LAYOUT_ASHAREAWARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_show_um_message_bean, LAYOUT_ASHOWUMMESSAGEBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.a_splash, LAYOUT_ASPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.activity_rob_parking, LAYOUT_ACTIVITYROBPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cynolio.ycw.R.layout.item_car_plate, LAYOUT_ITEMCARPLATE);
  }

  /**
   * Binds a single root view. For example, a view inflated from a_payment arrives with
   * R.layout.a_payment, which maps to 6 (LAYOUT_APAYMENT). Its tag "layout/a_payment_0" then
   * yields an APaymentBindingImpl built over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so 0 means the layout is not from this
    // module and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Binding depends on the root view's layout tag; an untagged view throws instead of being
      // bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with equals against one fixed string. A tag of another type,
      // or of another layout, therefore reaches that case's IllegalArgumentException and never
      // returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_AADVERTISINGCAROUSEL: {
          if ("layout/a_advertising_carousel_0".equals(tag)) {
            return new AAdvertisingCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_advertising_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_AGUIDE: {
          if ("layout/a_guide_0".equals(tag)) {
            return new AGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_AHOME: {
          if ("layout/a_home_0".equals(tag)) {
            return new AHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_home is invalid. Received: " + tag);
        }
        case  LAYOUT_AHOME4: {
          if ("layout/a_home4_0".equals(tag)) {
            return new AHome4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_home4 is invalid. Received: " + tag);
        }
        case  LAYOUT_AMYCENTER: {
          if ("layout/a_my_center_0".equals(tag)) {
            return new AMyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_my_center is invalid. Received: " + tag);
        }
        case  LAYOUT_APAYMENT: {
          if ("layout/a_payment_0".equals(tag)) {
            return new APaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASCANPAYMENT: {
          if ("layout/a_scan_payment_0".equals(tag)) {
            return new AScanPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_scan_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASHAREAWARD: {
          if ("layout/a_share_award_0".equals(tag)) {
            return new AShareAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_share_award is invalid. Received: " + tag);
        }
        case  LAYOUT_ASHAREAWARDPAYMENT: {
          if ("layout/a_share_award_payment_0".equals(tag)) {
            return new AShareAwardPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_share_award_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASHOWUMMESSAGEBEAN: {
          if ("layout/a_show_um_message_bean_0".equals(tag)) {
            return new AShowUmMessageBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_show_um_message_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_ASPLASH: {
          if ("layout/a_splash_0".equals(tag)) {
            return new ASplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBPARKING: {
          if ("layout/activity_rob_parking_0".equals(tag)) {
            return new ActivityRobParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rob_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARPLATE: {
          if ("layout/item_car_plate_0".equals(tag)) {
            return new ItemCarPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_plate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the fourteen
    // cases above either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant. It checks the array before touching views[0], so null or empty input
   * returns null without reading a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so even a known id with a tagged first view yields
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag still throws here even though no case
      // follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty because there are no multi-root layouts to match, so control falls
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder; for example, "layout/a_home_0" gives
   * R.layout.a_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not found" value as getDataBinder.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; for example, 4 gives "click" and 3 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of fresh mapper instances, and the capacity of 9 matches the nine
   * adds. The list covers the base adapters library and the other modules, whose layouts and ids
   * this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cynolio.login.DataBinderMapperImpl());
    result.add(new com.galtevik.DataBinderMapperImpl());
    result.add(new com.garvobex.bluetoothlibrary.DataBinderMapperImpl());
    result.add(new com.garvobex.setting.DataBinderMapperImpl());
    result.add(new com.global.DataBinderMapperImpl());
    result.add(new com.meldato.mycenter.DataBinderMapperImpl());
    result.add(new com.teltelio.baidumaplibrary.DataBinderMapperImpl());
    result.add(new com.waterbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the name table is built only when convertBrIdToString first uses it.
   * Ids 1 ("viewmodel") and 3 ("viewModel") differ only in case and stay separate keys; an added
   * variable must get the same number here as in BR.
   */
  private static class InnerBrLookup {
    // Same numbering as com.cynolio.ycw.BR.
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
      sKeys.put(2, "viewModel2");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "click");
      sKeys.put(5, "title");
      sKeys.put(6, "content");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, also built on first use. Its keys must stay
   * identical to the tag strings compared in getDataBinder's cases, or a tag would resolve one way
   * but not the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/a_advertising_carousel_0", com.cynolio.ycw.R.layout.a_advertising_carousel);
      sKeys.put("layout/a_guide_0", com.cynolio.ycw.R.layout.a_guide);
      sKeys.put("layout/a_home_0", com.cynolio.ycw.R.layout.a_home);
      sKeys.put("layout/a_home4_0", com.cynolio.ycw.R.layout.a_home4);
      sKeys.put("layout/a_my_center_0", com.cynolio.ycw.R.layout.a_my_center);
      sKeys.put("layout/a_payment_0", com.cynolio.ycw.R.layout.a_payment);
      sKeys.put("layout/a_scan_payment_0", com.cynolio.ycw.R.layout.a_scan_payment);
      sKeys.put("layout/a_share_award_0", com.cynolio.ycw.R.layout.a_share_award);
      sKeys.put("layout/a_share_award_payment_0", com.cynolio.ycw.R.layout.a_share_award_payment);
      sKeys.put("layout/a_show_um_message_bean_0", com.cynolio.ycw.R.layout.a_show_um_message_bean);
      sKeys.put("layout/a_splash_0", com.cynolio.ycw.R.layout.a_splash);
      sKeys.put("layout/activity_recharge_0", com.cynolio.ycw.R.layout.activity_recharge);
      sKeys.put("layout/activity_rob_parking_0", com.cynolio.ycw.R.layout.activity_rob_parking);
      sKeys.put("layout/item_car_plate_0", com.cynolio.ycw.R.layout.item_car_plate);
    }
  }
}
