package app.core.router.impl;

import android.app.Activity;

import com.provider.lib_provider.login.LoginInfoProvider;
import com.ralrobex.wanplus_api.net.EventReporter;

import java.util.Map;

import app.ad.listener.AdLoadListener;
import app.core.support.LoginInfoProviderImpl;
import app.core.util.AppContext;
import app.router.PageRouter;
import app.router.RoutePaths;
import common.router.AdManager;

/**
 * Goes to the app's scenes (an ad scene shows its interstitial or full-screen ad) and screens,
 * tracks events and hands out the app's providers.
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

    /** Opens the withdraw screen; from tells which page asked. */
    public static void goWithdraw(String from) {
        PageRouter.open(AppContext.getContext(), RoutePaths.WITHDRAW_ACTIVITY);
    }

    public void track(Map<String, String> map) {
        EventReporter.get().report(map);
    }

    public void navigate(String sceneId, Activity activity, AdLoadListener listener) {
        AdManager.showScene(sceneId, activity, listener);
    }
}
