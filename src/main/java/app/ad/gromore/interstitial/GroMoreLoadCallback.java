/*
 * Returns the result of a GMInterstitialAd request to its GroMoreInterstitialAd: success goes
 * through the one-shot onAdLoaded path, and failure becomes a failure report outside showing.
 */
package app.ad.gromore.interstitial;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

import app.core.util.Logger;

public class GroMoreLoadCallback implements GMInterstitialAdLoadCallback {

    public final GroMoreInterstitialAd interstitial;

    public GroMoreLoadCallback(GroMoreInterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onInterstitialLoad() {
        GroMoreInterstitialAd.handleLoaded(interstitial);
    }

    @Override
    public void onInterstitialLoadFail(AdError adError) {
        Logger.log(" ==== GroMore onInterstitialAdLoadFail " + adError.code + "  " + adError.message);
        // getAd is non-null here because the loader assigns the ad before calling loadAd with this
        // callback. The parts are joined with spaces.
        GroMoreInterstitialAd.dispatchFailure(interstitial, false, adError.code + " " + adError.message + " " + GroMoreInterstitialAd.getAd(interstitial).getAdLoadInfoList(), null);
    }
}
