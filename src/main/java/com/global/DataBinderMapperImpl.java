/*
 * Resolves data-binding objects for fourteen layouts of this module. A layout resource id is first
 * turned into a local number from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP; the root view's tag
 * must then equal that layout's "layout/<name>_0" string before the matching binding class is
 * built. getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString
 * turns BR ids into property names. collectDependencies returns the mappers of three libraries, so
 * layouts this class does not know can be resolved by them.
 */
package com.global;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.global.databinding.AFindCarSpaceBindingImpl;
import com.global.databinding.ActivityClipImageBindingImpl;
import com.global.databinding.ActivityMyPhotoBindingImpl;
import com.global.databinding.ActivityRouteCalculateBindingImpl;
import com.global.databinding.ActivityWebBindingImpl;
import com.global.databinding.AdapterPhotoLayoutBindingImpl;
import com.global.databinding.ItemDialogPlusPlusBindingImpl;
import com.global.databinding.ItemGridViewCreateGeneralRequestBindingImpl;
import com.global.databinding.ItemPublishedGridaBindingImpl;
import com.global.databinding.ItemTextBindingImpl;
import com.global.databinding.ListDialogPlusPlusBindingImpl;
import com.global.databinding.PopSeldateBindingImpl;
import com.global.databinding.SeekbarDragHorizontalBindingImpl;
import com.global.databinding.SimpleTitleActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts". The check in getDataBinder relies on this.
   */
  private static final int LAYOUT_AFINDCARSPACE = 1;
  private static final int LAYOUT_ACTIVITYCLIPIMAGE = 2;
  private static final int LAYOUT_ACTIVITYMYPHOTO = 3;
  private static final int LAYOUT_ACTIVITYROUTECALCULATE = 4;
  private static final int LAYOUT_ACTIVITYWEB = 5;
  private static final int LAYOUT_ADAPTERPHOTOLAYOUT = 6;
  private static final int LAYOUT_ITEMDIALOGPLUSPLUS = 7;
  private static final int LAYOUT_ITEMGRIDVIEWCREATEGENERALREQUEST = 8;
  private static final int LAYOUT_ITEMPUBLISHEDGRIDA = 9;
  private static final int LAYOUT_ITEMTEXT = 10;
  private static final int LAYOUT_LISTDIALOGPLUSPLUS = 11;
  private static final int LAYOUT_POPSELDATE = 12;
  private static final int LAYOUT_SEEKBARDRAGHORIZONTAL = 13;
  private static final int LAYOUT_SIMPLETITLEACTIVITY = 14;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 14
   * matches the fourteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_find_car_space, LAYOUT_AFINDCARSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clip_image, LAYOUT_ACTIVITYCLIPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_photo, LAYOUT_ACTIVITYMYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_calculate, LAYOUT_ACTIVITYROUTECALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_photo_layout, LAYOUT_ADAPTERPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_plus_plus, LAYOUT_ITEMDIALOGPLUSPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_view_create_general_request, LAYOUT_ITEMGRIDVIEWCREATEGENERALREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_published_grida, LAYOUT_ITEMPUBLISHEDGRIDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_dialog_plus_plus, LAYOUT_LISTDIALOGPLUSPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_seldate, LAYOUT_POPSELDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seekbar_drag_horizontal, LAYOUT_SEEKBARDRAGHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_title_activity, LAYOUT_SIMPLETITLEACTIVITY);
  }

  /**
   * Builds the binding for one root view. Example: R.layout.item_text maps to 10, and a view
   * tagged "layout/item_text_0" yields an ItemTextBindingImpl. An unknown layoutId returns null so
   * that another mapper can try it. A known layout whose view has no tag throws RuntimeException,
   * and one whose tag differs from the expected string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the fourteen, so views of
      // foreign layouts are never rejected here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can yield (1 to 14) has its own case, so no default branch is
      // needed; a value of 0 never reaches the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_AFINDCARSPACE: {
          if ("layout/a_find_car_space_0".equals(tag)) {
            return new AFindCarSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_find_car_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIPIMAGE: {
          if ("layout/activity_clip_image_0".equals(tag)) {
            return new ActivityClipImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clip_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPHOTO: {
          if ("layout/activity_my_photo_0".equals(tag)) {
            return new ActivityMyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTECALCULATE: {
          if ("layout/activity_route_calculate_0".equals(tag)) {
            return new ActivityRouteCalculateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_calculate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHOTOLAYOUT: {
          if ("layout/adapter_photo_layout_0".equals(tag)) {
            return new AdapterPhotoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_photo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGPLUSPLUS: {
          if ("layout/item_dialog_plus_plus_0".equals(tag)) {
            return new ItemDialogPlusPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_plus_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDVIEWCREATEGENERALREQUEST: {
          if ("layout/item_grid_view_create_general_request_0".equals(tag)) {
            return new ItemGridViewCreateGeneralRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_view_create_general_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHEDGRIDA: {
          if ("layout/item_published_grida_0".equals(tag)) {
            return new ItemPublishedGridaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_published_grida is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDIALOGPLUSPLUS: {
          if ("layout/list_dialog_plus_plus_0".equals(tag)) {
            return new ListDialogPlusPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_dialog_plus_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELDATE: {
          if ("layout/pop_seldate_0".equals(tag)) {
            return new PopSeldateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_seldate is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEKBARDRAGHORIZONTAL: {
          if ("layout/seekbar_drag_horizontal_0".equals(tag)) {
            return new SeekbarDragHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seekbar_drag_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLETITLEACTIVITY: {
          if ("layout/simple_title_activity_0".equals(tag)) {
            return new SimpleTitleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_title_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts with several root views. None of the fourteen layouts is built that way
   * here, so the result is always null. For a known layout it still throws when the first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/pop_seldate_0" gives R.layout.pop_seldate.
   * A null or unknown tag gives 0, the same "not found" value the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an absent key, so an id outside 0 to 6 gives null. Example: 4
   * gives "click".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list is rebuilt on every call. Its capacity of 3 matches the three mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.waterbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that the table is filled only when convertBrIdToString first touches
   * it, since the JVM initializes a class on its first use. The keys mix literal numbers and BR
   * constants; together they cover 0 to 6, each once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.viewmodel, "viewmodel");
      // The literals 3 and 4 equal BR.viewModel and BR.click only as long as BR keeps its present
      // numbering; unlike the BR references, these keys would not follow a renumbering.
      sKeys.put(3, "viewModel");
      sKeys.put(4, "click");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.viewModel2, "viewModel2");
    }
  }

  /**
   * Filled on the first call to getLayoutId. Its strings must stay identical to the ones compared
   * in getDataBinder, or the two directions would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/a_find_car_space_0", R.layout.a_find_car_space);
      sKeys.put("layout/activity_clip_image_0", R.layout.activity_clip_image);
      sKeys.put("layout/activity_my_photo_0", R.layout.activity_my_photo);
      sKeys.put("layout/activity_route_calculate_0", R.layout.activity_route_calculate);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/adapter_photo_layout_0", R.layout.adapter_photo_layout);
      sKeys.put("layout/item_dialog_plus_plus_0", R.layout.item_dialog_plus_plus);
      sKeys.put("layout/item_grid_view_create_general_request_0", R.layout.item_grid_view_create_general_request);
      sKeys.put("layout/item_published_grida_0", R.layout.item_published_grida);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/list_dialog_plus_plus_0", R.layout.list_dialog_plus_plus);
      sKeys.put("layout/pop_seldate_0", R.layout.pop_seldate);
      sKeys.put("layout/seekbar_drag_horizontal_0", R.layout.seekbar_drag_horizontal);
      sKeys.put("layout/simple_title_activity_0", R.layout.simple_title_activity);
    }
  }
}
