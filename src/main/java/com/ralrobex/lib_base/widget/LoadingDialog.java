/*
 * Tracks the shown loading dialog in one static field. show dismisses any earlier one before
 * adding a new fragment under the tag "loading". hide dismisses it and clears the field, and does
 * nothing when none is tracked.
 */
package com.ralrobex.lib_base.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.ProgressBar;

/** The app's one loading dialog: a spinner shown over the screen until hidden. */
public class LoadingDialog extends DialogFragment {
    private static LoadingDialog showing;

    public static void show(FragmentManager manager) {
        hide();
        showing = new LoadingDialog();
        showing.show(manager, "loading");
    }

    public static void hide() {
        if (showing != null) {
            showing.dismissAllowingStateLoss();
            showing = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(new ProgressBar(getActivity()));
        // Back presses and outside taps cannot close it, so only hide removes it.
        dialog.setCancelable(false);
        return dialog;
    }
}
