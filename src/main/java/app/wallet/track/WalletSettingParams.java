/*
 * Builds tracking parameters for the setting slot, reading path through the click listener's
 * fragment at construction time.
 */
package app.wallet.track;

import java.util.HashMap;

public class WalletSettingParams extends HashMap<String, String> {
    public final SettingClickListener listener;

    public WalletSettingParams(SettingClickListener listener) {
        this.listener = listener;
        put("path", listener.fragment.getPath());
        put("slot_id", "setting");
    }
}
