/*
 * Builds an action-100 expose event for the WithOkActivity screen, carrying its path and money.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WithOkActivity;

import java.util.HashMap;

public class WithOkExposeParams extends HashMap<String, String> {
    public final WithOkActivity activity;

    public WithOkExposeParams(WithOkActivity activity) {
        this.activity = activity;
        put("path", activity.getPath());
        put("action", "100");
        put("slot_id", "expose");
        // money comes from the static getMoney accessor and is turned into text by concatenation.
        put("money", "" + WithOkActivity.getMoney(activity));
    }
}
