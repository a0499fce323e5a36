/*
 * Fixed-entry tracking event for the QR code action, filed under the cash_invite path like the
 * page's share and tab events.
 */
package invite;

import com.ralrobex.user.ui.InviteFriendsActivity2;

import java.util.HashMap;

public class InviteQrcodeTabTrack extends HashMap<String, String> {
    public final InviteFriendsActivity2 activity;
    
    public InviteQrcodeTabTrack(InviteFriendsActivity2 activity) {
        this.activity = activity;
        put("path", "cash_invite");
        put("slot_id", "invite_QRcode");
    }
}
