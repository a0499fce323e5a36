/*
 * Translates UnifiedInterstitialAD callbacks for one GdtInterstitialAd into that loader's state
 * changes and dispatch calls. Several callbacks only log or are empty.
 */
package app.ad.gromore.interstitial;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.core.util.Logger;

public class GdtInterstitialListener implements UnifiedInterstitialADListener {

    public final GdtInterstitialAd ad;

    public GdtInterstitialListener(GdtInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onADReceive() {
        // The load is dispatched before adReady is set, and the pending show is replayed after.
        // showAd ignores its activity argument, so null is passed.
        GdtInterstitialAd.dispatchLoaded(ad, null, null);
        GdtInterstitialAd.setAdReady(ad, true);
        if (GdtInterstitialAd.getAd(ad) != null && GdtInterstitialAd.isPendingShow(ad)) {
            ad.showAd(null);
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        Logger.log(" --------- onNoAD  " + adError.getErrorMsg() + "  " + adError.getErrorCode());
        // Message and code are concatenated without a separator; for example, message "x" and code
        // 5 give "x5". The false flag reports the failure as happening outside showing.
        GdtInterstitialAd.dispatchFailure(ad, false, adError.getErrorMsg() + adError.getErrorCode(), null);
    }

    @Override
    public void onADOpened() {
        Logger.log(" --------- onADOpened");
        GdtInterstitialAd.dispatchShow(ad, null);
    }

    @Override
    public void onADExposure() {
        Logger.log(" --------- onADExposure");
    }

    @Override
    public void onADClicked() {
        Logger.log(" --------- onADClicked");
        GdtInterstitialAd.dispatchClick(ad, null);
    }

    @Override
    public void onADLeftApplication() {
        Logger.log(" --------- onADLeftApplication");

    }

    @Override
    public void onADClosed() {
        Logger.log(" --------- onADClosed");
        // Destroying and clearing the SDK object on close means a later showAd sees ad == null and
        // only records a pending show until loadAd runs again.
        if (GdtInterstitialAd.getAd(ad) != null) {
            GdtInterstitialAd.getAd(ad).destroy();
            GdtInterstitialAd.setAd(ad, null);
        }
        GdtInterstitialAd.dispatchClose(ad, true, null);
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {

    }
}
