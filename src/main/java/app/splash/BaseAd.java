/*
 * Common base for splash ads from several networks: each subclass implements show, and its SDK
 * listeners call the onAd* methods. Each of these logs, sends a report map to AdManager's event
 * reporter and forwards to the optional AdController. Show and error share one flag and dismissal
 * has its own, so each reports at most once per instance. Request, load, click and tick pass
 * through every time. A null handler only skips forwarding, so setHandler must run before show for
 * the controller to hear events.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import callback.AdController;
import common.router.AdManager;
import app.core.util.Logger;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseAd {
  public AdController handler;
  /**
   * Set by whichever of onAdShow or onAdError runs first.
   */
  public AtomicBoolean shown = new AtomicBoolean(false);
  public AtomicBoolean dismissed = new AtomicBoolean(false);
  public AdGroupBean.AdConfig config;

  public BaseAd(AdGroupBean.AdConfig adConfig) {
    config = adConfig;
  }

  public void setHandler(AdController controller) {
    handler = controller;
  }

  public void onAdDismissed(Map<String,String> map) {
    // compareAndSet makes dismissal one-shot: skip, time over, countdown finish and a clickView
    // tap can all call this, and only the first reports and calls onDismiss.
    if (dismissed.compareAndSet(false, true)) {
      Logger.log(" ========= onAdDismissed " + config);
      AdManager.getEventReporter().report(new DismissReport(this, map));
      if (handler != null) {
        handler.onDismiss();
      }
    }
  }

  public void onAdLoaded(Map<String,String> map) {
    Logger.log(" ========= onAdLoaded " + config);
    AdManager.getEventReporter().report(new LoadedReport(this, map));
    if (handler != null) {
      handler.onLoaded();
    }
  }

  public void onAdRequest(Map<String,String> map) {
    Logger.log(" ========= onAdRequest " + config);
    AdManager.getEventReporter().report(new RequestReport(this, map));
  }

  public void onAdShow(Map<String,String> map) {
    if (shown.compareAndSet(false, true)) {
      Logger.log(" ========= onAdShow " + config);
      AdManager.getEventReporter().report(new ShowReport(this, map));
      if (handler != null) {
        handler.onSuccess();
      }
    }
  }

  public void onAdClick(Map<String,String> map) {
    Logger.log(" ========= onAdClick " + config);
    AdManager.getEventReporter().report(new ClickReport(this, map));
    if (handler != null) {
      handler.onClick();
    }
  }

  // Shares the "shown" flag with onAdShow, so an error after the ad was shown is not reported.
  public void onAdError(boolean failed, String message, Map<String,String> map) {
    // The reverse also holds: once an error is reported, a later onAdShow finds the flag set and
    // neither reports nor calls onSuccess.
    if (shown.compareAndSet(false, true)) {
      Logger.log(" ========= onAdError " + config + " " + failed + " " + message);
      AdManager.getEventReporter().report(new ErrorReport(this, message, failed, map));
      if (handler != null) {
        handler.onError();
      }
    }
  }

  /**
   * Values pass through unchanged; the local countdown sends 0 when it finishes.
   */
  public void onAdTick(long millis) {
    if (handler != null) {
      handler.onTick(millis);
    }
  }

  /**
   * Implementations call onAdRequest before loading and use viewGroup as the ad container; view is
   * handed to the SDK or made the early-dismiss view.
   */
  public abstract void show(Activity activity, ViewGroup viewGroup , View view) ;
}
