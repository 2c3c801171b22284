/*
 * Turns layout resource ids and view tags into binding objects for seven layouts of this module,
 * and maps binding variable ids and tags back to names and layout ids. getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, then
 * checks the root view's tag before it builds the matching *BindingImpl. getLayoutId and
 * convertBrIdToString read from two nested holder classes whose static tables are filled the first
 * time each one is touched. collectDependencies lists the mappers of four other packages. The
 * lookup table, the switch, the tag strings and InnerLayoutIdLookup must stay in step when a
 * layout is added or removed.
 */
package com.teltelio.baidumaplibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelio.baidumaplibrary.databinding.ABaseGdMapBindingImpl;
import com.teltelio.baidumaplibrary.databinding.ABookingInstructionsBindingImpl;
import com.teltelio.baidumaplibrary.databinding.AProjectDistributionBindingImpl;
import com.teltelio.baidumaplibrary.databinding.ActivityGdMapModeBindingImpl;
import com.teltelio.baidumaplibrary.databinding.ItemAttendanceLocationBindingImpl;
import com.teltelio.baidumaplibrary.databinding.ItemLocationBindingImpl;
import com.teltelio.baidumaplibrary.databinding.PopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ABASEGDMAP = 1;

  private static final int LAYOUT_ABOOKINGINSTRUCTIONS = 2;

  private static final int LAYOUT_APROJECTDISTRIBUTION = 3;

  private static final int LAYOUT_ACTIVITYGDMAPMODE = 4;

  private static final int LAYOUT_ITEMATTENDANCELOCATION = 5;

  private static final int LAYOUT_ITEMLOCATION = 6;

  private static final int LAYOUT_POP = 7;

  /**
   * Maps R.layout ids onto the constants above, so the switch below can branch on fixed values;
   * the static block fills it once with the same seven layouts the switch handles.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_base_gd_map, LAYOUT_ABASEGDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_booking_instructions, LAYOUT_ABOOKINGINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_project_distribution, LAYOUT_APROJECTDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gd_map_mode, LAYOUT_ACTIVITYGDMAPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_location, LAYOUT_ITEMATTENDANCELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop, LAYOUT_POP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.pop looks up to 7 (LAYOUT_POP), while a layout id not in the table
    // looks up to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what confirms the binding, so an untagged view is rejected with a
      // RuntimeException before any constructor runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABASEGDMAP: {
          if ("layout/a_base_gd_map_0".equals(tag)) {
            return new ABaseGdMapBindingImpl(component, view);
          }
          // A tag that does not match, such as "layout/pop_0" under LAYOUT_ABASEGDMAP, ends here,
          // and the message carries the tag that was received.
          throw new IllegalArgumentException("The tag for a_base_gd_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOOKINGINSTRUCTIONS: {
          if ("layout/a_booking_instructions_0".equals(tag)) {
            return new ABookingInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_booking_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_APROJECTDISTRIBUTION: {
          if ("layout/a_project_distribution_0".equals(tag)) {
            return new AProjectDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_project_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGDMAPMODE: {
          if ("layout/activity_gd_map_mode_0".equals(tag)) {
            return new ActivityGdMapModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gd_map_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCELOCATION: {
          if ("layout/item_attendance_location_0".equals(tag)) {
            return new ItemAttendanceLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_POP: {
          if ("layout/pop_0".equals(tag)) {
            return new PopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, so the caller gets null rather than an
    // exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; for every layout id, known or not, the method ends in
    // null unless that check throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after its null check: "layout/pop_0" gives R.layout.pop, and any
    // tag not in the map gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put: 4 gives "click", while 7 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding four new mapper instances; the capacity of 4 matches the
    // four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.global.DataBinderMapperImpl());
    result.add(new com.waterbase.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Java initializes this holder, and so fills sKeys, on its first use from
      // convertBrIdToString. Ids 0 and 1 are written as literals equal to BR._all and
      // BR.viewmodel, and the other five come from BR, giving seven entries to match the capacity
      // of 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewModel2, "viewModel2");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.content, "content");

    }
  }

  /**
   * Filled on first use from getLayoutId. Its keys are the same tag strings getDataBinder compares
   * against, so a layout renamed in one place must be renamed in both.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/a_base_gd_map_0", R.layout.a_base_gd_map);
      sKeys.put("layout/a_booking_instructions_0", R.layout.a_booking_instructions);
      sKeys.put("layout/a_project_distribution_0", R.layout.a_project_distribution);
      sKeys.put("layout/activity_gd_map_mode_0", R.layout.activity_gd_map_mode);
      sKeys.put("layout/item_attendance_location_0", R.layout.item_attendance_location);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/pop_0", R.layout.pop);
    }
  }
}
