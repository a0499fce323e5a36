/*
 * Requests a direct splash ad from TTAdSdk: it builds an AdSlot sized to the container or the
 * screen, reports the request and loads with a 5000 ms timeout. Display, countdown and events are
 * left to TTSplashLoadListener.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import common.router.AdManager;
import app.core.util.AppContext;

public class TtSplashAd extends BaseAd {
  public TtSplashAd(AdGroupBean.AdConfig adConfig) {
      super(adConfig);
  }

  @Override
  public void show(Activity activity, ViewGroup viewGroup, View view) {

      // Size starts as the screen and takes the container's size on each axis already laid out;
      // e.g. a 1080x2400 screen and a container 0 wide but 2000 high requests 1080x2000.
      float realWidth =  activity.getResources().getDisplayMetrics().widthPixels;
      float realHeight = activity.getResources().getDisplayMetrics().heightPixels;
      if (viewGroup.getWidth() > 0) {
          realWidth = viewGroup.getWidth();
      }

      if (viewGroup.getHeight() > 0) {
          realHeight = viewGroup.getHeight();
      }
      String userId = AdManager.getUserInfo().getUid();
      // Deep links are allowed and orientation is fixed at 1; the user id comes from AdManager's
      // user info.
      AdSlot slot = new AdSlot.Builder()
              .setCodeId(this.config.codeId)
              .setSupportDeepLink(true).setImageAcceptedSize((int) realWidth, (int) realHeight)
              .setUserID(userId)
              .setOrientation(1)
              .build();
      // The loader is made from AppContext's context rather than from the activity.
      TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(AppContext.getContext());

        onAdRequest(null);
      adNative.loadSplashAd(slot, new TTSplashLoadListener(this, view, viewGroup), 5000);
  }
}
