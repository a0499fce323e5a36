/*
 * Tab selection event under the cash_invite path, created by InviteTabSelectListener for each
 * newly selected tab.
 */
package invite;

import android.support.design.widget.TabLayout;

import java.util.HashMap;

public class InviteTabTrack extends HashMap<String, String> {
    public final InviteTabSelectListener selectListener;
    public final TabLayout.Tab tab;
    
    public InviteTabTrack(InviteTabSelectListener selectListener, TabLayout.Tab tab) {
        this.selectListener = selectListener;
        // Kept alongside the entries, and only its position feeds the map.
        this.tab = tab;
        put("path", "cash_invite");
        // Position 0 logs invite_explain; any other value logs invite_profit.
        put("slot_id", tab.getPosition() == 0 ? "invite_explain" : "invite_profit");
    }
}
