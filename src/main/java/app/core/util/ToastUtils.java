package app.core.util;

import android.widget.Toast;

/** Short messages to the user. */
public class ToastUtils {
    public static void show(String message) {
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
