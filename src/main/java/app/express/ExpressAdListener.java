/*
 * Forwards express ad interaction events to ExpressFeedAd's report methods for the holder's ad:
 * clicks, impressions and render failures. On a successful render it replaces the container's
 * contents with the rendered view.
 */
package app.express;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.core.util.Logger;

public class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {
  public final ExpressViewHolder owner;

  public ExpressAdListener(ExpressViewHolder holder) {
    owner = holder;
  }

  public void onAdClicked(View view, int i) {
    ExpressFeedAd.reportClick(owner.loadListener.ad, null);
  }

  public void onAdShow(View view, int i) {
    ExpressFeedAd.reportShow(owner.loadListener.ad, null);
  }

  public void onRenderFail(View view, String message, int code) {
      // Render failures pass true as the failed flag, with message and code joined by a space,
      // e.g. "timeout 5002".
      ExpressFeedAd.reportError(owner.loadListener.ad, 
         true, message + " " + code, null);
  }

  public void onRenderSuccess(View view, float width, float height) {
    Logger.log(" -------- 返回的宽高 "+width+"  "+height);
        // Clearing before adding keeps only one ad view in the container if rendering succeeds
        // more than once.
        owner.loadListener.container.removeAllViews();
        owner.loadListener.container.addView(view);
  }
}
