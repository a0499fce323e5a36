package app.ad.platform.gromore.loader;

import android.app.Activity;

import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import java.util.HashMap;
import java.util.Map;

import app.ad.listener.AdInteractionListener;
import app.ad.listener.AdLoadListener;
import app.ad.listener.AdShowListener;
import common.router.AdManager;

/**
 * An ad loader: it loads and shows one ad of its config, reports each step through the event
 * reporter (like the splash reports, with its type as ad_type) and tells its listener.
 */
public class BaseAdLoader {
    public final AdGroupBean.AdConfig config;
    public final String type;
    private AdLoadListener listener = new AdLoadListener() {
    };

    public BaseAdLoader(AdGroupBean.AdConfig config, String type) {
        this.config = config;
        this.type = type;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity) {
    }

    public void showAd(Activity activity) {
    }

    private void report(String action, Map extras) {
        HashMap<String, String> map = new HashMap<>();
        map.put("scene_id", config.adSlot);
        map.put("ad_pf", config.platform);
        map.put("ad_id", config.codeId);
        map.put("ad_model", config.adModel);
        map.put("ad_type", type);
        map.put("touch_mistake", config.isTouch);
        if (action != null) {
            map.put("action", action);
        }
        if (extras != null) {
            map.putAll(extras);
        }
        AdManager.getEventReporter().report(map);
    }

    protected void notifyRequest(Map extras) {
        report("101", extras);
    }

    protected void notifyLoaded(Object ad, Map extras) {
        report("102", extras);
        listener.onLoaded();
    }

    /** A failure while showing is action 405, one while loading 404; the message goes under "msg". */
    protected void notifyFailed(boolean duringShow, String message, Map extras) {
        Map<String, String> map = new HashMap<>();
        map.put("msg", message);
        if (extras != null) {
            map.putAll(extras);
        }
        report(duringShow ? "405" : "404", map);
        listener.onError();
    }

    protected void notifyShown(Map extras) {
        report("100", extras);
        listener.onSuccess();
        if (listener instanceof AdShowListener) {
            ((AdShowListener) listener).onShow();
        }
        if (listener instanceof AdInteractionListener) {
            ((AdInteractionListener) listener).isTouch(config.isTouch);
        }
    }

    protected void notifyClicked(Map extras) {
        report(null, extras);
    }

    /** Closing is action 300; a close at the ad's end also completes an interactive listener. */
    protected void notifyClosed(boolean finished, Map extras) {
        report("300", extras);
        listener.onClose();
        if (finished && listener instanceof AdInteractionListener) {
            ((AdInteractionListener) listener).onComplete();
        }
    }
}
