/*
 * Lets the data-binding runtime find the binding class for a layout and turn binding ids into
 * names. getDataBinder maps the layout resource id to a local constant. It then checks the root
 * view's tag against the expected tag string before it builds AErrorActivityBindingImpl.
 * getLayoutId does the reverse, from tag to resource id, and convertBrIdToString reads the BR id
 * table. collectDependencies lists the mappers of four other modules, which cover layouts this
 * mapper does not know.
 */
package com.galtevik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevik.databinding.AErrorActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AERRORACTIVITY = 1;

  /**
   * Maps layout resource ids to the local constants; an id that is not here reads as 0, which
   * getDataBinder treats as not its own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtevik.R.layout.a_error_activity, LAYOUT_AERRORACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AERRORACTIVITY: {
          // The tag must match exactly, so a view inflated with a different tag throws below
          // instead of being bound to the wrong class.
          if ("layout/a_error_activity_0".equals(tag)) {
            return new AErrorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_error_activity is invalid. Received: " + tag);
        }
      }
    }
    // An unknown layout id yields null, not an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so this switch has no cases and any known
      // id falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.title, "title");
      sKeys.put(4, "click");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.viewModel2, "viewModel2");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/a_error_activity_0", com.galtevik.R.layout.a_error_activity);
    }
  }
}
