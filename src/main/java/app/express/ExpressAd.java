/*
 * Express feed ad whose show waits until the mediation SDK's configuration has loaded. Until then,
 * show registers an ExpressConfigCallback that holds the activity and container. Once loaded, show
 * posts an ExpressShowTask to the container. The static getters and setters let those helper
 * classes read and write the skippable flag, the remaining time, the pending flag and the shown
 * flag.
 */
package app.express;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ExpressAd will show custom view
 */
public class ExpressAd extends ExpressFeedAd {
  public boolean skippable;
  /**
   * Starts true; getPending returns this same object, so changes made through it are seen by every
   * holder.
   */
  public final AtomicBoolean pending = new AtomicBoolean(true);
  public long remainingMillis;
  public boolean shown;

  public ExpressAd(boolean skippable, AdGroupBean.AdConfig adConfig) {
    super(adConfig);
    this.skippable = skippable;
  }

  public static boolean isSkippable(ExpressAd ad) {
    return ad.skippable;
  }

  public static long getRemainingMillis(ExpressAd ad) {
    return ad.remainingMillis;
  }

  public static AtomicBoolean getPending(ExpressAd ad) {
    return ad.pending;
  }

  /**
   * Setters return the value they store, so a call can sit inside an expression.
   */
  public static boolean setShown(ExpressAd ad, boolean shown) {
    ad.shown = shown;
    return shown;
  }

  public static long setRemainingMillis(ExpressAd ad, long remainingMillis) {
    ad.remainingMillis = remainingMillis;
    return remainingMillis;
  }

  @Override
  public void show(Activity activity, ViewGroup contentView) {
    if (!GMMediationAdSdk.configLoadSuccess()) {
      GMMediationAdSdk.registerConfigCallback(new ExpressConfigCallback(this, activity, contentView));
      return;
    }
    // View.post runs the show task later on the UI thread, not inside this call.
    contentView.post(new ExpressShowTask(this, contentView, activity));
  }
}
