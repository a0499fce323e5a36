/*
 * Fixed-entry tracking event for the QR code action under the wallet path, using the dotted slot
 * naming of the wallet events.
 */
package invite;

import com.ralrobex.user.ui.InviteFriendsActivity;

import java.util.HashMap;

public class InviteQrcodeTrack extends HashMap<String, String> {
    public final InviteFriendsActivity activity;
    
    public InviteQrcodeTrack(InviteFriendsActivity activity) {
        this.activity = activity;
        put("path", "wallet");
        put("slot_id", "invite.QRcode");
    }
}
