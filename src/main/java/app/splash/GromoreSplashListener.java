/*
 * Turns mediation splash events into BaseAd callbacks on the load callback's owner, adding info
 * maps read from the loaded splash ad. A skip is handled as a dismiss, so a skip followed by a
 * dismiss reports only once.
 */
package app.splash;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

public class GromoreSplashListener implements GMSplashAdListener {
  public final GromoreSplashLoadCallback loadCallback;

  public GromoreSplashListener(GromoreSplashLoadCallback gromoreSplashLoadCallback) {
    loadCallback = gromoreSplashLoadCallback;
  }

  public void onAdClicked() {
    loadCallback.owner.onAdClick(new SplashClickInfo(this));
  }

  public void onAdDismiss() {
    loadCallback.owner.onAdDismissed(new SplashDismissInfo(this));
  }

  public void onAdShow() {
    loadCallback.owner.onAdShow(new SplashShowInfo(this));
  }

  public void onAdShowFail(AdError adError) {
      // Show failures pass true as the failed flag; the message is the code, the text and the ad
      // load info list, joined by spaces.
      loadCallback.owner.onAdError(
         true,adError.code + " " + adError.message + " " + loadCallback.splashAd.getAdLoadInfoList(),null);
  }

  public void onAdSkip() {
    onAdDismiss();
  }
}
