/*
 * Static shortcuts that look up strings, drawables, colors and dimensions in the Resources of the
 * context returned by Utils.getContext().
 */
package com.cynolio.ycw.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.waterbase.utile.Utils;

public class ResourceHelper {
    public static Resources getResource() {
        return Utils.getContext().getResources();
    }

    public static String getString(int res) {
        return getResource().getString(res);
    }

    public static Drawable getDrawable(int res) {
        return getResource().getDrawable(res);
    }

    public static int getColor(int res) {
        return getResource().getColor(res);
    }

    /**
     * getDimension returns the value scaled to pixels as a float.
     */
    public static float getDimens(int res) {
        return getResource().getDimension(res);
    }
}
