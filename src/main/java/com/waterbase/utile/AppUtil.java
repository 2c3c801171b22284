/*
 * Reports whether the GPS location provider is switched on; a device with no location service
 * counts as off.
 */
package com.waterbase.utile;

import android.content.Context;
import android.location.LocationManager;

/** Device state checks. */
public class AppUtil {

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
