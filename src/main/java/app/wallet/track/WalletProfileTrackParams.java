/*
 * Builds tracking parameters for the wallet page's profile slot; path is the constant wallet, and
 * the fragment is only kept as a field.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WalletFragment;

import java.util.HashMap;

public class WalletProfileTrackParams extends HashMap<String, String> {

    public final WalletFragment fragment;

    public WalletProfileTrackParams(WalletFragment fragment) {
        this.fragment = fragment;
        put("path", "wallet");
        put("slot_id", "profile");
    }
}
