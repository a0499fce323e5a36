/*
 * Shows the amount that WithdrawActivity passes in, reports the screen's exposure when the view is
 * set up, and reports the close tap before finishing.
 */
package com.wanplus.module_wallet.ui;

import android.widget.TextView;

import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.wanplus_api.net.EventReporter;
import com.wanplus.module_wallet.R;

import java.util.List;

import app.wallet.track.WithOkCloseParams;
import app.wallet.track.WithOkExposeParams;

/** Shown after a withdrawal: the amount withdrawn. */
public class WithOkActivity extends BaseActivity {
    public static final String EXTRA_MONEY = "money";

    public static double getMoney(WithOkActivity activity) {
        // A missing extra gives 0, and that 0 is then shown as the amount.
        return activity.getIntent().getDoubleExtra(EXTRA_MONEY, 0);
    }

    public String getPath() {
        return "withdraw_ok";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_ok;
    }

    @Override
    public List initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.with_ok_money)).setText(getString(R.string.withdraw_option, getMoney(this)));
        // Sent once per initView, which is before any close tap can be reported.
        EventReporter.get().report(new WithOkExposeParams(this));
        findViewById(R.id.with_ok_close).setOnClickListener(v -> {
            EventReporter.get().report(new WithOkCloseParams(this));
            finish();
        });
    }
}
