/*
 * Handles the direct splash load result for TtSplashAd; errors and timeouts become errors with the
 * failed flag false. On success it reports the load, turns off the SDK countdown and starts a
 * 5-second local timer. It makes clickView end the ad early and puts the splash view into the
 * container. Then it attaches the interaction and download listeners.
 */
package app.splash;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.download.AdDownloadListener;
import task.TaskHandle;

public class TTSplashLoadListener implements TTAdNative.SplashAdListener {
    public final View clickView;
    public final ViewGroup container;

    public final TtSplashAd owner;

    public TaskHandle sessionMapper;


    public TTSplashLoadListener(TtSplashAd owner, View clickView, ViewGroup container) {
        this.owner = owner;
        this.clickView = clickView;
        this.container = container;
    }

    public void onError(int code, String message) {
        owner.onAdError(false, code + " " + message,null);
    }

    public void onSplashAdLoad(TTSplashAd splashAd) {
        if (splashAd == null) {
            owner.onAdError(false, "加载失败 TTSplashAd 为null",null);
            return;
        }
        owner.onAdLoaded(null);

        // The countdown is driven locally instead of by the SDK.
        splashAd.setNotAllowSdkCountdown();

        // 5000 ms in 1000 ms steps: ticks reach onAdTick about once a second, from about 5000 ms
        // downward, then 0 from onFinish.
        CountDownTimer countDownTimer = new SplashCountdownTimer(this, 5000L, 1000L);
        countDownTimer.start();

        // Cancelling stops the timer, so onFinish will not dismiss a second time; the one-shot
        // dismissed flag in BaseAd would block a second report anyway.
        clickView.setOnClickListener(view -> {
            countDownTimer.cancel();
            owner.onAdDismissed(null);
        });

        View splashView = splashAd.getSplashView();
        // Removing old views first leaves only this splash view in the container.
        container.removeAllViews();
        container.addView(splashView);

        splashAd.setSplashInteractionListener(new TTSplashInteractionListener(this));
        // The download listener gets the config's slot, platform and code id, with ad type splash.
        splashAd.setDownloadListener(new AdDownloadListener(
                owner.config.adSlot,
                owner.config.platform,
                "splash",
                owner.config.codeId, ""));


    }

    public void onTimeout() {
        owner.onAdError(false, "加载超时",null);
    }
}
