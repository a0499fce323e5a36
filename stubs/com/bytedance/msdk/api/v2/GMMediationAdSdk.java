/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): its entry point.
 * The mediation config starts loading when the app initialises the SDK and is ready on the main
 * thread's next turn; callbacks registered meanwhile are told then. */
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static boolean configLoaded;

    public static void initialize(Context context) {
        configLoaded = false;
        CALLBACKS.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : new ArrayList<>(CALLBACKS)) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }
}
