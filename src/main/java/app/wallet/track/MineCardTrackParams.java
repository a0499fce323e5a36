/*
 * Tracking map for the card slot on the mine path, with an extra key, enterance_type, set to
 * "mine_banner".
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.TbkWalletFragment;

import java.util.HashMap;

public class MineCardTrackParams extends HashMap<String, String> {

    public final TbkWalletFragment fragment;

    public MineCardTrackParams(TbkWalletFragment fragment) {
        this.fragment = fragment;
        put("path", "mine");
        put("slot_id", "card");
        put("enterance_type", "mine_banner");
    }
}
