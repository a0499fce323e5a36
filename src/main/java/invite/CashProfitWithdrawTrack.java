/*
 * Builds the tracking event map logged when the pupil list's head row withdraw link is tapped.
 */
package invite;

import java.util.HashMap;

public class CashProfitWithdrawTrack extends HashMap<String, String> {
    public final InvitePupilAdapter.HeadViewHolder holder;
    
    public CashProfitWithdrawTrack(InvitePupilAdapter.HeadViewHolder holder) {
        this.holder = holder;
        put("path", "cash_invite_profit");
        put("slot_id", "go_withdraw");
    }
}
