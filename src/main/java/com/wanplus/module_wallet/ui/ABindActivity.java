/*
 * Lets the user bind an Alipay account through an account field and a name field, with the name
 * prefilled from the intent's "alipayName" extra. The bind button reports a tracking event and
 * opens ABindNoticeDialog with a BindNoticeConfirmListener built on this activity. Results from
 * AlipayBindPresenter arrive in onAlipayBindSuccess, which toasts and closes the screen, or in
 * onAlipayBindError, which toasts the message.
 */
package com.wanplus.module_wallet.ui;

import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.wanplus_api.net.EventReporter;
import com.wanplus.module_wallet.R;
import com.wanplus.module_wallet.ui.widget.ABindNoticeDialog;

import java.util.Collections;
import java.util.List;

import app.core.util.ToastUtils;
import app.router.RoutePaths;
import app.wallet.bind.AlipayBindPresenter;
import app.wallet.contract.WalletBindContract.WalletBindViewContract;
import app.wallet.track.BindAlipayTrackParams;
import app.wallet.track.BindNoticeConfirmListener;

/** Binds an Alipay account: account and name, checked in a notice before binding. */
@Route(path = RoutePaths.WITHDRAW_BIND_ALPAY_ACTIVITY)
public class ABindActivity extends BaseActivity implements WalletBindViewContract {
    /**
     * These three fields are public, so any class handed this activity, such as the confirm
     * listener, can reach them.
     */
    public final AlipayBindPresenter presenter = new AlipayBindPresenter();
    public EditText accountInput;
    public EditText nameInput;

    @Override
    public int getLayoutId() {
        return R.layout.activity_abind;
    }

    @Override
    public List initPresenter() {
        // The presenter is attached here and returned as the one-item list that initPresenter must
        // supply.
        presenter.attachView(this);
        return Collections.singletonList(presenter);
    }

    @Override
    public void initView() {
        accountInput = findViewById(R.id.abind_account);
        nameInput = findViewById(R.id.abind_name);
        // getStringExtra gives null when the extra is absent, and the name field is then left
        // empty.
        nameInput.setText(getIntent().getStringExtra("alipayName"));
        findViewById(R.id.abind_bind).setOnClickListener(v -> {
            EventReporter.get().report(new BindAlipayTrackParams(this));
            ABindNoticeDialog.show(this, new BindNoticeConfirmListener(this));
        });
    }

    @Override
    public void onAlipayBindSuccess() {
        ToastUtils.show(getString(R.string.bind_success));
        finish();
    }

    @Override
    public void onAlipayBindError(String message) {
        ToastUtils.show(message);
    }
}
