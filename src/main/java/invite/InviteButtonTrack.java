/*
 * Tracking event map built from fixed entries alone, sharing the cash_invite path with the page's
 * tab and share events.
 */
package invite;

import com.ralrobex.user.ui.InviteFriendsActivity2;

import java.util.HashMap;

public class InviteButtonTrack extends HashMap<String, String> {
    public final InviteFriendsActivity2 activity;
    
    public InviteButtonTrack(InviteFriendsActivity2 activity) {
        this.activity = activity;
        put("path", "cash_invite");
        put("slot_id", "invite_button");
    }
}
