/*
 * Turns a layout resource id plus its inflated root view into the matching binding class of the
 * login module, and turns tag strings and variable ids back into layout ids and names.
 * getDataBinder first maps the platform layout id to a local id from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag before constructing the binding. A null
 * result tells the caller that the layout belongs to some other module. collectDependencies hands
 * back the library mappers that a merged mapper consults alongside this one.
 */
package com.cynolio.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynolio.login.databinding.ALoginBindingImpl;
import com.cynolio.login.databinding.ActivityChangePasswordBindingImpl;
import com.cynolio.login.databinding.ActivityRegisterMobileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the login module's layout resource ids to binding classes: a_login,
 * activity_change_password and activity_register_mobile. Unknown layout ids give null from
 * getDataBinder, and unknown tags give 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ALOGIN = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYREGISTERMOBILE = 3;

  /**
   * Keyed by R.layout value; the capacity 3 matches the three entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_login, LAYOUT_ALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_mobile, LAYOUT_ACTIVITYREGISTERMOBILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent here and reads as 0, which skips the whole block
    // and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root carries the tag "layout/<name>_0" from the layout file; a root without a
      // tag was not inflated from a data-binding layout, so the call fails here instead of binding
      // the wrong views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALOGIN: {
          // Calling equals on the constant also copes with a tag that is not a String. A mismatch,
          // such as a_login's id with the tag "layout/activity_change_password_0", throws rather
          // than building the wrong class.
          if ("layout/a_login_0".equals(tag)) {
            return new ALoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERMOBILE: {
          if ("layout/activity_register_mobile_0".equals(tag)) {
            return new ActivityRegisterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_mobile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No layout of this module is a merge layout, so a multi-root binding is never made.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload ends here, whether the layout id is known or not.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is exact: "layout/a_login_0" gives R.layout.a_login, while a tag with any other
    // text or suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put below, so an id such as 7 comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the libraries this module binds against.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list capacity of 4 matches the four mappers added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.global.DataBinderMapperImpl());
    result.add(new com.waterbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from a binding variable id (BR) to its name.
   */
  private static class InnerBrLookup {
    /**
     * Index i holds the name of the BR constant with value i, from 0 (_all) to 6 (content).
     */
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
   * Maps tag strings to layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/a_login_0", R.layout.a_login);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_register_mobile_0", R.layout.activity_register_mobile);
    }
  }
}
