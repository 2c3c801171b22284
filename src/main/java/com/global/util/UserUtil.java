package com.global.util;

import android.content.Context;

import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.PreferencesManagerForever;

/**
 * The logged-in user, as LoginPresenter stored it in PreferencesManager (token, mobile, userId,
 * headPic, nickName, sex). A missing value reads as "" so callers can switch on it or append it.
 * Logging out (PreferencesManager.clearAll) empties them all.
 */
public class UserUtil {

    private static Context context() {
        return BaseApplication.getAppContext();
    }

    private static String read(String key) {
        String value = PreferencesManager.getInstance(context()).get(key);
        return value == null ? "" : value;
    }

    public static String getUserToken() {
        return read("token");
    }

    public static String getUserId() {
        return read("userId");
    }

    public static String getUserTelephone() {
        return read("mobile");
    }

    public static String getUserNickName() {
        return read("nickName");
    }

    public static String getUserSex() {
        return read("sex");
    }

    public static String getUserHeadImageUrl() {
        return read("headPic");
    }

    public static void setUserHeadImageUrl(String url) {
        PreferencesManager.getInstance(context()).put("headPic", url);
    }

    /** The city of the last location fix, which A_Home keeps in the lasting preferences. */
    public static String getLocationCity() {
        String city = PreferencesManagerForever.getInstance(context()).get("locationCity");
        return city == null ? "" : city;
    }
}
