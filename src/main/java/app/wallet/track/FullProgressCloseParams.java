/*
 * Builds tracking parameters for the close slot of the full-progress dialog, reading path from the
 * activity once in the constructor.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.FullProgressDialogActivity;

import java.util.HashMap;

public class FullProgressCloseParams extends HashMap<String, String> {
    public final FullProgressDialogActivity activity;

    public FullProgressCloseParams(FullProgressDialogActivity activity) {
        this.activity = activity;
        put("path", activity.getPath());
        put("slot_id", "close");
    }
}
