/*
 * Tracking parameters for the coin slot on the wallet path, built from a WalletFragment.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WalletFragment;

import java.util.HashMap;

public class WalletCoinTrackParams extends HashMap<String, String> {

    public final WalletFragment fragment;

    public WalletCoinTrackParams(WalletFragment fragment) {
        this.fragment = fragment;
        put("path", "wallet");
        put("slot_id", "coin");
        // trace_ids and coin both hold the coin value as text, read from
        // WalletFragment.getWalletData when the object is constructed.
        put("trace_ids", String.valueOf(WalletFragment.getWalletData(fragment).getCoin()));
        put("coin", String.valueOf(WalletFragment.getWalletData(fragment).getCoin()));
    }
}
