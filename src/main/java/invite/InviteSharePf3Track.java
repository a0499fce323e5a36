/*
 * Share event variant with sharepf "3", otherwise identical in path and slot_id to the other three
 * variants.
 */
package invite;

import com.ralrobex.user.ui.InviteFriendsActivity2;

import java.util.HashMap;

public class InviteSharePf3Track extends HashMap<String, String> {
    public final InviteFriendsActivity2 activity;
    
    public InviteSharePf3Track(InviteFriendsActivity2 activity) {
        this.activity = activity;
        put("path", "cash_invite");
        put("slot_id", "invite_share");
        put("sharepf", "3");
    }
}
