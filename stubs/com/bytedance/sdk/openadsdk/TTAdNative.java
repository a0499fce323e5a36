/* Stand-in for the Pangle ad SDK (an ad service that can't be had here): loads ads; a load with an empty code id fails
 * with an error, any other answers on the main thread's next turn. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;

public class TTAdNative {
    public static final int ERROR_CODE_NO_AD = 20001;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
        main.post(() -> {
            if (TextUtils.isEmpty(slot.getCodeId())) {
                listener.onError(ERROR_CODE_NO_AD, "code id is empty");
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }

    /** An interaction (interstitial) express ad. */
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    /** A feed express ad. */
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        main.post(() -> {
            if (TextUtils.isEmpty(slot.getCodeId())) {
                listener.onError(ERROR_CODE_NO_AD, "code id is empty");
            } else {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
            }
        });
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(java.util.List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
