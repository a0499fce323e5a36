/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): a splash ad.
 * A load with an empty code id fails; a loaded ad shows a placeholder with a Skip control into a
 * container that is on screen, dismissing itself after 5 s, and fails to show into one that is not. */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.List;

import adstub.Placeholder;

public class GMSplashAd {
    private final Activity activity;
    private final String codeId;
    private final List<String> loadInfo = new ArrayList<>();
    private GMSplashAdListener listener;
    private boolean loaded;

    public GMSplashAd(Activity activity, String codeId) {
        this.activity = activity;
        this.codeId = codeId;
    }

    public void loadAd(GMAdSlotSplash slot, GMNetworkRequestInfo info, GMSplashAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(codeId);
            loadInfo.add("{codeId=" + codeId + ", size=" + slot.width + "x" + slot.height + ", loaded=" + loaded + "}");
            if (loaded) {
                callback.onSplashAdLoadSuccess();
            } else {
                callback.onSplashAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "code id is empty"));
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (!loaded || !container.isShown()) {
            listener.onAdShowFail(new AdError(AdError.ERROR_CODE_SHOW_FAIL, "container is not on screen"));
            return;
        }
        FrameLayout ad = Placeholder.ad(activity, Placeholder.GROMORE, view -> listener.onAdClicked());
        Placeholder.control(ad, "Skip", view -> listener.onAdSkip());
        container.removeAllViews();
        container.addView(ad);
        listener.onAdShow();
        ad.postDelayed(() -> listener.onAdDismiss(), 5000);
    }

    public List<String> getAdLoadInfoList() {
        return new ArrayList<>(loadInfo);
    }
}
