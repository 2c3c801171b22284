/*
 * Reads pixel width, density scale and dpi from the given context's display metrics, so the values
 * follow that context's resources.
 */
package com.waterbase.utile;

import android.content.Context;

/** Screen metrics. */
public class UiUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
