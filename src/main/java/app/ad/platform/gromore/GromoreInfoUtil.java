/*
 * Builds short "loadInfo=" descriptions of splash and interstitial ads, empty for null. It also
 * keeps two static caches of preloaded interstitials and full-screen interstitials, keyed by code
 * id. The preload methods start one load per code id and store the ad from the SDK success
 * callback. The getters remove and return an ad, so each cached ad is handed out once. Every cache
 * access is synchronized on the class, so callers and SDK callbacks do not change a map at the
 * same time.
 */
package app.ad.platform.gromore;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.util.Logger;
import common.router.AdManager;

/**
 * Describes GroMore ads for the reports, from what the SDK's ad objects expose, and keeps the
 * interstitials preloaded by code id until a loader takes them.
 */
public class GromoreInfoUtil {
    /**
     * Holds one ad per code id; a later successful load for the same id replaces the earlier ad.
     */
    private static final Map<String, GMInterstitialAd> INTERSTITIALS = new HashMap<>();
    private static final Map<String, GMInterstitialFullAd> FULL_INTERSTITIALS = new HashMap<>();

    public static String getAdInfo(GMSplashAd ad) {
        return ad == null ? "" : "loadInfo=" + ad.getAdLoadInfoList();
    }

    public static String interstitialInfo(GMInterstitialAd ad) {
        return ad == null ? "" : "loadInfo=" + ad.getAdLoadInfoList();
    }

    public static String fullInterstitialInfo(GMInterstitialFullAd ad) {
        return ad == null ? "" : "loadInfo=" + ad.getAdLoadInfoList();
    }

    /** Whether the full-screen ad waits for its activity to resume before it shows ("1"). */
    public static boolean isShowOnResume(AdGroupBean.AdConfig config) {
        // Only the exact string "1" gives true; a null field gives false, but config itself must
        // not be null.
        return "1".equals(config.showOnResume);
    }

    /** Takes the preloaded interstitial of the code id, if one is ready. */
    public static synchronized GMInterstitialAd getCachedInterstitial(String codeId) {
        // remove both returns the entry and clears it, so a second call for the same id gets null
        // until another preload succeeds.
        return INTERSTITIALS.remove(codeId);
    }

    public static synchronized GMInterstitialFullAd getCachedFullInterstitial(String codeId) {
        return FULL_INTERSTITIALS.remove(codeId);
    }

    /**
     * Loads an interstitial for each code id and keeps it once loaded; a code id that already has
     * one is loaded again only when replace is set.
     */
    public static void preloadInterstitial(Activity activity, boolean replace, List<String> codeIds, String from) {
        for (String codeId : codeIds) {
            synchronized (GromoreInfoUtil.class) {
                // With replace false, an id already cached is skipped; a load still running is not
                // cached yet, so it does not cause a skip.
                if (!replace && INTERSTITIALS.containsKey(codeId)) {
                    continue;
                }
            }
            GMInterstitialAd ad = new GMInterstitialAd(activity, codeId);
            ad.loadAd(new GMAdSlotInterstitial.Builder().setImageAdSize(600, 600)
                    .setDownloadType(AdManager.shouldConfirmDownload() ? 1 : 0).build(), new GMInterstitialAdLoadCallback() {
                @Override
                public void onInterstitialLoad() {
                    synchronized (GromoreInfoUtil.class) {
                        INTERSTITIALS.put(codeId, ad);
                    }
                }

                @Override
                public void onInterstitialLoadFail(AdError adError) {
                    // A failed load only logs, with from naming the caller, and leaves any ad
                    // already cached for the id in place.
                    Logger.log("preload " + from + " of " + codeId + " failed: " + adError.message);
                }
            });
        }
    }

    public static void preloadFullInterstitial(Activity activity, boolean replace, List<String> codeIds, String from) {
        for (String codeId : codeIds) {
            synchronized (GromoreInfoUtil.class) {
                if (!replace && FULL_INTERSTITIALS.containsKey(codeId)) {
                    continue;
                }
            }
            GMInterstitialFullAd ad = new GMInterstitialFullAd(activity, codeId);
            // Same slot as the plain interstitial, plus setOrientation(1).
            ad.loadAd(new GMAdSlotInterstitialFull.Builder().setImageAdSize(600, 600)
                    .setDownloadType(AdManager.shouldConfirmDownload() ? 1 : 0).setOrientation(1).build(),
                    new GMInterstitialFullAdLoadCallback() {
                        @Override
                        public void onInterstitialFullAdLoad() {
                            synchronized (GromoreInfoUtil.class) {
                                FULL_INTERSTITIALS.put(codeId, ad);
                            }
                        }

                        @Override
                        public void onInterstitialFullCached() {
                        }

                        @Override
                        public void onInterstitialFullLoadFail(AdError adError) {
                            Logger.log("preload " + from + " of " + codeId + " failed: " + adError.message);
                        }
                    });
        }
    }
}
