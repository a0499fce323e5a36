/*
 * A one-entry string map built on show, holding GromoreInfoUtil's description of the listener's
 * GMInterstitialAd under the key "gromore_ad_info".
 */
package app.ad.gromore.interstitial;

import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.HashMap;

public class GroMoreShowInfoMap extends HashMap<String, String> {

    public final GroMoreInterstitialListener listener;

    public GroMoreShowInfoMap(GroMoreInterstitialListener listener) {
        this.listener = listener;
        put("gromore_ad_info", GromoreInfoUtil.interstitialInfo(GroMoreInterstitialAd.getAd(listener.ad)));
    }
}
