/*
 * Destroys and clears the owning ad's native ad when the ad view leaves its window, so a detached
 * feed ad is not kept; attaching only logs.
 */
package app.express;

import android.view.View;

import app.core.util.Logger;

public class AttachStateListener implements View.OnAttachStateChangeListener {
  public final ExpressLoadListener owner;

  public AttachStateListener(ExpressLoadListener loadListener) {
    owner = loadListener;
  }

  public void onViewAttachedToWindow(View view) {
    Logger.log(" ==== 广告view attached to window ");
  }

  public void onViewDetachedFromWindow(View view) {
    Logger.log(" ==== 广告view detached from window ");
      // The null check lets a repeat detach, or a detach after DislikeListener has already cleared
      // the ad, pass without a second destroy.
      if (ExpressFeedAd.getNativeAd(owner.ad) != null) {
          ExpressFeedAd.getNativeAd(owner.ad).destroy();
          ExpressFeedAd.setNativeAd(owner.ad, null);
      }
  }
}
