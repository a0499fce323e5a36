/*
 * Extra report map for a mediation splash load, holding only gromore_ad_info, read through
 * GromoreInfoUtil from the load callback's splash ad.
 */
package app.splash;

import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.HashMap;

public class SplashLoadedInfo extends HashMap<String, String> {
  public final GromoreSplashLoadCallback loadCallback;

  public SplashLoadedInfo(GromoreSplashLoadCallback gromoreSplashLoadCallback) {
    loadCallback = gromoreSplashLoadCallback;
    put("gromore_ad_info", GromoreInfoUtil.getAdInfo(loadCallback.splashAd));
  }
}
