/*
 * A one-entry string map holding GromoreInfoUtil's description of the loader's current
 * GMInterstitialAd under "gromore_ad_info"; it is attached when the load is reported.
 */
package app.ad.gromore.interstitial;

import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.HashMap;

public class GroMoreAdInfoMap extends HashMap<String, String> {

    public GroMoreAdInfoMap(GroMoreInterstitialAd interstitial) {
        this.interstitial = interstitial;
        put("gromore_ad_info", GromoreInfoUtil.interstitialInfo(GroMoreInterstitialAd.getAd(interstitial)));
    }

    public final GroMoreInterstitialAd interstitial;

}
