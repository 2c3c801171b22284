/*
 * Asks the system for a set of permissions once, reports each answer to a callback, then removes
 * itself from its fragment manager. newInstance keeps the permissions and the single flag in the
 * arguments. The callback lives only in a field and is not restored with the arguments, so the
 * creator must call setCallback before the result arrives. onCreate starts the request, and
 * onRequestPermissionsResult reports one call per permission and then a summary, unless single is
 * set.
 */
package com.global.permission.hipermission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Headless fragment that asks for permissions on behalf of HiPermission and removes itself once
 * the answer has been reported.
 */
public class PermissionFragment extends Fragment {

    static final String TAG = "HiPermissionFragment";
    private static final int REQUEST_CODE = 0x4850;
    private static final String ARG_PERMISSIONS = "permissions";
    private static final String ARG_SINGLE = "single";

    private PermissionCallback mCallback;

    static PermissionFragment newInstance(String[] permissions, boolean single) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_PERMISSIONS, permissions);
        args.putBoolean(ARG_SINGLE, single);
        fragment.setArguments(args);
        return fragment;
    }

    void setCallback(PermissionCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment skips the request so the system dialog is not shown twice.
        if (savedInstanceState == null) {
            requestPermissions(getArguments().getStringArray(ARG_PERMISSIONS), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // The field is cleared before use, so a second result for this request code reports
        // nothing.
        PermissionCallback callback = mCallback;
        mCallback = null;
        if (callback != null) {
            // An empty result counts as not granted: with no permissions the loop never runs and
            // the summary is onClose.
            boolean allGranted = permissions.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                // A permission with no matching grant entry is reported as denied.
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    callback.onGuarantee(permissions[i], i);
                } else {
                    allGranted = false;
                    callback.onDeny(permissions[i], i);
                }
            }
            // In single mode only the per-permission calls are made, with no onFinish or onClose.
            if (!getArguments().getBoolean(ARG_SINGLE)) {
                if (allGranted) {
                    callback.onFinish();
                } else {
                    callback.onClose();
                }
            }
        }
        // Removal runs even when no callback was set; commitAllowingStateLoss lets it go through
        // after the activity's state has been saved.
        if (isAdded() && getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
