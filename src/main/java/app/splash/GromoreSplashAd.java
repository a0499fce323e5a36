/*
 * Loads and shows a splash ad through the mediation SDK. If its configuration has not loaded yet,
 * show registers a SdkConfigCallback, which calls show again later with the same arguments.
 * Otherwise show sizes the request, reports it and hands loading to a GromoreSplashLoadCallback,
 * which puts the ad into viewGroup.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import common.AppFlags;
import common.router.AdManager;

public class GromoreSplashAd extends BaseAd {
  public GromoreSplashAd(AdGroupBean.AdConfig adConfig) {
    super(adConfig);
  }

  @Override
  public void show(Activity activity, ViewGroup viewGroup,View clickView) {
      if (!GMMediationAdSdk.configLoadSuccess()) {
          GMMediationAdSdk.registerConfigCallback(new SdkConfigCallback(this, activity, viewGroup,clickView));
          return;
      }
      // Size starts as the screen and takes the container's size on each axis already laid out;
      // e.g. a 1080x2400 screen and a container 1080 wide but 0 high requests 1080x2400.
      float realWidth =  activity.getResources().getDisplayMetrics().widthPixels;
      float realHeight = activity.getResources().getDisplayMetrics().heightPixels;
      if (viewGroup.getWidth() > 0) {
          realWidth = viewGroup.getWidth();
      }

      if (viewGroup.getHeight() > 0) {
          realHeight = viewGroup.getHeight();
      }

      String userId = AdManager.getUserInfo().getUid();
      GMSplashAd splashAd = new GMSplashAd(activity, this.config.codeId);
      // One AppFlags switch sets both download options: on gives download type 1 and button type
      // 2, off gives 0 and 1; the load times out after 15000 ms.
      GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder().setImageAdSize((int) realWidth, (int) realHeight).setUserID(userId).setTimeOut(15000).setDownloadType(AppFlags.isDownloadPopup() ? 1 : 0).setSplashButtonType(AppFlags.isDownloadPopup() ? 2 : 1).build();
      // Reported before loadAd, so the request event comes before any load or error event.
      onAdRequest(null);
      splashAd.loadAd(adSlot, null, new GromoreSplashLoadCallback(this, splashAd, viewGroup));

  }
}
