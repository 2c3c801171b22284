package com.cynolio.ycw;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device around the map screens: AMap search reaches the backend's AMap replacement through
 * the JVM's http proxy (the SDK sends plain http), the GPS gives a fix at a point of Xi'an
 * (WGS-84, which AMap location turns into GCJ-02), and the booking-period dialog is set.
 */
final class MapRun {
    /** A WGS-84 fix by 高新区软件园 (the seed lot L001 and L003 are within 3 km, the others not). */
    static final double LAT = 34.2280, LON = 108.8785;

    private MapRun() {
    }

    /** AMap's REST calls go through the backend (local calls bypass the proxy: http.nonProxyHosts). */
    static void amapThroughBackend() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(AppRun.PORT));
    }

    /** Location permission granted, GPS on, the device standing at (lat, lon). */
    static void deviceAt(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(lat, lon));
    }

    /** Like AppRun.waitFor, with the GPS reporting the fix every half second (AMap location needs the clock to move). */
    static boolean waitWithGps(double lat, double lon, BooleanSupplier condition) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        long end = System.currentTimeMillis() + 15_000;
        long nextFix = 0;
        while (System.currentTimeMillis() < end) {
            if (SystemClock.uptimeMillis() >= nextFix) {
                lm.simulateLocation(fix(lat, lon));
                nextFix = SystemClock.uptimeMillis() + 500;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    private static Location fix(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    /**
     * Sets the open booking-period dialog (TimeSelectUtil: day, start hour, start quarter, end
     * hour, end quarter) and confirms it.
     */
    static void pickPeriod(int day, int startHour, int startQuarter, int endHour, int endQuarter) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        int[] values = {day, startHour, startQuarter, endHour, endQuarter};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle(100);
    }

    /** A period that starts before now: today, the past hour (00:00 just after midnight). */
    static void pickPastPeriod() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        pickPeriod(0, Math.max(0, hour - 1), 0, hour, 3);
    }

    /** A period tomorrow from 10:00 to 12:00. */
    static void pickTomorrow() {
        pickPeriod(1, 10, 0, 12, 0);
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A private field of a screen (what the map engine would show: its marker list). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(owner);
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
            throw new IllegalArgumentException(name);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
