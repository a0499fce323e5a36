/*
 * Builds tracking parameters for the first operations banner, identical to the first action
 * variant except that no action key is put.
 */
package app.wallet.track;

import com.ralrobex.wanplus_api.bean.WalletIndexBean;
import com.wanplus.module_wallet.ui.WalletFragment2;

import java.util.HashMap;

public class OperationsFirstTrackParams extends HashMap<String, String> {

    public final WalletFragment2 fragment;
    public final WalletIndexBean bean;

    public OperationsFirstTrackParams(WalletFragment2 fragment, WalletIndexBean bean) {
        this.fragment = fragment;
        this.bean = bean;
        put("path", fragment.getPath());
        put("slot_id", "Operations");
        // Index 0 of activeAdList must exist, or get throws before any later key is put.
        put("link", bean.activeAdList.get(0).url);
        put("Operationsid", bean.activeAdList.get(0).adId);
        put("position", "第一");
    }
}
