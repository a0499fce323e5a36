/*
 * Tracking map for a click with path "mine" and slot_id "log_in_immediately"; the fragment is only
 * kept in a field.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.TbkWalletFragment;

import java.util.HashMap;

public class LoginPromptTrackParams extends HashMap<String, String> {

    public final TbkWalletFragment fragment;

    public LoginPromptTrackParams(TbkWalletFragment fragment) {
        this.fragment = fragment;
        put("path", "mine");
        put("slot_id", "log_in_immediately");
    }
}
