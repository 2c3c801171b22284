/*
 * Keeps lists in a private preferences file as Gson JSON strings, one per key, through a single
 * instance bound to the application context. setDataList serialises any list and applies the write
 * in the background. getDataList parses the string back into maps of field name to string value,
 * not into the original bean type, so callers read fields by name.
 */
package com.waterbase.utile;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Lists of beans stored as JSON (file "ycw_plate_prefs"), read back as field maps. */
public class PreferencesManagerPlateNum {

    private static final String FILE_NAME = "ycw_plate_prefs";
    private static PreferencesManagerPlateNum instance;

    private final Context appContext;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private PreferencesManagerPlateNum(Context appContext) {
        this.appContext = appContext;
        this.sp = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesManagerPlateNum getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A new instance is made whenever a different application context arrives, so the returned
        // instance always reads through the current one.
        if (instance == null || instance.appContext != appContext) {
            instance = new PreferencesManagerPlateNum(appContext);
        }
        return instance;
    }

    public <T> void setDataList(Context context, String key, List<T> list) {
        sp.edit().putString(key, gson.toJson(list)).apply();
    }

    // An empty list when nothing is stored under the key
    public List<LinkedTreeMap<String, String>> getDataList(String key) {
        String json = sp.getString(key, null);
        if (StrUtil.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<LinkedTreeMap<String, String>> list =
                gson.fromJson(json, new TypeToken<List<LinkedTreeMap<String, String>>>() {}.getType());
        // Covers a stored string that passes the emptiness check but still parses to null.
        return list == null ? new ArrayList<>() : list;
    }
}
