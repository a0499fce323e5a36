/* Stand-in for the Pangle ad SDK (an ad service that can't be had here): a loaded splash. Its view is a placeholder
 * with a Skip control, taken away once the app turns the SDK's countdown off (the app then runs its
 * own countdown and Skip); it is reported shown once it is on screen. The stand-in runs no countdown. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import adstub.Placeholder;

public class TTSplashAd {
    public static final int INTERACTION_TYPE_BROWSER = 2;

    private final FrameLayout view;
    private final TextView skip;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = Placeholder.ad(context, Placeholder.PANGLE, v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
            }
        });
        skip = Placeholder.control(view, "Skip", v -> {
            if (listener != null) {
                listener.onAdSkip();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(() -> {
                    if (listener != null) {
                        listener.onAdShow(v, INTERACTION_TYPE_BROWSER);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setNotAllowSdkCountdown() {
        view.removeView(skip);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in's ads download nothing, so the listener is never told. */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
