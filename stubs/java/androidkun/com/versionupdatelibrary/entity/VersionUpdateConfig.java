// Replacement for androidkun.com.versionupdatelibrary.entity.VersionUpdateConfig (XVersionUpdate;
// com.androidkun:xversionupdate is not served). Working, small: startDownLoad fetches the URL on a background
// thread with HttpURLConnection into the app's external files dir (cache dir if none) and shows a notification
// with the given title while downloading and when done or failed.
package androidkun.com.versionupdatelibrary.entity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionUpdateConfig {
    private static final String CHANNEL_ID = "version_update";
    private static final int NOTIFICATION_ID = 0x7e51;
    private static final VersionUpdateConfig INSTANCE = new VersionUpdateConfig();
    private static volatile boolean sDownloading;
    private Context context;
    private String url;
    private String newVersion;
    private int iconRes;
    private int smallIconRes;
    private String title;

    public static VersionUpdateConfig getInstance() {
        return INSTANCE;
    }

    public VersionUpdateConfig setContext(Context context) { this.context = context.getApplicationContext(); return this; }
    public VersionUpdateConfig setDownLoadURL(String url) { this.url = url; return this; }
    public VersionUpdateConfig setNewVersion(String newVersion) { this.newVersion = newVersion; return this; }
    public VersionUpdateConfig setNotificationIconRes(int res) { this.iconRes = res; return this; }
    public VersionUpdateConfig setNotificationSmallIconRes(int res) { this.smallIconRes = res; return this; }
    public VersionUpdateConfig setNotificationTitle(String title) { this.title = title; return this; }

    public static boolean isDownloading() {
        return sDownloading;
    }

    public void startDownLoad() {
        if (sDownloading || context == null || url == null) return;
        sDownloading = true;
        final Context ctx = context;
        final String from = url;
        File dir = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File target = new File(dir != null ? dir : ctx.getCacheDir(), "update-" + newVersion + ".apk");
        notify(ctx, "正在下载新版本 " + newVersion, true);
        new Thread(() -> {
            boolean ok = false;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(from).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    ok = conn.getResponseCode() == HttpURLConnection.HTTP_OK;
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                ok = false;
            }
            sDownloading = false;
            notify(ctx, ok ? "下载完成: " + target.getAbsolutePath() : "下载失败", false);
        }, "version-update").start();
    }

    private void notify(Context ctx, String text, boolean ongoing) {
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title != null ? title : "update", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder b = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(smallIconRes != 0 ? smallIconRes : android.R.drawable.stat_sys_download)
                .setContentTitle(title).setContentText(text).setOngoing(ongoing).setAutoCancel(!ongoing);
        if (iconRes != 0) b.setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), iconRes));
        nm.notify(NOTIFICATION_ID, b.build());
    }
}
