/*
 * Shows the title and phone number in the shared PopupDialog, and only when the user confirms does
 * it request CALL_PHONE through HiPermission. If the permission is denied a toast is shown; if it
 * is granted, a direct call to the number starts and the popup is then dismissed.
 */
package com.global.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableString;

import androidx.core.app.ActivityCompat;

import com.global.permission.hipermission.HiPermission;
import com.global.permission.hipermission.PermissionCallback;
import com.global.view.PopupDialog;
import com.waterbase.utile.ToastUtil;

public class MakeCallUtils {

    public static void makeCall(Activity activity, String title, String phone) {
        PopupDialog.getInstance().showPopupWindow(activity, 0,title, new SpannableString(phone), "", "", null, v ->
                HiPermission.create(activity).checkSinglePermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        ToastUtil.showToast(activity,"请开启电话权限");
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        // Checks the platform permission again just before ACTION_CALL; if it is
                        // still not granted, the method returns without a message and the popup
                        // stays open.
                        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        activity.startActivity(intent);
                        // Uses the same PopupDialog singleton that showed the popup, and works on
                        // its pop and rlPopup fields directly.
                        PopupDialog.getInstance().pop.dismiss();
                        PopupDialog.getInstance().rlPopup.clearAnimation();
                    }
                }));
    }
}
