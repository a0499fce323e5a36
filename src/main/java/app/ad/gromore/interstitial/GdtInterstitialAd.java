/*
 * Loads and shows a UnifiedInterstitialAD for one configured code id. loadAd builds and requests
 * the SDK object, and showAd either shows it or records a pending show if it has not arrived yet.
 * GdtInterstitialListener drives everything after that through the static helpers: it marks the ad
 * ready, replays a pending show, and forwards load, show, click, failure and close events to the
 * inherited notify methods. The ad, adReady and pendingShow fields are the state shared between
 * the two classes.
 */
package app.ad.gromore.interstitial;

import android.app.Activity;

import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ad.platform.gromore.loader.BaseAdLoader;
import app.core.util.Logger;

public class GdtInterstitialAd extends BaseAdLoader {

    public UnifiedInterstitialAD ad;
    /**
     * Set to true only by the listener's onADReceive through setAdReady. Until then, showAd
     * records a pending show instead of showing.
     */
    public boolean adReady;
    public final UnifiedInterstitialADListener adListener = new GdtInterstitialListener(GdtInterstitialAd.this);
    /**
     * Starts true and is flipped to false by the first real show. Repeated showAd calls, including
     * the replay from onADReceive, therefore never call ad.show() twice on this instance.
     */
    public final AtomicBoolean showOnce = new AtomicBoolean(true);
    /**
     * Remembers a showAd call that came before the ad was ready, so onADReceive can call showAd
     * again once adReady is set.
     */
    public boolean pendingShow;

    public GdtInterstitialAd(AdGroupBean.AdConfig config) {
        super(config, "pic");
    }

    @Override
    public void loadAd(Activity activity) {
        // A new SDK object is built on every load with the shared listener, so its callbacks reach
        // this instance.
        ad = new UnifiedInterstitialAD(activity, config.codeId, adListener);
        notifyRequest(null);
        ad.setVideoPlayPolicy(1);
        ad.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        synchronized (this) {
            // Covers both the case where no SDK object exists (never loaded, or destroyed on
            // close) and the case where it exists but has not been received yet.
            if (ad == null || !adReady) {
                Logger.log(" ==== tt开始请求插屏 曝光" + config.codeId);
                pendingShow = true;
            } else {
                if (showOnce.compareAndSet(true, false)) {
                    Logger.log(" ==== tt开始请求插屏曝光" + config.codeId);
                    ad.show();
                }
            }
        }
    }

    public static void dispatchLoaded(GdtInterstitialAd loader, Object result, Map map) {
        loader.notifyLoaded(result, map);
    }

    public static boolean isPendingShow(GdtInterstitialAd loader) {
        return loader.pendingShow;
    }

    public static boolean setAdReady(GdtInterstitialAd loader, boolean ready) {
        loader.adReady = ready;
        return ready;
    }

    public static void dispatchClick(GdtInterstitialAd loader, Map map) {
        loader.notifyClicked(map);
    }

    public static UnifiedInterstitialAD getAd(GdtInterstitialAd loader) {
        return loader.ad;
    }

    public static UnifiedInterstitialAD setAd(GdtInterstitialAd loader, UnifiedInterstitialAD ad) {
        loader.ad = ad;
        return ad;
    }

    public static void dispatchFailure(GdtInterstitialAd loader, boolean duringShow, String message, Map map) {
        loader.notifyFailed(duringShow, message, map);
    }

    public static void dispatchShow(GdtInterstitialAd loader, Map map) {
        loader.notifyShown(map);
    }

    public static void dispatchClose(GdtInterstitialAd loader, boolean finished, Map map) {
        loader.notifyClosed(finished, map);
    }
}
