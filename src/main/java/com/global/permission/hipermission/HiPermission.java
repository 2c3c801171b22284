package com.global.permission.hipermission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission checks. Permissions already granted are reported at once; the others are
 * asked for through a small headless fragment added to the host activity, and its result is
 * reported to the PermissionCallback.
 * <pre>
 * HiPermission.create(activity).checkSinglePermission(CALL_PHONE, callback);
 * HiPermission.create(activity).checkMutiPermission(callback); // camera, location, storage
 * </pre>
 */
public class HiPermission {

    private final Activity mActivity;
    private List<PermissionItem> mItems;

    private HiPermission(Activity activity) {
        mActivity = activity;
    }

    public static HiPermission create(Activity activity) {
        return new HiPermission(activity);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions checkMutiPermission asks for; without it: camera, location and storage. */
    public HiPermission permissions(List<PermissionItem> items) {
        mItems = items;
        return this;
    }

    private List<PermissionItem> items() {
        if (mItems != null && !mItems.isEmpty()) {
            return mItems;
        }
        return Arrays.asList(
                new PermissionItem(Manifest.permission.CAMERA, "相机"),
                new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "定位"),
                new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储空间"));
    }

    /**
     * Checks several permissions: onFinish when all are granted (at once if they already are),
     * otherwise onGuarantee/onDeny for each one asked for and then onFinish or onClose.
     */
    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (PermissionItem item : items()) {
            if (!checkPermission(mActivity, item.permission)) {
                missing.add(item.permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        request(missing.toArray(new String[0]), callback, false);
    }

    /**
     * Checks one permission: onGuarantee(permission, 0) when it is (or becomes) granted,
     * onDeny(permission, 0) when it is refused.
     */
    public void checkSinglePermission(String permission, PermissionCallback callback) {
        if (checkPermission(mActivity, permission)) {
            callback.onGuarantee(permission, 0);
            return;
        }
        request(new String[]{permission}, callback, true);
    }

    private void request(String[] permissions, PermissionCallback callback, boolean single) {
        if (!(mActivity instanceof FragmentActivity)) {
            // No way to hear the answer: report the current state.
            for (int i = 0; i < permissions.length; i++) {
                callback.onDeny(permissions[i], i);
            }
            if (!single) {
                callback.onClose();
            }
            return;
        }
        FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
        PermissionFragment fragment = PermissionFragment.newInstance(permissions, single);
        fragment.setCallback(callback);
        fm.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
    }
}
