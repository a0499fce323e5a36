/*
 * Shows a splash through SplashAD. It reports the request, then fetches and shows into viewGroup
 * in one call, handing clickView to the SDK with a 5000 ms limit. Events come back through
 * TencentSplashListener.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

public class TencentSplashAd extends BaseAd {
  public TencentSplashAd(AdGroupBean.AdConfig adConfig) {
    super(adConfig);
  }

  @Override
  public void show(Activity activity, ViewGroup viewGroup, View clickView) {
    SplashADListener splashADListener = new TencentSplashListener(this);

    onAdRequest(null);
    SplashAD splashAD = new SplashAD(activity, clickView, this.config.codeId, splashADListener, 5000);
    splashAD.fetchAndShowIn(viewGroup);
  }
}
