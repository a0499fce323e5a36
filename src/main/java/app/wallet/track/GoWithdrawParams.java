/*
 * Builds tracking parameters for the go_withdraw slot of the full-progress dialog, reading path
 * from the activity once in the constructor.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.FullProgressDialogActivity;

import java.util.HashMap;

public class GoWithdrawParams extends HashMap<String, String> {
    public final FullProgressDialogActivity activity;

    public GoWithdrawParams(FullProgressDialogActivity activity) {
        this.activity = activity;
        put("path", activity.getPath());
        put("slot_id", "go_withdraw");
    }
}
