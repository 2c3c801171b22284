/*
 * Maps this module's one data-binding layout to its binding class and converts binding variable
 * ids to names. getDataBinder turns a global layout id into a small local id, checks the root
 * view's tag, and builds the binding class. getLayoutId does the reverse, from a tag to a layout
 * id, and convertBrIdToString turns a BR id into its name. collectDependencies returns the mappers
 * of four other modules so layouts outside this one can be resolved.
 */
package com.garvobex.bluetoothlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvobex.bluetoothlibrary.R;
import com.garvobex.bluetoothlibrary.databinding.AOpenLockBluetoothLibraryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_AOPENLOCKBLUETOOTHLIBRARY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_open_lock_bluetooth_library, LAYOUT_AOPENLOCKBLUETOOTHLIBRARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, gives 0, skips the branch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required; a view without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_AOPENLOCKBLUETOOTHLIBRARY: {
          // The tag must equal this exact string; any other tag throws IllegalArgumentException
          // naming the tag it received.
          if ("layout/a_open_lock_bluetooth_library_0".equals(tag)) {
            return new AOpenLockBluetoothLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_open_lock_bluetooth_library is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so even a known layout id returns null on this multi-view path;
      // this layout binds only through a single root view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.global.DataBinderMapperImpl());
    result.add(new com.waterbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is filled only when sKeys is first read, under Java class
   * initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys 1 and 4 are written as literals, but they equal BR.viewmodel and BR.click.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.title, "title");
      sKeys.put(4, "click");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.viewModel2, "viewModel2");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: from a root tag string to the layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/a_open_lock_bluetooth_library_0", com.garvobex.bluetoothlibrary.R.layout.a_open_lock_bluetooth_library);
    }
  }
}
