/*
 * Builds tracking parameters for the wallet page's cash.pick slot, adding the presenter's current
 * cash amount.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WalletFragment;

import java.util.HashMap;

public class WalletCashPickTrackParams extends HashMap<String, String> {
    public final WalletFragment fragment;

    public WalletCashPickTrackParams(WalletFragment fragment) {
        this.fragment = fragment;
        put("path", "wallet");
        put("slot_id", "cash.pick");
        // Each key gets its own getCash call, so trace_ids and cash each hold that call's result
        // as text.
        put("trace_ids", String.valueOf(WalletFragment.getPresenter(fragment).getCash()));
        put("cash", String.valueOf(WalletFragment.getPresenter(fragment).getCash()));
    }
}
