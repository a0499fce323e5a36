/*
 * Tracking parameters for the exchange slot on the wallet path.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.TbkWalletFragment;

import java.util.HashMap;

public class ExchangeCoinTrackParams extends HashMap<String, String> {

    public final TbkWalletFragment fragment;

    public ExchangeCoinTrackParams(TbkWalletFragment fragment) {
        this.fragment = fragment;
        put("path", "wallet");
        put("slot_id", "exchange");
        // trace_ids and coin both carry the coin value as text, not cash, read from
        // TbkWalletFragment.getWalletData when the object is constructed.
        put("trace_ids", String.valueOf(TbkWalletFragment.getWalletData(fragment).getCoin()));
        put("coin", String.valueOf(TbkWalletFragment.getWalletData(fragment).getCoin()));
    }
}
