/*
 * Forwards SplashAD callbacks to the owning TencentSplashAd with no extras. Exposure counts as
 * show, a no-ad result is an error with the failed flag false carrying code and message, and ticks
 * pass through unchanged.
 */
package app.splash;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class TencentSplashListener implements SplashADListener {
  public final TencentSplashAd ad;

  public TencentSplashListener(TencentSplashAd ad) {
    this.ad = ad;
  }

  public void onADClicked() {
    ad.onAdClick(null);
  }

  public void onADDismissed() {
    ad.onAdDismissed(null);
  }

  public void onADExposure() {
    ad.onAdShow(null);
  }

  /**
   * expireTime is not passed on; only the load event is reported.
   */
  public void onADLoaded(long expireTime) {
    ad.onAdLoaded(null);
  }

  /**
   * Presenting needs no action here; the show report waits for exposure.
   */
  public void onADPresent() {
  }

  public void onADTick(long millis) {
    ad.onAdTick(millis);
  }

  public void onNoAD(AdError adError) {
    ad.onAdError(false, adError.getErrorCode() + " " + adError.getErrorMsg(), null);
  }
}
