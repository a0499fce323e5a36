/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): what its interstitial
 * ads share. A load with an empty code id fails; a loaded ad shows in a window over an activity
 * that is not finishing, and fails to show otherwise. */
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import adstub.Placeholder;

public abstract class GMStubAd {
    protected final String codeId;
    private final List<String> loadInfo = new ArrayList<>();
    private boolean loaded;

    protected GMStubAd(Activity activity, String codeId) {
        this.codeId = codeId;
    }

    protected void load(Runnable onLoad, Consumer<AdError> onFail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(codeId);
            loadInfo.add("{codeId=" + codeId + ", loaded=" + loaded + "}");
            if (loaded) {
                onLoad.run();
            } else {
                onFail.accept(new AdError(AdError.ERROR_CODE_NO_AD, "code id is empty"));
            }
        });
    }

    /** Shows the window and reports shown, or reports why it can't be shown. */
    protected void show(Activity activity, Runnable onShow, Consumer<AdError> onShowFail, Runnable click, Runnable close) {
        if (!loaded || activity == null || activity.isFinishing()) {
            onShowFail.accept(new AdError(AdError.ERROR_CODE_SHOW_FAIL, "no activity to show in"));
            return;
        }
        Placeholder.window(activity, Placeholder.GROMORE, click, close);
        onShow.run();
    }

    public List<String> getAdLoadInfoList() {
        return new ArrayList<>(loadInfo);
    }
}
