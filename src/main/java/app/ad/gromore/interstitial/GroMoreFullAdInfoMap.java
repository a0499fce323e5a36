/*
 * A one-entry string map holding GromoreInfoUtil's description of the loader's current
 * GMInterstitialFullAd under "gromore_ad_info"; it is attached when the load is reported.
 */
package app.ad.gromore.interstitial;

import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.HashMap;

public class GroMoreFullAdInfoMap extends HashMap<String, String> {

    public GroMoreFullAdInfoMap(GroMoreFullInterstitialAd interstitial) {
        this.interstitial = interstitial;
        put("gromore_ad_info", GromoreInfoUtil.fullInterstitialInfo(GroMoreFullInterstitialAd.getAd(interstitial)));
    }

    public final GroMoreFullInterstitialAd interstitial;

}
