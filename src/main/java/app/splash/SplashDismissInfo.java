/*
 * Extra report map for a mediation splash dismiss, holding only gromore_ad_info, read through
 * GromoreInfoUtil from the loaded splash ad.
 */
package app.splash;

import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.HashMap;

public class SplashDismissInfo extends HashMap<String, String> {
  public final GromoreSplashListener listener;

  public SplashDismissInfo(GromoreSplashListener gromoreSplashListener) {
    listener = gromoreSplashListener;
    put("gromore_ad_info", GromoreInfoUtil.getAdInfo(listener.loadCallback.splashAd));
  }
}
