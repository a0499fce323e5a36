/*
 * Tracking event for the invite code on the wallet path; the given code is stored twice, as
 * trace_ids and as invite_code, so both keys always match.
 */
package invite;

import com.ralrobex.user.ui.InviteFriendsActivity;

import java.util.HashMap;

public class InviteCodeTrack extends HashMap<String, String> {
    public final InviteFriendsActivity activity;
    public final String code;
    
    public InviteCodeTrack(InviteFriendsActivity activity, String code) {
        this.activity = activity;
        this.code = code;
        put("path", "wallet");
        put("slot_id", "invite.code");
        put("trace_ids", code);
        put("invite_code", code);
    }
}
