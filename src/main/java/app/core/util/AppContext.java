package app.core.util;

import android.content.Context;

/** The application context, set when the Application starts. */
public class AppContext {
    private static Context context;

    public static void init(Context context) {
        AppContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
