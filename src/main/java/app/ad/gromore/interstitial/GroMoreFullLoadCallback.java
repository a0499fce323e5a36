/*
 * Returns the result of a GMInterstitialFullAd request to its GroMoreFullInterstitialAd: success
 * goes through the one-shot onAdLoaded path, and failure becomes a failure report outside showing.
 */
package app.ad.gromore.interstitial;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

import app.core.util.Logger;
import android.support.annotation.NonNull;

public class GroMoreFullLoadCallback implements GMInterstitialFullAdLoadCallback {

    public final GroMoreFullInterstitialAd interstitial;

    public GroMoreFullLoadCallback(GroMoreFullInterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onInterstitialFullAdLoad() {
        // Routed through the static helper because onAdLoaded is private.
        GroMoreFullInterstitialAd.handleLoaded(interstitial);
    }

    @Override
    public void onInterstitialFullCached() {

    }

    @Override
    public void onInterstitialFullLoadFail(@NonNull AdError adError) {
        Logger.log(" ==== GroMore onInterstitialFullAdLoadFail " + adError.code + "  " + adError.message);
        // getAd is non-null here because the loader assigns the ad object before calling loadAd
        // with this callback. The message joins code, message and load info list with spaces.
        GroMoreFullInterstitialAd.dispatchFailure(interstitial, false, adError.code + " " + adError.message + " " + GroMoreFullInterstitialAd.getAd(interstitial).getAdLoadInfoList(), null);
    }
}
