// Stand-in for AppUpdate (com.azhon.appupdate), not served by Maven Central: download() fetches
// apkUrl on a background thread into the app's files dir as apkName, showing its progress in a
// notification (smallIcon). It does not open the installer.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFICATION_ID = 1011;

    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final String apkVersionName;
    private final String apkDescription;
    private final int smallIcon;
    private volatile boolean downloading;
    private volatile File apkFile;

    private DownloadManager(Builder b) {
        context = b.activity.getApplicationContext();
        apkUrl = b.apkUrl;
        apkName = b.apkName;
        apkVersionName = b.apkVersionName;
        apkDescription = b.apkDescription;
        smallIcon = b.smallIcon;
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private String apkVersionName = "";
        private String apkDescription = "";
        private int smallIcon;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }

    /** Starts the download unless one is running. */
    public synchronized void download() {
        if (downloading) return;
        downloading = true;
        // Starts the fetch on a plain background thread owned by this object, where the AppUpdate
        // library hands the download to its own service.
        new Thread(this::run, "appUpdate-download").start();
    }

    public boolean isDownloading() {
        return downloading;
    }

    /** The downloaded file once complete, else null. */
    public File getApkFile() {
        return apkFile;
    }

    private void run() {
        File target = new File(context.getFilesDir(), apkName);
        File part = new File(context.getFilesDir(), apkName + ".part");
        notifyProgress(0, 0, null);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(apkUrl).openConnection();
            if (conn.getResponseCode() / 100 != 2) throw new IOException("HTTP " + conn.getResponseCode());
            long total = conn.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        notifyProgress(100, percent, null);
                    }
                }
            }
            if (!part.renameTo(target)) throw new IOException("cannot write " + target);
            apkFile = target;
            notifyProgress(0, 0, "下载完成");
        } catch (IOException | RuntimeException e) {
            part.delete();
            notifyProgress(0, 0, "下载失败");
        } finally {
            if (conn != null) conn.disconnect();
            downloading = false;
        }
    }

    /** Shows max/progress while running, or the final text once done. */
    private void notifyProgress(int max, int progress, String doneText) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (nm.getNotificationChannel(CHANNEL_ID) == null) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "App update",
                        NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(smallIcon != 0 ? smallIcon : android.R.drawable.stat_sys_download)
                .setContentTitle(apkVersionName.isEmpty() ? apkName : apkVersionName)
                .setContentText(doneText != null ? doneText : apkDescription)
                .setOnlyAlertOnce(true);
        if (doneText == null) builder.setOngoing(true).setProgress(max, progress, max == 0);
        else builder.setAutoCancel(true);
        nm.notify(NOTIFICATION_ID, builder.build());
    }
}
