package app.splash;

import java.util.HashMap;
import java.util.Map;

/**
 * Splash loaded event with action "102". Extras are put last, so they override any default key.
 */
public class LoadedReport extends HashMap<String, String> {
  public final BaseAd ad;
  public final Map extras;

  public LoadedReport(BaseAd ad, Map extras) {
    this.ad = ad;
    this.extras = extras;
    put("scene_id", ad.config.adSlot);
    put("ad_pf", ad.config.platform);
    put("ad_id", ad.config.codeId);
    put("ad_model", ad.config.adModel);
    put("ad_type", "splash");
    put("touch_mistake", ad.config.isTouch);
    put("action", "102");
    if (extras != null) {
      putAll(extras);
    }
  }
}
