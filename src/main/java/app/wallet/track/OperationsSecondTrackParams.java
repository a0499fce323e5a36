/*
 * Builds tracking parameters for the second operations banner, matching the second action variant
 * minus the action key.
 */
package app.wallet.track;

import com.ralrobex.wanplus_api.bean.WalletIndexBean;
import com.wanplus.module_wallet.ui.WalletFragment2;

import java.util.HashMap;

public class OperationsSecondTrackParams extends HashMap<String, String> {

    public final WalletFragment2 fragment;
    public final WalletIndexBean bean;

    public OperationsSecondTrackParams(WalletFragment2 fragment, WalletIndexBean bean) {
        this.fragment = fragment;
        this.bean = bean;
        put("path", fragment.getPath());
        put("slot_id", "Operations");
        // Entry 1 is read, so activeAdList must hold at least two items; a list with one banner
        // fails here.
        put("link", bean.activeAdList.get(1).url);
        put("Operationsid", bean.activeAdList.get(1).adId);
        put("position", "第二");
    }
}
