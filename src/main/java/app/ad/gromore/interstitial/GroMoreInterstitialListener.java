/*
 * Forwards show, show-failure, click and close events of a GMInterstitialAd to the owning
 * GroMoreInterstitialAd, each with a fresh info map built from the ad at that moment. After a
 * close, it may preload the same code id for its activity. The other callbacks only log.
 */
package app.ad.gromore.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;

import common.router.AdManager;
import app.core.util.Logger;
import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.Collections;

public class GroMoreInterstitialListener implements GMInterstitialAdListener {

    public final Activity activity;
    public final GroMoreInterstitialAd ad;

    public GroMoreInterstitialListener(GroMoreInterstitialAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void onInterstitialShow() {
        Logger.log(" ==== GroMore onInterstitialAdShow ");
        GroMoreInterstitialAd.dispatchShow(ad, new GroMoreShowInfoMap(this));
    }

    @Override
    public void onInterstitialShowFail(AdError adError) {
        // Joins code, message and the ad's load info list with spaces. The true flag marks a
        // failure while showing.
        GroMoreInterstitialAd.dispatchFailure(ad, true, adError.code + " " + adError.message + " " + GroMoreInterstitialAd.getAd(ad).getAdLoadInfoList(), null);
    }

    @Override
    public void onInterstitialAdClick() {
        Logger.log(" ==== GroMore onInterstitialAdClicked ");
        GroMoreInterstitialAd.dispatchClick(ad, new GroMoreClickInfoMap(this));
    }

    @Override
    public void onInterstitialClosed() {
        Logger.log(" ==== GroMore onInterstitialAdClose ");
        // Close is dispatched before any preload starts, so the close info map still describes the
        // ad just shown.
        GroMoreInterstitialAd.dispatchClose(ad, true, new GroMoreCloseInfoMap(this));
        // Requires AdManager.isPreloadEnabled() and a non-null config, and preloads only this ad's
        // own code id.
        if (AdManager.isPreloadEnabled() && GroMoreInterstitialAd.getConfig(ad) != null) {
            GromoreInfoUtil.preloadInterstitial(activity, false, Collections.singletonList(GroMoreInterstitialAd.getCodeConfig(ad).codeId), "3");
        }
    }

    @Override
    public void onAdOpened() {
        Logger.log(" ===== GroMore 插屏 onAdOpened");
    }

    @Override
    public void onAdLeftApplication() {
        Logger.log(" ==== GroMore 插屏 onAdLeftApplication");
    }
}
