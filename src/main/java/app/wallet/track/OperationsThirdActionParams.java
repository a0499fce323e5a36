/*
 * Builds an action-100 tracking event for the third operations banner, taking link and
 * Operationsid from entry 2 of the bean's activeAdList.
 */
package app.wallet.track;

import com.ralrobex.wanplus_api.bean.WalletIndexBean;
import com.wanplus.module_wallet.ui.WalletFragment2;

import java.util.HashMap;

public class OperationsThirdActionParams extends HashMap<String, String> {

    public final WalletFragment2 fragment;
    public final WalletIndexBean bean;

    public OperationsThirdActionParams(WalletFragment2 fragment, WalletIndexBean bean) {
        this.fragment = fragment;
        this.bean = bean;
        put("path", fragment.getPath());
        put("slot_id", "Operations");
        // activeAdList must have at least three entries for index 2 to exist.
        put("link", bean.activeAdList.get(2).url);
        put("Operationsid", bean.activeAdList.get(2).adId);
        put("position", "第三");
        put("action", "100");
    }
}
