package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralrobex.module_main.ui.OnlyFullActivity;
import com.ralrobex.module_main.ui.SplashActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens by their route. A route in this project's table starts its screen; any other is
 * started as an implicit Intent carrying the route, for the module that holds it.
 */
public class PageRouter {
    public static final String ACTION_ROUTE = "app.intent.action.ROUTE";
    public static final String EXTRA_ROUTE = "route";
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();

    static {
        ROUTES.put(RoutePaths.SPLASH_ACTIVITY, SplashActivity.class);
        ROUTES.put(RoutePaths.ONLY_FULL_ACTIVITY, OnlyFullActivity.class);
    }

    public static Intent intent(Context context, String route) {
        Class<? extends Activity> screen = ROUTES.get(route);
        Intent intent = screen != null ? new Intent(context, screen)
                : new Intent(ACTION_ROUTE).putExtra(EXTRA_ROUTE, route);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void open(Context context, String route) {
        context.startActivity(intent(context, route));
    }
}
