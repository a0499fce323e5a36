/*
 * Stand-in for the Umeng share SDK (a sign-in and share service that can't be had here): its entry
 * point. Authorisation completes with the profile that a test or a run has set for the platform
 * (uid, accessToken, name, iconurl, openid, gender), and fails when none is set, as when the
 * platform's app is not installed. Callbacks arrive on the main thread, as the SDK's do.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> PROFILES = new EnumMap<>(SHARE_MEDIA.class);
    private final Map<SHARE_MEDIA, Boolean> authorized = new EnumMap<>(SHARE_MEDIA.class);
    private final Handler main = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Sets the profile a platform answers with; null makes it answer with an error. */
    public static void setProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            PROFILES.remove(platform);
        } else {
            PROFILES.put(platform, new HashMap<>(profile));
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = PROFILES.get(platform);
        main.post(() -> {
            if (profile == null) {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new IllegalStateException(platform + " is not installed"));
            } else {
                authorized.put(platform, true);
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(profile));
            }
        });
    }

    /** A platform's app counts as installed while a profile is set for it. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return PROFILES.containsKey(platform);
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.containsKey(platform);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        if (listener != null) {
            main.post(() -> listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>()));
        }
    }
}
