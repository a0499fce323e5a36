/*
 * Builds the action-300 page event for the withdraw screen, with path read from the activity when
 * the object is constructed.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WithdrawActivity;

import java.util.HashMap;

public class WithdrawPageParams extends HashMap<String, String> {
    public final WithdrawActivity activity;

    public WithdrawPageParams(WithdrawActivity activity) {
        this.activity = activity;

        put("path", activity.getPath());
        put("slot_id", "page");
        put("action", "300");
    }
}
