package app.ad.gromore.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

/**
 * Loads the interstitial again once the mediation config has loaded.
 */
public class GroMoreConfigCallback implements GMSettingConfigCallback {
    public final GroMoreInterstitialAd ad;
    public final Activity activity;

    public GroMoreConfigCallback(GroMoreInterstitialAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void configLoad() {
        // Unregisters first, so the load runs once.
        GMMediationAdSdk.unregisterConfigCallback(this);
        ad.loadAd(activity);
    }
}
