/*
 * Implements c_2 by switching the withdraw activity's guide-showing flag: a sets it to true and b
 * sets it back to false.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WithdrawActivity;

import e.b.a.a.a.g_2;
import e.b.a.a.c.c_2;

public class WithdrawDialogListener implements c_2 {

    public final WithdrawActivity activity;

    public WithdrawDialogListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 dialog) {
        // The dialog argument is not read; only the activity's flag changes.
        WithdrawActivity.setGuideShowing(activity, true);
    }

    @Override
    public void b(g_2 dialog) {
        WithdrawActivity.setGuideShowing(activity, false);
    }
}
