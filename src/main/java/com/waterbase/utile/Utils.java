/*
 * Holds the application context set once by init and handed out by getContext, reads the app's own
 * version through the package manager, and opens the soft keyboard on a field. getContext throws
 * until init has run. The version getters fall back to -1 and an empty name when the package
 * lookup fails, after logging it.
 */
package com.waterbase.utile;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** The application context (set by BaseApplication), app version and soft keyboard. */
public class Utils {

    private static Context context;

    public static void init(Context context) {
        // Only the application context is kept, so this static field never holds an activity.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(Context) has not been called");
        }
        return context;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? -1 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("Utils", "package info not found: " + e.getMessage());
            return null;
        }
    }

    // Focuses the field and opens the soft keyboard on it
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The focusable flags come first because requestFocus has no effect on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
