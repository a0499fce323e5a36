/*
 * Tracking map for a click with path "mine" and slot_id "get_5000coins"; the fragment is only kept
 * in a field.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.TbkWalletFragment;

import java.util.HashMap;

public class Get5000CoinsTrackParams extends HashMap<String, String> {

    public final TbkWalletFragment fragment;

    public Get5000CoinsTrackParams(TbkWalletFragment fragment) {
        this.fragment = fragment;
        put("path", "mine");
        put("slot_id", "get_5000coins");
    }
}
