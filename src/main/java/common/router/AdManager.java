package common.router;

import com.ralrobex.wanplus_api.bean.LoginInfoBean;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.ralrobex.wanplus_api.net.ApiHelper;
import com.ralrobex.wanplus_api.net.EventReporter;

import java.util.HashMap;
import java.util.Map;

import app.core.support.UserLoginUtils;
import app.splash.BaseAd;
import app.splash.GromoreSplashAd;
import app.splash.TTSplashAd2;
import app.splash.TencentSplashAd;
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

    public static LoginInfoBean getUserInfo() {
        return UserLoginUtils.getLoginInfo();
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

    static BaseAd createSplash(AdGroupBean.AdConfig config) {
        switch (config.platform) {
            case PLATFORM_TT:
                return new TTSplashAd2(config);
            case PLATFORM_GDT:
                return new TencentSplashAd(config);
            default:
                return new GromoreSplashAd(config);
        }
    }
}
