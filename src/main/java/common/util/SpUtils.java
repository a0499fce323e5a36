/*
 * Reads and writes settings in one private preferences file, where get picks the typed getter from
 * the default value's class.
 */
package common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, in one preferences file. */
public class SpUtils {
    /**
     * InterstitialAdsTest writes the auto-load flag straight into this file by this name.
     */
    private static final String FILE = "app_settings";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Reads a value of the default's type (String, Boolean, Integer or Long). */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = prefs(context);
        // A default that is not Boolean, Integer or Long, including null, falls through to
        // getString. A non-String default there throws ClassCastException, and so does a stored
        // value whose type differs from the getter's.
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes asynchronously and reports no failure.
        prefs(context).edit().putString(key, value).apply();
    }
}
