/*
 * Keeps a second private preferences file, which PreferencesManager.clearAll leaves alone, behind
 * the same application-context singleton; get with a class returns values typed.
 */
package com.waterbase.utile;

import android.content.Context;
import android.content.SharedPreferences;

/** Preferences kept across logouts (file "ycw_prefs_forever"): last phone number, location. */
public class PreferencesManagerForever {

    private static final String FILE_NAME = "ycw_prefs_forever";
    private static PreferencesManagerForever instance;

    private final Context appContext;
    private final SharedPreferences sp;

    private PreferencesManagerForever(Context appContext) {
        this.appContext = appContext;
        this.sp = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesManagerForever getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new PreferencesManagerForever(appContext);
        }
        return instance;
    }

    public String get(String key) {
        return sp.getString(key, "");
    }

    // null when the key was never stored; doubles are stored as text
    public <T> T get(String key, Class<T> type) {
        // getAll returns every stored entry, so the key is found whatever type it was written as.
        Object value = sp.getAll().get(key);
        if (value == null) {
            return null;
        }
        if (type == Double.class) {
            // e.g. put(key, 31.2304) stores "31.2304", and get(key, Double.class) parses back
            // 31.2304.
            return type.cast(Double.valueOf(value.toString()));
        }
        // The class must match what was stored, e.g. Boolean for put(key, true); any other class
        // makes cast throw ClassCastException.
        return type.cast(value);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, double value) {
        // SharedPreferences has no double setter, and the String.valueOf text parses back to the
        // same value.
        sp.edit().putString(key, String.valueOf(value)).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
