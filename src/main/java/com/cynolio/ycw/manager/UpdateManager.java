/*
 * Shows an update prompt for the stored AppUpdate and then sets up either a blocking progress
 * dialog or a status-bar notification for the download. Callers get the shared instance, call
 * setAppUpdate and then showUpdate, because showUpdate reads mUpdate at once and needs it
 * non-null. Both popup buttons first dismiss the shared PopupDialog and stop its animation, and
 * the update type then picks the path. createNotification sets the builder and manager that
 * notifyNotification reuses, so it must run first.
 */
package com.cynolio.ycw.manager;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableString;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.global.view.PopupDialog;
import com.waterbase.utile.LogUtil;
import com.cynolio.ycw.R;
import com.cynolio.ycw.bean.AppUpdate;

import java.io.File;

public class UpdateManager {
    private AppUpdate mUpdate;
    private String downLoadPath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/downloads/";
    private boolean isDownload=false;
    private final int NOTIFY_ID=10110;
    private ProgressDialog progressDialog;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    public static UpdateManager updateManager;
    private UpdateManager(){

    }
    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * caller shares the AppUpdate set on it.
     */
    public static UpdateManager getInstance(){
        if(updateManager==null){
            updateManager=new UpdateManager();
        }
        return updateManager;
    }
    public UpdateManager setAppUpdate(AppUpdate update){
        mUpdate=update;
        return this;
    }
    public void showUpdate(final Activity activity, final UpdateManager.OnClickListener listener){
        SpannableString spannableString=new SpannableString(mUpdate.getContent());
        PopupDialog.getInstance().showPopupWindow(activity, 0, "更新提示", spannableString,
                "稍后再说", "立即更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupDialog.getInstance().pop.dismiss();
                        PopupDialog.getInstance().rlPopup.clearAnimation();
                        // 是否强制更新
                        if ("2".equals(mUpdate.getType())) {
                            activity.finish();
                        }
                        LogUtil.e("ContentValues", "-------------------");
                        listener.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupDialog.getInstance().pop.dismiss();
                        PopupDialog.getInstance().rlPopup.clearAnimation();
                        // The constant comes first, so a null type falls through to the
                        // notification branch instead of throwing.
                        if ("2".equals(mUpdate.getType())) {
                            createProgress(activity);
                        }else {
                            createNotification(activity);
                        }
                    }
                });
    }

    private void installApk(Context context, File file) {
        Intent i = new Intent();
        // NEW_TASK lets the install screen start from a non-Activity Context, and the MIME type
        // below routes the intent to the package installer.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(i);
    }
    private void createProgress(Context activity){
            progressDialog = new ProgressDialog(activity);
        progressDialog.setMax(100);
        // Not cancelable, so the back key or a tap outside cannot close it; with a max of 100 the
        // progress reads as a percent.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在下载...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    private void createNotification(Context activity){
        mNotifyManager =
                (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(activity);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentTitle("版本更新");
        mBuilder.setContentText("正在下载...");
        // Passing 0, 0, false shows the notification with no progress bar until notifyNotification
        // sets real values.
        mBuilder.setProgress(0, 0, false);
        Notification ln = mBuilder.build();
        // FLAG_AUTO_CANCEL removes the notification when it is tapped, and the fixed NOTIFY_ID
        // makes later notify calls replace it rather than add another.
        ln.flags = Notification.FLAG_AUTO_CANCEL;
        mNotifyManager.notify(NOTIFY_ID,ln);
    }


    private void notifyNotification(long total,long downed){
        // Both counts are narrowed to int first; for example, a total of 2,000,000 with 500,000
        // downloaded draws a bar one quarter full.
        mBuilder.setProgress((int)total,(int)downed, false);
        mNotifyManager.notify(NOTIFY_ID,mBuilder.build());
    }
    public interface OnClickListener {
       void update();

        void cancel();
    }
}
