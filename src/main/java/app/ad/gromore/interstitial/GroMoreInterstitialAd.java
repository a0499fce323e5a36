/*
 * Loads and shows a GroMore interstitial for one configured code id. loadAd waits for the
 * mediation config, then reuses a cached ad from GromoreInfoUtil or requests one with
 * GroMoreLoadCallback. Either way it reaches onAdLoaded, which reports the load once and replays
 * an early show. showAd attaches a GroMoreInterstitialListener and shows immediately. The one-shot
 * flags loadStarted and showStarted both start true.
 */
package app.ad.gromore.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import app.ad.platform.gromore.loader.BaseAdLoader;
import common.router.AdManager;
import app.core.util.Logger;
import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class GroMoreInterstitialAd extends BaseAdLoader {

    public GMInterstitialAd interstitialAd;
    /**
     * Set when showAd arrives before the load completes; onAdLoaded then calls showAd with the
     * saved activity.
     */
    public boolean showPending = false;
    /**
     * Flipped to false by the first real show, so later showAd calls never show the ad again.
     */
    public final AtomicBoolean showStarted = new AtomicBoolean(true);
    /**
     * True until onAdLoaded runs once. showAd refuses to show while it is true, even though
     * interstitialAd is set as soon as a request starts.
     */
    public final AtomicBoolean loadStarted = new AtomicBoolean(true);
    public Activity activity;

    public GroMoreInterstitialAd(AdGroupBean.AdConfig config) {
        super(config, "pic");
    }

    @Override
    public void showAd(Activity activity) {
        synchronized (this) {
            Logger.log(" ====== GroMore 开始显示插屏 ======= " + interstitialAd + "   " + loadStarted.get() + "  " + showStarted.get());
            this.activity = activity;
            synchronized (this) {
                // No ad object yet or the load is unfinished: record the request for onAdLoaded to
                // replay.
                if (interstitialAd == null || loadStarted.get()) {
                    showPending = true;
                } else {
                    if (showStarted.compareAndSet(true, false)) {
                        Logger.log(" ======= GroMore 调用了显示插屏 ========");
                        // A new listener per show, bound to the activity shown on, which it later
                        // uses for preloading.
                        interstitialAd.setAdInterstitialListener(new GroMoreInterstitialListener(GroMoreInterstitialAd.this, activity));
                        interstitialAd.showAd(activity);
                    }
                }
            }
        }
    }


    @Override
    public void loadAd(final Activity activity) {
        // Without a loaded mediation config, the request is handed to GroMoreConfigCallback, and
        // nothing is requested or reported here.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GroMoreConfigCallback(GroMoreInterstitialAd.this, activity));
            return;
        }
        notifyRequest(null);
        // A cached ad skips the request and is treated as loaded immediately.
        interstitialAd = GromoreInfoUtil.getCachedInterstitial(config.codeId);
        Logger.log(" ==== GroMore 插屏是从缓存中获取的吗 " + (interstitialAd != null));
        if (interstitialAd != null) {
            onAdLoaded();
        } else {
            interstitialAd = new GMInterstitialAd(activity, config.codeId);
            // The slot asks for 600 by 600 images. The download type is 1 when
            // AdManager.shouldConfirmDownload() is true, otherwise 0.
            GMAdSlotInterstitial adSlotInterstitial = new GMAdSlotInterstitial.Builder()
                    .setImageAdSize(600, 600)
                    .setDownloadType(AdManager.shouldConfirmDownload() ? 1 : 0)
                    .build();
            interstitialAd.loadAd(adSlotInterstitial, new GroMoreLoadCallback(GroMoreInterstitialAd.this));
        }
    }

    private void onAdLoaded() {
        // Only the first caller gets past this check, so a second load callback cannot report the
        // load twice.
        if (!loadStarted.compareAndSet(true, false)) {
            Logger.log(" ==== GroMore 插屏 onNativeAdLoaded 第二次调用");
            return;
        }
        Logger.log(" ==== GroMore onInterstitialAdLoaded ");
        notifyLoaded(null, new GroMoreAdInfoMap(GroMoreInterstitialAd.this));
        if (showPending) {
            showAd(activity);
        }
    }

    public static GMInterstitialAd getAd(GroMoreInterstitialAd ad) {
        return ad.interstitialAd;
    }

    public static AdGroupBean.AdConfig getConfig(GroMoreInterstitialAd ad) {
        return ad.config;
    }

    public static AdGroupBean.AdConfig getCodeConfig(GroMoreInterstitialAd ad) {
        return ad.config;
    }

    public static void handleLoaded(GroMoreInterstitialAd ad) {
        ad.onAdLoaded();
    }

    public static void dispatchFailure(GroMoreInterstitialAd ad, boolean duringShow, String message, Map map) {
        ad.notifyFailed(duringShow, message, map);
    }

    public static void dispatchShow(GroMoreInterstitialAd ad, Map map) {
        ad.notifyShown(map);
    }

    public static void dispatchClick(GroMoreInterstitialAd ad, Map map) {
        ad.notifyClicked(map);
    }

    public static void dispatchClose(GroMoreInterstitialAd ad, boolean finished, Map map) {
        ad.notifyClosed(finished, map);
    }
}
