/*
 * Loads a Pangle interaction express ad, sized 300 by 300, for the config's code id, and reports
 * the request before the load starts. TtInsertHolder passes the result back through onLoaded,
 * which keeps only the first ad, reports it and attaches TtInsertListener. showAd and onLoaded are
 * synchronized on the loader and share showPending, so a show asked for before the ad arrives runs
 * once it loads. The static dispatch methods give the holder and listener access to the protected
 * notify methods.
 */
package app.ad.gromore.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import java.util.Map;

import app.ad.platform.gromore.loader.BaseAdLoader;

/**
 * Loader for the Pangle interaction express ad with type "pic": it loads, and once a show is asked
 * for, renders the ad; TtInsertListener shows it when rendering succeeds.
 */
public class TtInsertAd extends BaseAdLoader {
    public TTNativeExpressAd ad;
    public Activity activity;
    /**
     * Set when showAd runs before an ad has loaded, so onLoaded starts the render as soon as the
     * ad arrives.
     */
    public boolean showPending;
    /**
     * Keeps render to one call, however often showAd is called after the load.
     */
    public boolean rendered;

    public TtInsertAd(AdGroupBean.AdConfig config) {
        super(config, "pic");
    }

    @Override
    public void loadAd(Activity activity) {
        this.activity = activity;
        notifyRequest(null);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(config.codeId)
                .setExpressViewAcceptedSize(300, 300)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(slot, new TtInsertHolder(this));
    }

    /** Renders the loaded ad once; a show asked before the load is kept until it finishes. */
    @Override
    public synchronized void showAd(Activity activity) {
        this.activity = activity;
        if (ad == null) {
            showPending = true;
        } else if (!rendered) {
            rendered = true;
            ad.render();
        }
    }

    synchronized void onLoaded(TTNativeExpressAd loaded, TtInsertHolder holder) {
        // A second load result is dropped, so the first ad and its listener stay in place.
        if (ad != null) {
            return;
        }
        ad = loaded;
        notifyLoaded(loaded, null);
        ad.setExpressInteractionListener(new TtInsertListener(holder));
        if (showPending) {
            // showAd takes the same lock again, which is allowed because Java monitors are
            // reentrant.
            showAd(activity);
        }
    }

    public static TTNativeExpressAd getAd(TtInsertAd loader) {
        return loader.ad;
    }

    public static Activity getActivity(TtInsertAd loader) {
        return loader.activity;
    }

    public static void dispatchFailure(TtInsertAd loader, boolean duringShow, String message, Map map) {
        loader.notifyFailed(duringShow, message, map);
    }

    public static void dispatchShow(TtInsertAd loader, Map map) {
        loader.notifyShown(map);
    }

    public static void dispatchClick(TtInsertAd loader, Map map) {
        loader.notifyClicked(map);
    }

    public static void dispatchClose(TtInsertAd loader, boolean finished, Map map) {
        loader.notifyClosed(finished, map);
    }
}
