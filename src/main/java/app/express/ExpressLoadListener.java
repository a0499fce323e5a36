/*
 * Handles the SDK's answer to an express feed request. A failure is reported through ExpressFeedAd
 * as the message, a space and the code, so message "timeout" with code 3 gives "timeout 3". A load
 * stores the ad on the ExpressFeedAd, reports it, wires its listeners around one shared
 * ExpressViewHolder and then renders it.
 */
package app.express;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Receives the express feed ad for its container, wires its listeners and renders it.
 */
public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
  public final ExpressFeedAd ad;
  public final ViewGroup container;
  public final Activity activity;

  public ExpressLoadListener(ExpressFeedAd ad, ViewGroup container, Activity activity) {
    this.ad = ad;
    this.container = container;
    this.activity = activity;
  }

  public void onError(int code, String message) {
    ExpressFeedAd.reportError(ad, false, message + " " + code, null);
  }

  public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
    // Only the first ad is used; an empty list throws here, before anything is reported.
    TTNativeExpressAd nativeAd = ExpressFeedAd.setNativeAd(ad, ads.get(0));
    ExpressFeedAd.reportLoaded(ad, null);
    ExpressViewHolder holder = new ExpressViewHolder(this);
    nativeAd.setExpressInteractionListener(new ExpressAdListener(holder));
    nativeAd.setDislikeCallback(activity, new DislikeListener(holder));
    nativeAd.getExpressAdView().addOnAttachStateChangeListener(new AttachStateListener(this));
    nativeAd.render();
  }
}
