/*
 * Builds an action-100 tracking event for the first operations banner, combining the fragment's
 * path with the link and id of that banner.
 */
package app.wallet.track;

import com.ralrobex.wanplus_api.bean.WalletIndexBean;
import com.wanplus.module_wallet.ui.WalletFragment2;

import java.util.HashMap;

public class OperationsFirstActionParams extends HashMap<String, String> {

    public final WalletFragment2 fragment;
    public final WalletIndexBean bean;

    public OperationsFirstActionParams(WalletFragment2 fragment, WalletIndexBean bean) {
        this.fragment = fragment;
        this.bean = bean;
        put("path", fragment.getPath());
        put("slot_id", "Operations");
        // activeAdList needs at least one entry; entry 0 supplies both link and Operationsid.
        put("link", bean.activeAdList.get(0).url);
        put("Operationsid", bean.activeAdList.get(0).adId);
        put("position", "第一");
        put("action", "100");
    }
}
