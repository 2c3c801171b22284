/*
 * Converts dp to pixels by display density: 3dp at density 1.5 is 4.5, which dp2px rounds to 5.
 */
package com.waterbase.utile;

import android.content.Context;

/** dp to pixel conversion. */
public class ViewUtil {

    public static int dp2px(Context context, int dp) {
        return Math.round(dip2px(context, dp));
    }

    public static float dip2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
