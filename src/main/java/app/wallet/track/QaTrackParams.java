/*
 * Builds tracking parameters for the wallet page's qa slot, with path fixed to wallet rather than
 * taken from the fragment.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WalletFragment;

import java.util.HashMap;

public class QaTrackParams extends HashMap<String, String> {

    public final WalletFragment fragment;

    public QaTrackParams(WalletFragment fragment) {
        this.fragment = fragment;
        put("path", "wallet");
        put("slot_id", "qa");
    }
}
