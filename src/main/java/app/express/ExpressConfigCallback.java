package app.express;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

/**
 * Shows the express ad again once the mediation config has loaded.
 */
public class ExpressConfigCallback implements GMSettingConfigCallback {
  public final ExpressAd ad;
  public final Activity activity;
  public final ViewGroup contentView;

  public ExpressConfigCallback(ExpressAd ad, Activity activity, ViewGroup contentView) {
    this.ad = ad;
    this.activity = activity;
    this.contentView = contentView;
  }

  public void configLoad() {
    // Unregisters first, so the show runs once.
    GMMediationAdSdk.unregisterConfigCallback(this);
    ad.show(activity, contentView);
  }
}
