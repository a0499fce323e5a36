package common.router;

import com.ralrobex.wanplus_api.bean.LoginInfoBean;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.ralrobex.wanplus_api.net.ApiHelper;
import com.ralrobex.wanplus_api.net.EventReporter;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.gromore.interstitial.GdtInterstitialAd;
import app.ad.gromore.interstitial.GroMoreFullInterstitialAd;
import app.ad.gromore.interstitial.GroMoreInterstitialAd;
import app.ad.gromore.interstitial.TtInsertAd;
import app.ad.listener.AdLoadListener;
import app.ad.platform.gromore.loader.BaseAdLoader;
import app.core.support.UserLoginUtils;
import app.core.util.AppContext;
import app.express.ExpressAd;
import app.prefs.PrefKeys;
import common.AppFlags;
import common.util.SpUtils;
import app.splash.BaseAd;
import app.splash.GromoreSplashAd;
import app.splash.TencentSplashAd;
import app.splash.TtSplashAd;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The app's ads: each scene's configuration comes from the server, and the ad class is picked by
 * the configured platform.
 */
public class AdManager {
    public static final String PLATFORM_GROMORE = "gromore";
    public static final String PLATFORM_TT = "tt";
    public static final String PLATFORM_GDT = "gdt";

    public static EventReporter getEventReporter() {
        return EventReporter.get();
    }

    public static final String MODEL_FULL = "pic_full";

    public static LoginInfoBean getUserInfo() {
        return UserLoginUtils.getLoginInfo();
    }

    /** Whether a download ad asks before it downloads. */
    public static boolean shouldConfirmDownload() {
        return AppFlags.isDownloadPopup();
    }

    /** Whether a closed interstitial loads its next one ahead (the auto-load setting). */
    public static boolean isPreloadEnabled() {
        return (Boolean) SpUtils.get(AppContext.getContext(), PrefKeys.KEY_AUTO_LOAD_AD_ENABLED, false);
    }

    /** Fetches the scene's configuration and hands on its first ad's configuration. */
    public static Disposable loadConfig(String sceneId, Consumer<AdGroupBean.AdConfig> onConfig,
                                        Consumer<Throwable> onError) {
        Map<String, Object> map = new HashMap<>();
        map.put("sceneId", sceneId);
        return ApiHelper.toSubscribe(ApiHelper.getRequest().adConfig(ApiHelper.getText(map)),
                group -> onConfig.accept(group.list.get(0)), onError);
    }

    /** The scene's splash ad, of the class its platform needs. */
    public static Disposable loadSplash(String sceneId, Consumer<BaseAd> onAd, Consumer<Throwable> onError) {
        return loadConfig(sceneId, config -> onAd.accept(createSplash(config)), onError);
    }

    /** Shows the scene's interstitial ("pic") or full-screen ("pic_full") ad over the activity. */
    public static Disposable showScene(String sceneId, Activity activity, AdLoadListener listener) {
        return loadConfig(sceneId, config -> {
            BaseAdLoader loader = createLoader(config);
            loader.setListener(listener);
            loader.loadAd(activity);
            loader.showAd(activity);
        }, throwable -> listener.onError());
    }

    /** Shows the scene's express feed ad into the container. */
    public static Disposable showExpress(String sceneId, Activity activity, ViewGroup container, AdLoadListener listener) {
        return loadConfig(sceneId, config -> {
            ExpressAd ad = new ExpressAd(false, config);
            ad.setListener(listener);
            ad.show(activity, container);
        }, throwable -> listener.onError());
    }

    static BaseAdLoader createLoader(AdGroupBean.AdConfig config) {
        if (MODEL_FULL.equals(config.adModel)) {
            return new GroMoreFullInterstitialAd(config);
        }
        switch (config.platform) {
            case PLATFORM_TT:
                return new TtInsertAd(config);
            case PLATFORM_GDT:
                return new GdtInterstitialAd(config);
            default:
                return new GroMoreInterstitialAd(config);
        }
    }

    static BaseAd createSplash(AdGroupBean.AdConfig config) {
        switch (config.platform) {
            case PLATFORM_TT:
                return new TtSplashAd(config);
            case PLATFORM_GDT:
                return new TencentSplashAd(config);
            default:
                return new GromoreSplashAd(config);
        }
    }
}
