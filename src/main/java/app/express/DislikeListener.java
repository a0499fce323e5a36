/*
 * Handles a dislike choice on an express feed ad: it empties the ad container, destroys and clears
 * the native ad, then reports the chosen reason through ExpressFeedAd.
 */
package app.express;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.core.util.Logger;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
  public final ExpressViewHolder owner;

  public DislikeListener(ExpressViewHolder holder) {
    owner = holder;
  }

  public void onSelected(int position, String reason, boolean enforce) {
    // Emptying the container first takes the ad off screen before its native object is destroyed.
    owner.loadListener.container.removeAllViews();
      if (ExpressFeedAd.getNativeAd(owner.loadListener.ad) != null) {
          ExpressFeedAd.getNativeAd(owner.loadListener.ad).destroy();
          ExpressFeedAd.setNativeAd(owner.loadListener.ad, null);
      }
    Logger.log(" ====== 点击了不喜欢 === "+position+"  "+reason+"  "+enforce);
      ExpressFeedAd.reportDislike(owner.loadListener.ad, reason, null);
  }

  /**
   * Cancelling or showing the dislike dialog needs no action here.
   */
  public void onCancel() {
  }

  public void onShow() {
  }
}
