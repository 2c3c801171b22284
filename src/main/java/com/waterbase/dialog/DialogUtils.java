/*
 * Shows at most one non-cancellable progress dialog per instance; showProgress and dismissProgress
 * share the dialog field, and a fresh dialog is built only after a dismiss has cleared it.
 */
package com.waterbase.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/** A modal progress spinner with an optional message. */
public class DialogUtils {

    private ProgressDialog progressDialog;

    public void showProgress(Context context, String message) {
        // A finishing activity gets no dialog, so no window is added to a screen that is going
        // away.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // While one is up, only its text changes instead of stacking a second dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    // Safe to call when nothing is showing or the screen has gone
    public void dismissProgress(Context context) {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing() && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
