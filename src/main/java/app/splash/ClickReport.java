/*
 * Builds the report map for a splash click from the ad's config, with ad_type splash and no action
 * key. The caller's extras are added last, so they overwrite any key of the same name.
 */
package app.splash;

import java.util.HashMap;
import java.util.Map;

public class ClickReport extends HashMap<String, String> {
  public final BaseAd ad;
  public final Map extras;

  public ClickReport(BaseAd ad, Map extras) {
    this.ad = ad;
    this.extras = extras;
    put("scene_id", ad.config.adSlot);
    put("ad_pf", ad.config.platform);
    put("ad_id", ad.config.codeId);
    put("ad_model", ad.config.adModel);
    put("ad_type", "splash");
    put("touch_mistake", ad.config.isTouch);
    if (extras != null) {
      putAll(extras);
    }
  }
}
