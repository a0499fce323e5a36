/*
 * Extra report map for a mediation splash click, holding only gromore_ad_info, read through
 * GromoreInfoUtil from the listener's loaded splash ad.
 */
package app.splash;

import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.HashMap;

public class SplashClickInfo extends HashMap<String, String> {
  public final GromoreSplashListener listener;

  public SplashClickInfo(GromoreSplashListener gromoreSplashListener) {
    listener = gromoreSplashListener;
    put("gromore_ad_info", GromoreInfoUtil.getAdInfo(listener.loadCallback.splashAd));
  }
}
