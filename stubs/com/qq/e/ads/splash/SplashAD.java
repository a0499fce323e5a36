/* Stand-in for the Tencent ad SDK (an ad service that can't be had here): a splash. An empty position id gets no ad;
 * otherwise a placeholder shows in the container and counts down five seconds in ticks, and the
 * app's skip view ends it early; it is dismissed once. */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstub.Placeholder;

public class SplashAD {
    private static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final View skipView;
    private final String posId;
    private final SplashADListener listener;
    private CountDownTimer timer;
    private boolean dismissed;

    public SplashAD(Activity activity, View skipView, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipView = skipView;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(AdError.NO_AD, "position id is empty"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            container.removeAllViews();
            container.addView(Placeholder.ad(activity, Placeholder.TENCENT, view -> listener.onADClicked()));
            if (skipView != null) {
                skipView.setOnClickListener(view -> dismiss());
            }
            listener.onADPresent();
            listener.onADExposure();
            timer = new CountDownTimer(SHOW_MILLIS, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    listener.onADTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            }.start();
        });
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            timer.cancel();
            listener.onADDismissed();
        }
    }
}
