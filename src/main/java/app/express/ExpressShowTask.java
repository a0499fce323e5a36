/*
 * When run, reports the request and builds a slot from the ad's code id and the container's width
 * as read at that moment, which is 0 if the container is not yet laid out. It then loads an
 * express ad whose answer goes to an ExpressLoadListener given the same ad, container and
 * activity.
 */
package app.express;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Requests the express feed ad, sized to the container's width, for the container.
 */
public class ExpressShowTask implements Runnable {
  public final ExpressAd ad;
  public final ViewGroup container;
  public final Activity activity;

  public ExpressShowTask(ExpressAd ad, ViewGroup container, Activity activity) {
    this.ad = ad;
    this.container = container;
    this.activity = activity;
  }

  public void run() {
    ExpressFeedAd.reportRequest(ad, null);
    AdSlot slot = new AdSlot.Builder()
            .setCodeId(ad.config.codeId)
            .setExpressViewAcceptedSize(container.getWidth(), 0)
            .build();
    TTAdSdk.getAdManager().createAdNative(activity)
            .loadNativeExpressAd(slot, new ExpressLoadListener(ad, container, activity));
  }
}
