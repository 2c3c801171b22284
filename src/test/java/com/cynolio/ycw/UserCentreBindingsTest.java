/*
 * Checks the user centre module's data-binding layouts through reflection on its R.layout class
 * and its DataBinderMapperImpl. A layout counts as mapped when the mapper returns a non-zero id
 * for the tag "layout/<name>_0". Each mapped layout is inflated with the app theme, and the tests
 * assert the number of layouts, that each screen or fragment binding has every public view field
 * set, and that every binding is its generated Impl class and is attached to its root view.
 */
package com.cynolio.ycw;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user centre's bindings: every layout its mapper names inflates to its Impl with its views. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreBindingsTest {

    /**
     * One mapper instance, shared by the two helpers below.
     */
    private final com.meldato.mycenter.DataBinderMapperImpl mapper = new com.meldato.mycenter.DataBinderMapperImpl();

    private List<String> mappedLayouts() {
        List<String> names = new ArrayList<>();
        for (Field f : com.meldato.mycenter.R.layout.class.getFields()) {
            // getLayoutId returns 0 for a tag the mapper does not know, so only layouts with a
            // binding are kept.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != 0) {
                names.add(f.getName());
            }
        }
        return names;
    }

    private ViewDataBinding inflate(String layout) throws Exception {
        // Wrapping the application in AppTheme lets theme attributes in the layouts resolve during
        // inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The layout fields are static ints, so getInt is called with a null instance.
        int id = com.meldato.mycenter.R.layout.class.getField(layout).getInt(null);
        // Inflated without a parent and not attached, returning the layout's binding.
        return DataBindingUtil.inflate(LayoutInflater.from(context), id, null, false);
    }

    @Test
    public void screenAndFragmentBindingsInflateWithTheirViews() throws Exception {
        int checked = 0;
        for (String layout : mappedLayouts()) {
            // Only layouts whose names start with a_, f_ or fragment_ are checked; the rest are
            // skipped.
            if (!layout.startsWith("a_") && !layout.startsWith("f_") && !layout.startsWith("fragment_")) {
                continue;
            }
            ViewDataBinding binding = inflate(layout);
            // The generated Impl class extends the binding class that declares the public view
            // fields, so the superclass's fields are the ones inspected.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                    assertTrue(layout + "." + f.getName(), f.get(binding) != null);
                }
            }
            checked++;
        }
        // Exactly 34 of the mapped layouts have one of those three prefixes.
        assertEquals(34, checked);
    }

    @Test
    public void everyMapperEntryInflatesToItsImpl() throws Exception {
        List<String> layouts = mappedLayouts();
        // The mapper must know exactly 80 layouts.
        assertEquals(80, layouts.size());
        for (String layout : layouts) {
            ViewDataBinding binding = inflate(layout);
            assertTrue(layout, binding.getClass().getSimpleName().endsWith("BindingImpl"));
            // getBinding on the root view must return this same binding, which shows the root is
            // tagged with it.
            assertEquals(layout, binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }
}
