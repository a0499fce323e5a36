/*
 * Routes direct splash interaction events to the owning TtSplashAd with no extras. Click and show
 * map straight across, and both skip and time over count as a dismissal, which BaseAd reports only
 * once.
 */
package app.splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class TTSplashInteractionListener implements TTSplashAd.AdInteractionListener {
  public final TTSplashLoadListener owner;

  public TTSplashInteractionListener(TTSplashLoadListener ttSplashLoadListener) {
    owner = ttSplashLoadListener;
  }

  public void onAdClicked(View view, int i) {
    owner.owner.onAdClick(null);
  }

  public void onAdShow(View view, int i) {
    owner.owner.onAdShow(null);
  }

  public void onAdSkip() {
    owner.owner.onAdDismissed(null);
  }

  public void onAdTimeOver() {
    owner.owner.onAdDismissed(null);
  }
}
