package com.global.wxkjutils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.waterbase.ui.BaseApplication;

/**
 * Reads resources through the application context, for code that has no context at hand.
 */
public class ResourceHelper {

    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.getAppContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApplication.getAppContext(), resId);
    }

    public static String getString(int resId) {
        return BaseApplication.getAppContext().getString(resId);
    }
}
