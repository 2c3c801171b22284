/*
 * Wraps one private SharedPreferences file behind a process-wide instance built from the
 * application context; reads return defaults for absent keys, and writes apply asynchronously.
 */
package com.waterbase.utile;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's session preferences (file "ycw_prefs"); logout clears them all. */
public class PreferencesManager {

    private static final String FILE_NAME = "ycw_prefs";
    private static PreferencesManager instance;

    private final Context appContext;
    private final SharedPreferences sp;

    private PreferencesManager(Context appContext) {
        this.appContext = appContext;
        this.sp = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A new instance replaces the old one only when a different application context arrives.
        if (instance == null || instance.appContext != appContext) {
            instance = new PreferencesManager(appContext);
        }
        return instance;
    }

    public String get(String key) {
        // Absent keys read as empty text, not null.
        return sp.getString(key, "");
    }

    public String get(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void clearAll() {
        sp.edit().clear().apply();
    }
}
