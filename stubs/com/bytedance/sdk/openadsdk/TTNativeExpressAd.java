/* Stand-in for the Pangle ad SDK (an ad service that can't be had here): an express ad. Rendering makes a
 * placeholder with a Dislike control (it selects the reason "not interested"); shown as an
 * interstitial it is a window with a Close control. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import adstub.Placeholder;

public class TTNativeExpressAd {
    public static final int ERROR_CODE_DESTROYED = 40005;

    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private boolean destroyed;

    TTNativeExpressAd(Context context) {
        view = Placeholder.ad(context, Placeholder.PANGLE, v -> listener.onAdClicked(v, TTSplashAd.INTERACTION_TYPE_BROWSER));
        Placeholder.control(view, "Dislike", v -> {
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "not interested", false);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(() -> listener.onAdShow(v, TTSplashAd.INTERACTION_TYPE_BROWSER));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and no dislike dialog appears, unlike the real SDK, which shows its
     * dialog in that activity.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback dislike) {
        this.dislike = dislike;
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                listener.onRenderFail(view, "ad is destroyed", ERROR_CODE_DESTROYED);
            } else {
                // Reports the view's laid-out size, 0 by 0 before layout, not the express size the
                // slot asked for as in the real SDK.
                listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        Placeholder.window(activity, Placeholder.PANGLE,
                () -> listener.onAdClicked(view, TTSplashAd.INTERACTION_TYPE_BROWSER),
                () -> ((AdInteractionListener) listener).onAdDismiss());
        listener.onAdShow(view, TTSplashAd.INTERACTION_TYPE_BROWSER);
    }

    public void destroy() {
        destroyed = true;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
