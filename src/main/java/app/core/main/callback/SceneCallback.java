package app.core.main.callback;

import com.ralrobex.module_main.ui.OnlyFullActivity;

import app.ad.listener.AdListener;

/**
 * The only-full screen's ad listener: the screen is ready once the ad shows, and closes when the
 * ad closes or fails.
 */
public class SceneCallback implements AdListener {
    private final OnlyFullActivity activity;

    public SceneCallback(OnlyFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        OnlyFullActivity.setReady(activity, true);
    }

    @Override
    public void onClose() {
        activity.finish();
    }

    @Override
    public void onError() {
        activity.finish();
    }
}
