/*
 * Stand-in for the Umeng share SDK (a sign-in and share service that can't be had here): one share.
 * It succeeds on a platform whose app is installed (a profile is set for it, see UMShareAPI) and
 * fails otherwise; the callback is told on the main thread. Each share made is kept in SHARED.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /** "platform: text" of each share made, in order. */
    public static final List<String> SHARED = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text = "";
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        callback.onStart(platform);
        boolean installed = UMShareAPI.get(activity).isInstall(activity, platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (installed) {
                SHARED.add(platform + ": " + text);
                callback.onResult(platform);
            } else {
                callback.onError(platform, new IllegalStateException(platform + " is not installed"));
            }
        });
    }
}
