/*
 * Shows a confirm or cancel AlertDialog with the bind notice and forwards the chosen button to the
 * listener.
 */
package com.wanplus.module_wallet.ui.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.wanplus.module_wallet.R;

/** Asks the user to check the Alipay account before it is bound. */
public class ABindNoticeDialog {

    public interface ABindNoticeClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Returns the dialog already shown. With no cancel listener set, dismissing it with back calls
     * neither listener method.
     */
    public static AlertDialog show(Context context, ABindNoticeClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(R.string.abind_notice)
                .setPositiveButton(R.string.confirm, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(R.string.cancel, (dialog, which) -> listener.onCancel())
                .show();
    }
}
