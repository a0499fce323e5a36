/*
 * Builds tracking parameters for the withdraw screen's get_gift slot, using the activity's path at
 * construction as the path value.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WithdrawActivity;

import java.util.HashMap;

public class GetGiftTrackParams extends HashMap<String, String> {
    public final WithdrawActivity activity;

    public GetGiftTrackParams(WithdrawActivity activity) {
        this.activity = activity;
        put("path", activity.getPath());
        put("slot_id", "get_gift");
    }
}
