/*
 * Forwards show, show-failure, click and close events of a GMInterstitialFullAd to the owning
 * GroMoreFullInterstitialAd. Each event gets a fresh info map built from the ad at that moment.
 * After a close, it may start a preload of the same code id for the activity it was created with.
 * The remaining SDK callbacks only log or are empty.
 */
package app.ad.gromore.interstitial;

import android.app.Activity;

import android.support.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

import common.router.AdManager;
import app.core.util.Logger;
import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.Collections;

public class GroMoreFullListener implements GMInterstitialFullAdListener {

    public final Activity activity;
    public final GroMoreFullInterstitialAd interstitial;

    public GroMoreFullListener(GroMoreFullInterstitialAd interstitial, Activity activity) {
        this.interstitial = interstitial;
        this.activity = activity;
    }

    @Override
    public void onInterstitialFullShow() {
        Logger.log(" ==== GroMore onInterstitialFullAdShow ");
        GroMoreFullInterstitialAd.dispatchShow(interstitial, new GroMoreFullShowInfoMap(this));
    }

    @Override
    public void onInterstitialFullShowFail(@NonNull AdError adError) {
        // The message joins the error code, the error message and the ad's load info list with
        // spaces. The true flag marks a failure while showing.
        GroMoreFullInterstitialAd.dispatchFailure(interstitial, true, adError.code + " " + adError.message + " " + GroMoreFullInterstitialAd.getAd(interstitial).getAdLoadInfoList(), null);
    }

    @Override
    public void onInterstitialFullClick() {
        Logger.log(" ==== GroMore onInterstitialFullAdClicked ");
        GroMoreFullInterstitialAd.dispatchClick(interstitial, new GroMoreFullClickInfoMap(this));
    }

    @Override
    public void onInterstitialFullClosed() {
        Logger.log(" ==== GroMore onInterstitialFullAdClose ");
        // Close is dispatched before any preload starts, so the close info map still describes the
        // ad that was just shown.
        GroMoreFullInterstitialAd.dispatchClose(interstitial, true, new GroMoreFullCloseInfoMap(this));
        // A preload needs AdManager.isPreloadEnabled() and a non-null config. It requests only the
        // code id this ad was loaded for.
        if (AdManager.isPreloadEnabled() && GroMoreFullInterstitialAd.getConfig(interstitial) != null) {
            GromoreInfoUtil.preloadFullInterstitial(activity, false, Collections.singletonList(GroMoreFullInterstitialAd.getCodeConfig(interstitial).codeId), "3");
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

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {

    }
}
