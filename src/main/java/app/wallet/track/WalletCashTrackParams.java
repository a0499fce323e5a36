/*
 * Tracking parameters for the cash slot on the wallet path, built from a WalletFragment.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WalletFragment;

import java.util.HashMap;

public class WalletCashTrackParams extends HashMap<String, String> {

    public final WalletFragment fragment;

    public WalletCashTrackParams(WalletFragment fragment) {
        this.fragment = fragment;
        put("path", "wallet");
        put("slot_id", "cash");
        // trace_ids and cash both hold the cash value as text, read from
        // WalletFragment.getWalletData when the object is constructed.
        put("trace_ids", String.valueOf(WalletFragment.getWalletData(fragment).getCash()));
        put("cash", String.valueOf(WalletFragment.getWalletData(fragment).getCash()));
    }
}
