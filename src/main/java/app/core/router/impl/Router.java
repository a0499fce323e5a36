package app.core.router.impl;

import android.app.Activity;

import com.provider.lib_provider.login.LoginInfoProvider;

import app.ad.listener.AdLoadListener;
import app.core.support.LoginInfoProviderImpl;
import common.router.AdManager;

/**
 * Goes to the app's scenes (an ad scene shows its interstitial or full-screen ad) and hands out the
 * app's providers.
 */
public class Router {
    private static final Router INSTANCE = new Router();
    private static final LoginInfoProvider LOGIN_INFO_PROVIDER = new LoginInfoProviderImpl();

    public static LoginInfoProvider getLoginInfoProvider() {
        return LOGIN_INFO_PROVIDER;
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public void navigate(String sceneId, Activity activity, AdLoadListener listener) {
        AdManager.showScene(sceneId, activity, listener);
    }
}
