/*
 * Tracking map for a click with path "mine" and slot_id "all_orders"; the fragment is only kept in
 * a field.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.TbkWalletFragment;

import java.util.HashMap;

public class AllOrdersTrackParams extends HashMap<String, String> {

    public final TbkWalletFragment fragment;

    public AllOrdersTrackParams(TbkWalletFragment fragment) {
        this.fragment = fragment;
        put("path", "mine");
        put("slot_id", "all_orders");
    }
}
