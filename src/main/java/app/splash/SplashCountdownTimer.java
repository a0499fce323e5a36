/*
 * Local countdown for the direct splash path. Each tick passes the remaining milliseconds to the
 * ad. On finish it sends a final tick of 0, then dismisses the ad, which reports only if nothing
 * dismissed it before.
 */
package app.splash;

import android.os.CountDownTimer;

public class SplashCountdownTimer extends CountDownTimer {
  public final TTSplashLoadListener owner;

  public SplashCountdownTimer(TTSplashLoadListener ttSplashLoadListener, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    owner = ttSplashLoadListener;
  }

  public void onFinish() {
    owner.owner.onAdTick(0);
    owner.owner.onAdDismissed(null);
  }

  public void onTick(long millisUntilFinished) {
    owner.owner.onAdTick(millisUntilFinished);
  }
}
