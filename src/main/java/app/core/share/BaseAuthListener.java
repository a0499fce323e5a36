/*
 * Implements every UMeng authorisation callback by writing one debug line with the platform, so
 * each authorisation leaves a trace of how it ended.
 */
package app.core.share;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.core.util.Logger;

/** The common part of the app's authorisation listeners: it logs each outcome. */
public class BaseAuthListener implements UMAuthListener {
    @Override
    public void onStart(SHARE_MEDIA platform) {
        Logger.log("auth start " + platform);
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Only the platform is logged; action and the returned data map are not.
        Logger.log("auth complete " + platform);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        // Expects a non-null throwable; a null message prints as "null".
        Logger.log("auth error " + platform + ": " + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Logger.log("auth cancel " + platform);
    }
}
