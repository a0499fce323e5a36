/*
 * Receives the mediation splash load result. Timeouts and load failures become errors with the
 * failed flag false. Success reports the load, attaches a GromoreSplashListener and shows the ad
 * in the container. The fields it holds are what the listener and the info maps read.
 */
package app.splash;

import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

public class GromoreSplashLoadCallback implements GMSplashAdLoadCallback {
  public final ViewGroup container;

  public final GromoreSplashAd owner;

  public final GMSplashAd splashAd;

  public GromoreSplashLoadCallback(GromoreSplashAd gromoreSplashAd, GMSplashAd splashAd, ViewGroup viewGroup) {
    owner = gromoreSplashAd;
    this.splashAd = splashAd;
    container = viewGroup;
  }

  public void onAdLoadTimeout() {
    owner.onAdError(false, "加载超时",null);
  }

  public void onSplashAdLoadFail(AdError adError) {
    owner.onAdError(false, 
            adError.code + " " + adError.message + " " + 
            splashAd.getAdLoadInfoList(), null);
  }

  public void onSplashAdLoadSuccess() {
    if (splashAd == null) {
      owner.onAdError(false, "加载失败 TTSplashAd 为null",null );
      return;
    }
    owner.onAdLoaded(new SplashLoadedInfo(this));
    // The listener is attached before showAd runs, so show, click and dismiss events from the ad
    // reach it.
    splashAd.setAdSplashListener(new GromoreSplashListener(this));
    // Showing is delayed 500 ms on the container's queue rather than done inside this callback.
    container.postDelayed(() -> splashAd.showAd(container), 500L);
  }
}
