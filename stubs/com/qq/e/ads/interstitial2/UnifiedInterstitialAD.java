/* Stand-in for the Tencent ad SDK (an ad service that can't be had here): an interstitial. An empty position id
 * gets no ad; a received ad shows in a window over the activity with a Close control. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import adstub.Placeholder;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(AdError.NO_AD, "position id is empty"));
            } else {
                listener.onADReceive();
            }
        });
    }

    public void show() {
        if (destroyed) {
            return;
        }
        Placeholder.window(activity, Placeholder.TENCENT, listener::onADClicked, listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }

    public void destroy() {
        destroyed = true;
    }
}
