/*
 * Builds tracking parameters for the close slot of the WithOkActivity screen, including the
 * activity's money value.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WithOkActivity;

import java.util.HashMap;

public class WithOkCloseParams extends HashMap<String, String> {
    public final WithOkActivity activity;

    public WithOkCloseParams(WithOkActivity activity) {
        this.activity = activity;
        put("path", activity.getPath());
        put("slot_id", "close");
        // Concatenating with an empty string turns whatever getMoney returns into text.
        put("money", "" + WithOkActivity.getMoney(activity));
    }
}
