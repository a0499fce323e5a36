/*
 * Tracking parameters for the cash slot on the wallet path.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.TbkWalletFragment;

import java.util.HashMap;

public class CashTrackParams extends HashMap<String, String> {

    public final TbkWalletFragment fragment;

    public CashTrackParams(TbkWalletFragment fragment) {
        this.fragment = fragment;
        put("path", "wallet");
        put("slot_id", "cash");
        // trace_ids and cash both hold the wallet's cash as text, read from
        // TbkWalletFragment.getWalletData when the object is constructed.
        put("trace_ids", String.valueOf(TbkWalletFragment.getWalletData(fragment).getCash()));
        put("cash", String.valueOf(TbkWalletFragment.getWalletData(fragment).getCash()));
    }
}
