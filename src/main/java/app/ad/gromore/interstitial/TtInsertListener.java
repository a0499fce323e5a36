/*
 * Relays express-ad interaction events to the TtInsertAd reached through the holder's ad field.
 * Dismiss, click and show become close, click and show dispatches, and a render failure becomes a
 * failure dispatch. A successful render triggers the actual display.
 */
package app.ad.gromore.interstitial;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.core.util.Logger;

public class TtInsertListener implements TTNativeExpressAd.AdInteractionListener {

    public final TtInsertHolder holder;

    public TtInsertListener(TtInsertHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismiss() {
        Logger.log(" tt insert ------ onAdDismiss ");
        TtInsertAd.dispatchClose(holder.ad, true, null);
    }

    @Override
    public void onAdClicked(View view, int type) {
        Logger.log(" tt insert ------ onAdClicked ");
        TtInsertAd.dispatchClick(holder.ad, null);
    }

    @Override
    public void onAdShow(View view, int type) {
        Logger.log(" tt insert ------ onAdShow ");
        TtInsertAd.dispatchShow(holder.ad, null);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger.log(" tt insert ------ onRenderSuccess " + width + "  " + height);
        // The ad is displayed only after rendering succeeds, using the ad and activity read from
        // the TtInsertAd at that moment.
        TtInsertAd.getAd(holder.ad).showInteractionExpressAd(TtInsertAd.getActivity(holder.ad));
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        Logger.log(" tt insert ------ onRenderFail " + message + code);
        // Message and code are joined without a separator; for example, "x" and 5 give "x5".
        TtInsertAd.dispatchFailure(holder.ad, false, message + code, null);
    }
}
