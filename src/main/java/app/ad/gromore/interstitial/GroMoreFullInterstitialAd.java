/*
 * Loads and shows a GroMore full-screen interstitial for one configured code id. loadAd waits for
 * the mediation config, then either reuses a cached ad from GromoreInfoUtil or requests a new one
 * with GroMoreFullLoadCallback. Both paths end in onAdLoaded, which reports the load once and
 * replays a show that was asked for too early. showAd installs a GroMoreFullListener and shows the
 * ad, optionally waiting for the activity's resume. The loadStarted and showStarted flags, both
 * starting true, make loading and showing one-shot per instance.
 */
package app.ad.gromore.interstitial;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import app.ad.platform.gromore.loader.BaseAdLoader;
import common.router.AdManager;
import app.core.util.Logger;
import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class GroMoreFullInterstitialAd extends BaseAdLoader {

    public GMInterstitialFullAd interstitialFullAd;
    public boolean showPending = false;
    /**
     * Flipped to false by the first real show. After that, every showAd call on this instance does
     * nothing visible.
     */
    public final AtomicBoolean showStarted = new AtomicBoolean(true);
    /**
     * Stays true until onAdLoaded runs once. While it is true, showAd treats the ad as not loaded,
     * even though interstitialFullAd is already set as soon as a new request starts.
     */
    public final AtomicBoolean loadStarted = new AtomicBoolean(true);
    /**
     * The activity from the latest showAd call, kept so onAdLoaded can replay a pending show with
     * it.
     */
    public Activity activity;

    public GroMoreFullInterstitialAd(AdGroupBean.AdConfig config) {
        super(config, "pic_full");
    }

    @Override
    public void showAd(Activity activity) {
        synchronized (this) {
            Logger.log(" ====== GroMore 开始显示插全屏 ======= " + interstitialFullAd + "   " + loadStarted.get() + "  " + showStarted.get());
            this.activity = activity;
            synchronized (this) {
                // There is either no ad object yet or the load has not completed, so the request
                // is recorded and onAdLoaded calls showAd again.
                if (interstitialFullAd == null || loadStarted.get()) {
                    showPending = true;
                } else {
                    if (showStarted.compareAndSet(true, false)) {
                        Logger.log(" ======= GroMore 调用了显示插全屏 ========");
                        // A fresh listener is bound to the activity being shown on; it uses that
                        // activity for preloading after close.
                        interstitialFullAd.setAdInterstitialFullListener(new GroMoreFullListener(GroMoreFullInterstitialAd.this, activity));
                        // When the config asks to show on resume and the activity has a Lifecycle,
                        // the SDK show waits for ON_RESUME. If the activity is already resumed,
                        // registration delivers that event at once. The observer removes itself
                        // after the show or on destroy, so it shows at most once.
                        if (GromoreInfoUtil.isShowOnResume(config) && activity instanceof AppCompatActivity) {
                            // defer showing until the activity is resumed
                            ((AppCompatActivity) activity).getLifecycle().addObserver(new LifecycleObserver() {
                                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                                public void onDestroy() {
                                    ((AppCompatActivity) activity).getLifecycle().removeObserver(this);
                                }

                                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                                public void onResume() {
                                    getAd(GroMoreFullInterstitialAd.this).showAd(activity);
                                    ((AppCompatActivity) activity).getLifecycle().removeObserver(this);
                                }
                            });
                        } else {
                            interstitialFullAd.showAd(activity);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void loadAd(final Activity activity) {
        // Without a loaded mediation config, the request is handed to GroMoreFullConfigCallback,
        // and nothing is requested or reported here.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GroMoreFullConfigCallback(GroMoreFullInterstitialAd.this, activity));
            return;
        }
        notifyRequest(null);
        // A cached ad skips the network request and goes straight to the loaded path.
        interstitialFullAd = GromoreInfoUtil.getCachedFullInterstitial(config.codeId);
        Logger.log(" ==== GroMore 插全屏是从缓存中获取的吗 " + (interstitialFullAd != null));
        if (interstitialFullAd != null) {
            onAdLoaded();
        } else {
            interstitialFullAd = new GMInterstitialFullAd(activity, config.codeId);
            // The slot asks for 600 by 600 images. The download type is 1 when
            // AdManager.shouldConfirmDownload() is true, otherwise 0.
            GMAdSlotInterstitialFull adSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                    .setImageAdSize(600, 600)
                    .setDownloadType(AdManager.shouldConfirmDownload() ? 1 : 0)
                    .setOrientation(1)
                    .build();
            interstitialFullAd.loadAd(adSlotInterstitialFull, new GroMoreFullLoadCallback(GroMoreFullInterstitialAd.this));
        }
    }


    private void onAdLoaded() {
        // Only the first caller proceeds, so a duplicate load callback cannot report the load
        // twice.
        if (!loadStarted.compareAndSet(true, false)) {
            Logger.log(" ==== GroMore 插屏 onNativeAdLoaded 第二次调用");
            return;
        }
        Logger.log(" ==== GroMore onInterstitialAdLoaded ");
        notifyLoaded(null, new GroMoreFullAdInfoMap(GroMoreFullInterstitialAd.this));
        // showPending is never reset, but showStarted keeps the replay from showing a second time.
        if (showPending) {
            showAd(activity);
        }
    }

    /**
     * Static accessors and dispatchers used by the listener, load callback and info map classes in
     * this package.
     */
    public static GMInterstitialFullAd getAd(GroMoreFullInterstitialAd ad) {
        return ad.interstitialFullAd;
    }

    public static AdGroupBean.AdConfig getConfig(GroMoreFullInterstitialAd ad) {
        return ad.config;
    }

    public static AdGroupBean.AdConfig getCodeConfig(GroMoreFullInterstitialAd ad) {
        return ad.config;
    }

    public static void handleLoaded(GroMoreFullInterstitialAd ad) {
        ad.onAdLoaded();
    }

    public static void dispatchFailure(GroMoreFullInterstitialAd ad, boolean duringShow, String message, Map map) {
        ad.notifyFailed(duringShow, message, map);
    }

    public static void dispatchShow(GroMoreFullInterstitialAd ad, Map map) {
        ad.notifyShown(map);
    }

    public static void dispatchClick(GroMoreFullInterstitialAd ad, Map map) {
        ad.notifyClicked(map);
    }

    public static void dispatchClose(GroMoreFullInterstitialAd ad, boolean finished, Map map) {
        ad.notifyClosed(finished, map);
    }
}
