/*
 * Keeps the arguments of a GromoreSplashAd.show call made before the mediation configuration
 * loaded, and replays that call when configLoad fires.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

public class SdkConfigCallback implements GMSettingConfigCallback {
  public final GromoreSplashAd ad;
  public final Activity activity;
  public final ViewGroup container;

  public final View view;
  public SdkConfigCallback(GromoreSplashAd gromoreSplashAd, Activity activity, ViewGroup viewGroup, View view) {
    ad = gromoreSplashAd;
    this.activity = activity;
    container = viewGroup;
    this.view = view;
  }

  public void configLoad() {
    // Unregistering before replaying show keeps this callback from firing again for the same ad.
    GMMediationAdSdk.unregisterConfigCallback(this);
    ad.show(activity, container,view);
  }
}
