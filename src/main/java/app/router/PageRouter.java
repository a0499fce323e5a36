/*
 * Turns route strings into Intents and starts them. Routes are looked up in a static table filled
 * once when the class loads. A hit gives an explicit Intent for that screen; a miss gives an
 * Intent with ACTION_ROUTE and the route in EXTRA_ROUTE. The web and store helpers instead start
 * ACTION_VIEW Intents from the app context.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralrobex.module_main.ui.MainActivity;
import com.ralrobex.module_main.ui.OnlyFullActivity;
import com.ralrobex.module_main.ui.SplashActivity;
import com.ralrobex.user.ui.InviteFriendsActivity;
import com.ralrobex.user.ui.InviteFriendsActivity2;
import com.ralrobex.user.ui.LoginActivity;
import com.wanplus.module_wallet.ui.ABindActivity;
import com.wanplus.module_wallet.ui.FullProgressDialogActivity;
import com.wanplus.module_wallet.ui.WBindActivity;
import com.wanplus.module_wallet.ui.WithdrawActivity;

import app.core.util.AppContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens by their route. A route in this project's table starts its screen; any other is
 * started as an implicit Intent carrying the route, for the module that holds it.
 */
public class PageRouter {
    /**
     * A screen outside the table is reached only if some activity declares an intent filter for
     * this action; with none, startActivity throws ActivityNotFoundException.
     */
    public static final String ACTION_ROUTE = "app.intent.action.ROUTE";
    public static final String EXTRA_ROUTE = "route";
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();

    static {
        ROUTES.put(RoutePaths.SPLASH_ACTIVITY, SplashActivity.class);
        ROUTES.put(RoutePaths.MAIN_ACTIVITY, MainActivity.class);
        ROUTES.put(RoutePaths.WITHDRAW_ACTIVITY, WithdrawActivity.class);
        ROUTES.put(RoutePaths.FULL_PROGRESS_DIALOG, FullProgressDialogActivity.class);
        ROUTES.put(RoutePaths.WITHDRAW_BIND_ALPAY_ACTIVITY, ABindActivity.class);
        ROUTES.put(RoutePaths.WITHDRAW_BIND_WECHAT_ACTIVITY, WBindActivity.class);
        ROUTES.put(RoutePaths.INVITE_FRIENDS_ACTIVITY, InviteFriendsActivity.class);
        ROUTES.put(RoutePaths.CASH_INVITE_ACTIVITY, InviteFriendsActivity2.class);
        ROUTES.put(RoutePaths.LOGIN_ACTIVITY, LoginActivity.class);
        ROUTES.put(RoutePaths.ONLY_FULL_ACTIVITY, OnlyFullActivity.class);
    }

    public static Intent intent(Context context, String route) {
        Class<? extends Activity> screen = ROUTES.get(route);
        Intent intent = screen != null ? new Intent(context, screen)
                : new Intent(ACTION_ROUTE).putExtra(EXTRA_ROUTE, route);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK; from an Activity the new screen joins that activity's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void open(Context context, String route) {
        context.startActivity(intent(context, route));
    }

    private static void view(String uri) {
        AppContext.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens a web page; from and path tell where it was opened from. */
    public static void openWebPage(String url, String from, String path) {
        view(url);
    }

    /** Opens the store page of an app package. */
    public static void openStore(String storeId, String packageName, String channel, String title, String slotId) {
        view("market://details?id=" + packageName);
    }

    public static void openSetting(String from) {
        // The settings route is not put in the table, so unless its value equals one of those
        // routes it goes out as the implicit ACTION_ROUTE Intent, with NEW_TASK added if the held
        // context is not an Activity.
        open(AppContext.getContext(), RoutePaths.SETTING_ACTIVITY);
    }
}
