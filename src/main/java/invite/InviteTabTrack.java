package invite;

import android.support.design.widget.TabLayout;

import java.util.HashMap;

/**
 * Tab event on the cash invite page; the slot depends on the tab passed in.
 */
public class InviteTabTrack extends HashMap<String, String> {
    public final InviteTabSelectListener selectListener;
    public final TabLayout.g_2 tab;
    
    public InviteTabTrack(InviteTabSelectListener selectListener, TabLayout.g_2 tab) {
        this.selectListener = selectListener;
        this.tab = tab;
        put("path", "cash_invite");
        // A d() value of 0 logs invite_explain; any other value logs invite_profit.
        put("slot_id", tab.d() == 0 ? "invite_explain" : "invite_profit");
    }
}
