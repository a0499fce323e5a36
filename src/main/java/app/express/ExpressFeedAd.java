/*
 * Base of the express feed ads: show is left to subclasses, and reports go out with type
 * "express". The static helpers let other classes get or set the held native ad and reach the
 * protected notify methods. reportDislike turns a dislike into an unfinished close, with the
 * reason under "msg".
 */
package app.express;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import java.util.HashMap;
import java.util.Map;

import app.ad.platform.gromore.loader.BaseAdLoader;

/**
 * The express feed ad: it holds the native ad while it lives and reports with type "express".
 */
public abstract class ExpressFeedAd extends BaseAdLoader {
  public TTNativeExpressAd nativeAd;

  public ExpressFeedAd(AdGroupBean.AdConfig adConfig) {
    super(adConfig, "express");
  }

  public abstract void show(Activity activity, ViewGroup contentView);

  public static TTNativeExpressAd getNativeAd(ExpressFeedAd ad) {
    return ad.nativeAd;
  }

  /**
   * Returns the ad it stored, so a caller can store and use the ad in one expression.
   */
  public static TTNativeExpressAd setNativeAd(ExpressFeedAd ad, TTNativeExpressAd nativeAd) {
    ad.nativeAd = nativeAd;
    return nativeAd;
  }

  public static void reportRequest(ExpressFeedAd ad, Map map) {
    ad.notifyRequest(map);
  }

  public static void reportLoaded(ExpressFeedAd ad, Map map) {
    // Passes the held nativeAd, so set it before reporting the load.
    ad.notifyLoaded(ad.nativeAd, map);
  }

  public static void reportShow(ExpressFeedAd ad, Map map) {
    ad.notifyShown(map);
  }

  public static void reportClick(ExpressFeedAd ad, Map map) {
    ad.notifyClicked(map);
  }

  public static void reportError(ExpressFeedAd ad, boolean failed, String message, Map map) {
    ad.notifyFailed(failed, message, map);
  }

  /** A dislike closes the ad; the reason goes under "msg". */
  public static void reportDislike(ExpressFeedAd ad, String reason, Map map) {
    Map<String, String> extras = new HashMap<>();
    // msg is put first, so an "msg" key in map replaces the reason.
    extras.put("msg", reason);
    if (map != null) {
      extras.putAll(map);
    }
    // finished is false, so an interactive listener gets onClose but not onComplete.
    ad.notifyClosed(false, extras);
  }
}
