/*
 * Share event for the wallet invite page, read from the activity at construction: the shown invite
 * code fills both trace_ids and invite_code, and the info bean supplies the invite count and
 * coins, so that bean must already be loaded.
 */
package invite;

import com.ralrobex.user.ui.InviteFriendsActivity;

import java.util.HashMap;

public class InviteShareTrack extends HashMap<String, String> {
    public final InviteFriendsActivity activity;
    
    public InviteShareTrack(InviteFriendsActivity activity) {
        this.activity = activity;
        put("path", "wallet");
        put("slot_id", "invite.share");
        put("trace_ids", InviteFriendsActivity.getCodeView(this.activity).getText().toString());
        put("invite_code", InviteFriendsActivity.getCodeView(this.activity).getText().toString());
        put("invite_num", InviteFriendsActivity.getInfo(this.activity).invitePeople);
        put("invite_coin", InviteFriendsActivity.getInfo(this.activity).getCoin);
    }
}
