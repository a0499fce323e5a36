/*
 * Builds tracking parameters for the withdraw-record slot, taking path from the history click
 * listener's fragment at construction.
 */
package app.wallet.track;

import java.util.HashMap;

public class WithdrawRecordTrackParams extends HashMap<String, String> {
    public final HistoryClickListener listener;

    public WithdrawRecordTrackParams(HistoryClickListener listener) {
        this.listener = listener;
        put("path", listener.fragment.getPath());
        put("slot_id", "withdraw_rocord");
    }
}
