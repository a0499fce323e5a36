package app.ad.gromore.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

/**
 * Loads the full-screen interstitial again once the mediation config has loaded.
 */
public class GroMoreFullConfigCallback implements GMSettingConfigCallback {
    public final GroMoreFullInterstitialAd ad;
    public final Activity activity;

    public GroMoreFullConfigCallback(GroMoreFullInterstitialAd ad, Activity activity) {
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
