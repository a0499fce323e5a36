/*
 * Builds tracking parameters for the third operations banner; the only difference from the third
 * action variant is the missing action key.
 */
package app.wallet.track;

import com.ralrobex.wanplus_api.bean.WalletIndexBean;
import com.wanplus.module_wallet.ui.WalletFragment2;

import java.util.HashMap;

public class OperationsThirdTrackParams extends HashMap<String, String> {

    public final WalletFragment2 fragment;
    public final WalletIndexBean bean;

    public OperationsThirdTrackParams(WalletFragment2 fragment, WalletIndexBean bean) {
        this.fragment = fragment;
        this.bean = bean;
        put("path", fragment.getPath());
        put("slot_id", "Operations");
        // Index 2 is read, so a list with fewer than three banners makes construction fail.
        put("link", bean.activeAdList.get(2).url);
        put("Operationsid", bean.activeAdList.get(2).adId);
        put("position", "第三");
    }
}
