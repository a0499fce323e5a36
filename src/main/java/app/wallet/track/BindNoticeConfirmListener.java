package app.wallet.track;

import com.wanplus.module_wallet.ui.ABindActivity;
import com.wanplus.module_wallet.ui.widget.ABindNoticeDialog;

public class BindNoticeConfirmListener implements ABindNoticeDialog.ABindNoticeClickListener {

    public final ABindActivity activity;

    public BindNoticeConfirmListener(ABindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Confirm binds with the current text of the name and account inputs, in bindAlipay's
        // (name, account) order; cancel does nothing.
        activity.presenter.bindAlipay(activity.nameInput.getText().toString(), activity.accountInput.getText().toString());
    }

    @Override
    public void onCancel() {

    }
}
