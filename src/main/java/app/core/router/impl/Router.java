package app.core.router.impl;

import android.app.Activity;

import app.ad.listener.AdLoadListener;
import common.router.AdManager;

/** Goes to the app's scenes: an ad scene shows its interstitial or full-screen ad. */
public class Router {
    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    public void navigate(String sceneId, Activity activity, AdLoadListener listener) {
        AdManager.showScene(sceneId, activity, listener);
    }
}
