/*
 * Same share event as the other sharepf variants, carrying sharepf "2"; its path and slot_id match
 * the rest.
 */
package invite;

import com.ralrobex.user.ui.InviteFriendsActivity2;

import java.util.HashMap;

public class InviteSharePf2Track extends HashMap<String, String> {
    public final InviteFriendsActivity2 activity;
    
    public InviteSharePf2Track(InviteFriendsActivity2 activity) {
        this.activity = activity;
        put("path", "cash_invite");
        put("slot_id", "invite_share");
        put("sharepf", "2");
    }
}
