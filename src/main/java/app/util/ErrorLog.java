package app.util;

import android.util.Log;

/** The app's error log. */
public class ErrorLog {
    public static void log(String message) {
        Log.e("app", String.valueOf(message));
    }
}
