/*
 * Implements every UMeng share callback by writing one debug line with the platform, so each share
 * started with it leaves a trace of how it ended.
 */
package app.core.base.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.util.Logger;

/** The common part of the app's share listeners: it logs each outcome. */
public class BaseShareListener implements UMShareListener {
    @Override
    public void onStart(SHARE_MEDIA platform) {
        Logger.log("share start " + platform);
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Logger.log("share done " + platform);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        // Expects a non-null throwable; a null message prints as "null".
        Logger.log("share error " + platform + ": " + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Logger.log("share cancel " + platform);
    }
}
