/*
 * Builds tracking parameters for the wallet fragment's withdrawal slot, reading path from the
 * fragment once when constructed.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WalletFragment2;

import java.util.HashMap;

public class WithdrawalTrackParams extends HashMap<String, String> {

    public final WalletFragment2 fragment;

    public WithdrawalTrackParams(WalletFragment2 fragment) {
        this.fragment = fragment;
        put("path", fragment.getPath());
        put("slot_id", "withdrawal");
    }
}
