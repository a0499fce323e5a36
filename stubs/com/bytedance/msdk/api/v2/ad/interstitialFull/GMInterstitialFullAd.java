/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): a full-screen interstitial ad. */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMStubAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMStubAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String codeId) {
        super(activity, codeId);
    }

    /**
     * Ignores the slot; its size, download type and orientation shape the real SDK's request but
     * nothing here.
     */
    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        load(callback::onInterstitialFullAdLoad, callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show(activity, listener::onInterstitialFullShow, listener::onInterstitialFullShowFail,
                listener::onInterstitialFullClick, listener::onInterstitialFullClosed);
    }
}
