/*
 * Routes a settings-list link string to a destination. Links with the setting:/ prefix are split
 * into a category and a type, which pick a local page, a store page or a bus event. Links starting
 * with http open as a web page. Empty links, setting links with fewer than two segments, and
 * unknown categories or types do nothing.
 */
package app.wallet.track;

import android.text.TextUtils;

import com.ralrobex.lib_common.rxbus.RxBus;
import com.ralrobex.wanplus_api.bean.WalletIndexBean;

import app.router.PageRouter;
import app.web.WebUrls;

public class SettingLinkRouter {

    public static final String SETTING_PREFIX = "setting:/";
    public static final String HTTP_PREFIX = "http";
    public static final String HTTPS_PREFIX = "https";
    public static final String LOCAL = "local";
    public static final String GUIDE = "guide";
    public static final String HELP = "help";
    public static final String STORE = "store";
    public static final String SETTING = "setting";
    public static final String CARD = "card";
    public static final String WITHDRAW = "withdraw";


    /**
     * settingList is read only on the guide/store branch, for its title and slotId.
     */
    public static void openSettingLink(String link, WalletIndexBean.SettingList settingList) {
        if (TextUtils.isEmpty(link)) return;

        if (link.startsWith(SETTING_PREFIX)) { //Link is setting
            // "setting:/" and "setting://" links both hold category/type after the prefix.
            String[] snippets = link.substring(SETTING_PREFIX.length()).replaceFirst("^/", "").split("/");
            if (snippets.length < 2) return;

            String category = snippets[0];
            String type = snippets[1];

            if (category.equals(GUIDE)) {
                switch (type) {
                    case STORE:
                        // A store link needs a third segment, which is passed as the second
                        // argument; for example, setting:/guide/store/x passes x.
                        PageRouter.openStore("", snippets[2], "", settingList.title, settingList.slotId);
                        break;
                    default:
                        break;
                }
            } else if (category.equals(LOCAL)) {
                switch (type) {
                    case HELP:
                        PageRouter.openWebPage(WebUrls.helpUrl(), "", "");
                        break;
                    case SETTING:
                        PageRouter.openSetting("");
                        break;
                    case CARD:
                        // The card case opens no page itself; it posts to_card_page on the RxBus
                        // for whichever subscriber listens.
                        RxBus.getDefault().post("to_card_page", null);
                        break;
                    case WITHDRAW:
                        PageRouter.openWebPage(WebUrls.withdrawUrl(), "", "");
                        break;
                    default:
                        break;
                }
            }
        } else if (link.startsWith(HTTP_PREFIX) || link.startsWith(HTTPS_PREFIX)) {
            PageRouter.openWebPage(link, "", "");
        }
    }

}
