/*
 * Tracking map for a click with path "wallet" and slot_id "profile"; the fragment is only kept in
 * a field.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.TbkWalletFragment;

import java.util.HashMap;

public class ProfileTrackParams extends HashMap<String, String> {

    public final TbkWalletFragment fragment;

    public ProfileTrackParams(TbkWalletFragment fragment) {
        this.fragment = fragment;
        put("path", "wallet");
        put("slot_id", "profile");
    }
}
