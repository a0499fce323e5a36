/*
 * Builds the report map for a splash dismissal from the ad's config, with ad_type splash and
 * action 300. The caller's extras are added last and win on any key clash.
 */
package app.splash;

import java.util.HashMap;
import java.util.Map;

public class DismissReport extends HashMap<String, String> {
  public final BaseAd ad;
  public final Map extras;

  public DismissReport(BaseAd ad, Map extras) {
    this.ad = ad;
    this.extras = extras;
    put("scene_id", ad.config.adSlot);
    put("ad_pf", ad.config.platform);
    put("ad_id", ad.config.codeId);
    put("ad_model", ad.config.adModel);
    put("ad_type", "splash");
    put("touch_mistake", ad.config.isTouch);
    put("action", "300");
    if (extras != null) {
      putAll(extras);
    }
  }
}
