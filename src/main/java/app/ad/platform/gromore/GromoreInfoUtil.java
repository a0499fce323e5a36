package app.ad.platform.gromore;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

/** Describes GroMore ads for the reports, from what the SDK's ad object exposes. */
public class GromoreInfoUtil {
    public static String getAdInfo(GMSplashAd ad) {
        return ad == null ? "" : "loadInfo=" + ad.getAdLoadInfoList();
    }
}
