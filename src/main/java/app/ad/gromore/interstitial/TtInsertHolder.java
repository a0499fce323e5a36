package app.ad.gromore.interstitial;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Receives the load of a TtInsertAd and holds the loader for its interaction listener.
 */
public class TtInsertHolder implements TTAdNative.NativeExpressAdListener {
    public final TtInsertAd ad;

    public TtInsertHolder(TtInsertAd ad) {
        this.ad = ad;
    }

    @Override
    public void onError(int code, String message) {
        // Same "message code" format, without a separator, as a render failure.
        TtInsertAd.dispatchFailure(ad, false, message + code, null);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        ad.onLoaded(ads.get(0), this);
    }
}
