/*
 * Runs the withdraw screen with WithdrawPresenter. initView reports the page, wires the gift and
 * submit buttons, requests the withdraw index and the page ad, and shows the guide on the first
 * visit only. Each index answer clears the selection and rebuilds one button per option; tapping a
 * button stores its option in selected and marks only that button. Submit checks the selection,
 * WeChat binding and WeChat install in that order before reporting and calling presenter.withdraw.
 * A successful withdrawal opens WithOkActivity with the amount and reloads the index.
 */
package com.wanplus.module_wallet.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawGetCoinBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawIndexBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawProgressBean;
import com.ralrobex.wanplus_api.net.EventReporter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wanplus.module_wallet.R;

import java.util.Collections;
import java.util.List;

import app.core.util.ToastUtils;
import app.prefs.PrefKeys;
import app.router.RoutePaths;
import app.wallet.bind.WithdrawPresenter;
import app.wallet.contract.WithdrawContract.WithdrawViewContract;
import app.wallet.track.GetGiftTrackParams;
import app.wallet.track.InsufficientBalanceParams;
import app.wallet.track.NotInstalledWeChatParams;
import app.wallet.track.UnboundWeChatParams;
import app.wallet.track.WithdrawDialogListener;
import app.wallet.track.WithdrawPageCallback;
import app.wallet.track.WithdrawPageParams;
import app.wallet.track.WithdrawableParams;
import common.router.AdManager;
import common.util.SpUtils;
import e.b.a.a.a.g_2;

/** The withdraw screen: cash and coins, options, daily coins, the first-visit guide and the page ad. */
@Route(path = RoutePaths.WITHDRAW_ACTIVITY)
public class WithdrawActivity extends BaseActivity implements WithdrawViewContract {
    public static final String SCENE_EXPRESS = "withdraw_express";
    /**
     * Attached to this view in initPresenter and returned there to BaseActivity in a one-element
     * list.
     */
    private final WithdrawPresenter presenter = new WithdrawPresenter();
    /**
     * Null until the first onWithdrawIndex. withdraw reads it only once selected is set, and only
     * buttons built from a loaded index set selected.
     */
    private WithdrawIndexBean index;
    /**
     * Reset on every index load, because the buttons that could set it are rebuilt.
     */
    private WithdrawProgressBean selected;
    private g_2 guide;
    /**
     * Changed only through setGuideShowing; while it is true, back removes the guide instead of
     * leaving the screen.
     */
    private boolean guideShowing;

    /**
     * Static setter so code outside the class can update guideShowing.
     */
    public static void setGuideShowing(WithdrawActivity activity, boolean showing) {
        activity.guideShowing = showing;
    }

    public String getPath() {
        return "withdraw";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public List initPresenter() {
        presenter.attachView(this);
        return Collections.singletonList(presenter);
    }

    @Override
    public void initView() {
        EventReporter.get().report(new WithdrawPageParams(this));
        findViewById(R.id.withdraw_gift).setOnClickListener(v -> {
            EventReporter.get().report(new GetGiftTrackParams(this));
            presenter.loadWithdrawCoin();
        });
        findViewById(R.id.withdraw_submit).setOnClickListener(v -> withdraw());
        presenter.loadWithdrawIndex();
        AdManager.showExpress(SCENE_EXPRESS, this, findViewById(R.id.withdraw_ad), new WithdrawPageCallback(this));
        // An empty stored value means the guide was never shown. The flag is written before show,
        // so the guide appears once even if the screen is left right away.
        if (SpUtils.getString(this, PrefKeys.KEY_WITHDRAW_GUIDE_DISPLAYED, "").isEmpty()) {
            SpUtils.putString(this, PrefKeys.KEY_WITHDRAW_GUIDE_DISPLAYED, "1");
            guide = new g_2(this, getString(R.string.withdraw_guide), new WithdrawDialogListener(this));
            guide.show();
        }
    }

    /** Back takes the guide away while it shows. */
    @Override
    public void onBackPressed() {
        if (guideShowing) {
            guide.remove();
        } else {
            super.onBackPressed();
        }
    }

    private void withdraw() {
        // Checks run in order: no option chosen, then WeChat not bound (bind if WeChat is
        // installed, otherwise a toast), then the withdrawal itself.
        if (selected == null) {
            ToastUtils.show(getString(R.string.withdraw_choose));
        } else if (!index.wechatBound) {
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                EventReporter.get().report(new UnboundWeChatParams(this, selected));
                presenter.bindWechat();
            } else {
                EventReporter.get().report(new NotInstalledWeChatParams(this, selected));
                ToastUtils.show(getString(R.string.wechat_not_installed));
            }
        } else {
            // index.cash must parse as a number. For example, cash "5.00" and option money 10 give
            // enough false, so InsufficientBalanceParams is reported. presenter.withdraw runs in
            // both cases, and its answer arrives in onWithdrawSuccess or onWithdrawError.
            boolean enough = Double.parseDouble(index.cash) >= selected.money;
            EventReporter.get().report(enough ? new WithdrawableParams(this, selected)
                    : new InsufficientBalanceParams(this, selected));
            presenter.withdraw(selected.id, selected.money);
        }
    }

    @Override
    public void onWithdrawIndex(WithdrawIndexBean bean) {
        index = bean;
        selected = null;
        ((TextView) findViewById(R.id.withdraw_balance)).setText(getString(R.string.wallet_cash, bean.cash));
        ((TextView) findViewById(R.id.withdraw_coin)).setText(getString(R.string.wallet_coin, bean.coin));
        LinearLayout options = findViewById(R.id.withdraw_options);
        options.removeAllViews();
        for (WithdrawProgressBean option : bean.list) {
            Button button = new Button(this);
            button.setText(getString(R.string.withdraw_option, option.money));
            button.setBackgroundResource(R.drawable.withdraw_option);
            // Each lambda captures its own option, so a tap selects the option of that button.
            button.setOnClickListener(v -> {
                selected = option;
                // Marks only the tapped view: with three options, tapping the second selects it
                // and unselects the first and third.
                for (int i = 0; i < options.getChildCount(); i++) {
                    options.getChildAt(i).setSelected(options.getChildAt(i) == v);
                }
            });
            options.addView(button);
        }
    }

    @Override
    public void onWithdrawIndexError(Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public void getCoinSuccess(WithdrawGetCoinBean bean) {
        // bean.coin is the amount just received and goes into the toast; totalCoin replaces the
        // coin line.
        ToastUtils.show(getString(R.string.withdraw_coin_got, bean.coin));
        ((TextView) findViewById(R.id.withdraw_coin)).setText(getString(R.string.wallet_coin, bean.totalCoin));
    }

    @Override
    public void getCoinError(Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public void onWithdrawSuccess(double money, WithdrawBean bean) {
        // The amount comes from the presenter's callback, not from selected; reloading refreshes
        // the balance and clears the selection.
        startActivity(new Intent(this, WithOkActivity.class).putExtra(WithOkActivity.EXTRA_MONEY, money));
        presenter.loadWithdrawIndex();
    }

    @Override
    public void onWithdrawError(String message) {
        ToastUtils.show(message);
    }
}
