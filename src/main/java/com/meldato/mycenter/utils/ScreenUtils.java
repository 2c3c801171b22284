package com.meldato.mycenter.utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ScreenUtils {

    /** Screen width in pixels. */
    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
