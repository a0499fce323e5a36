/*
 * A one-entry string map built on show, holding GromoreInfoUtil's description of the listener's
 * GMInterstitialFullAd under the key "gromore_ad_info".
 */
package app.ad.gromore.interstitial;

import app.ad.platform.gromore.GromoreInfoUtil;

import java.util.HashMap;

public class GroMoreFullShowInfoMap extends HashMap<String, String> {

    public final GroMoreFullListener listener;

    public GroMoreFullShowInfoMap(GroMoreFullListener listener) {
        this.listener = listener;
        put("gromore_ad_info", GromoreInfoUtil.fullInterstitialInfo(GroMoreFullInterstitialAd.getAd(listener.interstitial)));
    }
}
