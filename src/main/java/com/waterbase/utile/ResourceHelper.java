package com.waterbase.utile;

import androidx.core.content.ContextCompat;

/** Resources read through the application context. */
public class ResourceHelper {

    public static int getColor(int resId) {
        return ContextCompat.getColor(Utils.getContext(), resId);
    }
}
