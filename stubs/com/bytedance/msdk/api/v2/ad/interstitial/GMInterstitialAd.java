/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): an interstitial ad. */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMStubAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends GMStubAd {
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String codeId) {
        super(activity, codeId);
    }

    /**
     * Ignores the slot, whose size and download type the real SDK sends with its request.
     */
    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show(activity, listener::onInterstitialShow, listener::onInterstitialShowFail,
                listener::onInterstitialAdClick, listener::onInterstitialClosed);
    }
}
