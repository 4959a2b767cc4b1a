// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central. No sharing app is
// reached from this host: share() records the share (getSentShares() lets a host or test read them)
// and tells its listener, on the main thread, onStart then onResult; without a platform or media it
// reports onError instead.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private static final List<ShareAction> sent = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** The UMWeb or UMImage shared. */
    public Object getMedia() {
        return media;
    }

    public void share() {
        final boolean complete = platform != null && media != null && activity != null;
        if (complete) {
            synchronized (sent) {
                sent.add(this);
            }
        }
        final UMShareListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!complete) {
                l.onError(platform, new IllegalStateException("share needs an activity, a platform and media"));
                return;
            }
            l.onStart(platform);
            l.onResult(platform);
        });
    }

    /** The shares sent so far, oldest first. */
    public static List<ShareAction> getSentShares() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    public static void clearSentShares() {
        synchronized (sent) {
            sent.clear();
        }
    }
}
