/*
 * Writes debug lines under the tag "app"; a null message logs as "null".
 */
package app.core.util;

import android.util.Log;

/** The app's log. */
public class Logger {
    private static final String TAG = "app";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
