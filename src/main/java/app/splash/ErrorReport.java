/*
 * Builds the report map for a splash error from the ad's config and message, with ad_type splash.
 * The caller's extras are added last and win on key clashes.
 */
package app.splash;

import java.util.HashMap;
import java.util.Map;

public class ErrorReport extends HashMap<String, String> {
  public final BaseAd ad;
  public final Map extras;
  public final boolean failed;
  public final String message;

  public ErrorReport(BaseAd ad, String message, boolean failed, Map extras) {
    this.ad = ad;
    this.message = message;
    this.failed = failed;
    this.extras = extras;
    put("scene_id", ad.config.adSlot);
    put("ad_pf", ad.config.platform);
    put("ad_id", ad.config.codeId);
    put("ad_model", ad.config.adModel);
    put("ad_type", "splash");
    put("msg", message);
    put("touch_mistake", ad.config.isTouch);
    // The failed flag picks the action: true from a show failure gives 405, false from a load
    // failure or timeout gives 404.
    put("action", failed ? "405" : "404");
    if (extras != null) {
      putAll(extras);
    }
  }
}
