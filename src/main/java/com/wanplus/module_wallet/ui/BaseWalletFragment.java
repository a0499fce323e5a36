/*
 * Base for the wallet pages. It inflates wallet_fragment, lets the subclass add buttons to the
 * slot row, and loads the wallet index through WalletPresenter; when onWalletIndexLoaded arrives
 * it shows cash, coin and one row per setting item. onViewCreated attaches the presenter, calls
 * addSlots, requests the index and subscribes to the "translate_wallet_ui" RxBus event to request
 * it again. onDestroyView disposes that subscription and detaches the presenter. Subclasses supply
 * getPath and addSlots, and use the presenter to report taps.
 */
package com.wanplus.module_wallet.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrobex.lib_common.rxbus.RxBus;
import com.ralrobex.wanplus_api.bean.WalletIndexBean;
import com.wanplus.module_wallet.R;

import io.reactivex.disposables.Disposable;

import app.core.util.ToastUtils;
import app.wallet.contract.WalletIndexContract.WalletIndexViewContract;
import app.wallet.track.SettingLinkRouter;

/**
 * What the wallet pages share: the wallet from the server (cash, coin, setting list), reloaded when
 * "translate_wallet_ui" is posted, and the page's tracked slots.
 */
public abstract class BaseWalletFragment extends Fragment implements WalletIndexViewContract {
    protected final WalletPresenter presenter = new WalletPresenter();
    /**
     * Starts as an empty bean, so getWalletData never returns null before the first load; each
     * loaded response replaces it whole.
     */
    protected WalletIndexBean walletData = new WalletIndexBean();
    private Disposable reload;

    /**
     * Returns the last wallet loaded, or the empty starting bean if none has arrived yet.
     */
    public static WalletIndexBean getWalletData(BaseWalletFragment fragment) {
        return fragment.walletData;
    }

    public static WalletPresenter getPresenter(BaseWalletFragment fragment) {
        return fragment.presenter;
    }

    public abstract String getPath();

    /** Adds the page's slots to the slot row. */
    protected abstract void addSlots();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wallet_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter.attachView(this);
        // addSlots runs here because slot(label, action) finds wallet_slots through getView(),
        // which is null until onCreateView has returned.
        addSlots();
        presenter.loadWalletIndex();
        // Each post of "translate_wallet_ui" reloads the index while the view lives. The
        // subscription is kept so onDestroyView can dispose it.
        reload = RxBus.getDefault().on("translate_wallet_ui", presenter::loadWalletIndex);
    }

    @Override
    public void onDestroyView() {
        reload.dispose();
        presenter.detachView();
        super.onDestroyView();
    }

    /** A slot with a label in the slot row; a tap runs the action. */
    protected void slot(String label, View.OnClickListener action) {
        slot(getView().findViewById(R.id.wallet_slots), label, action);
    }

    protected void slot(ViewGroup parent, String label, View.OnClickListener action) {
        Button slot = new Button(getContext());
        slot.setText(label);
        slot.setOnClickListener(action);
        parent.addView(slot);
    }

    @Override
    public void onWalletIndexLoaded(WalletIndexBean bean) {
        walletData = bean;
        // The presenter also keeps the current cash from each load.
        presenter.cash = bean.cash;
        View root = getView();
        ((TextView) root.findViewById(R.id.wallet_cash)).setText(getString(R.string.wallet_cash, bean.cash));
        ((TextView) root.findViewById(R.id.wallet_coin)).setText(getString(R.string.wallet_coin, bean.coin));
        LinearLayout settings = root.findViewById(R.id.wallet_settings);
        // The rows are cleared first, so a reload replaces the setting rows instead of adding a
        // second copy.
        settings.removeAllViews();
        for (WalletIndexBean.SettingList item : bean.settingList) {
            TextView row = new TextView(getContext());
            row.setText(item.title);
            // The item is stored on the row as its tag, and onSettingItem reads it back to get the
            // link.
            row.setTag(item);
            row.setOnClickListener(this::onSettingItem);
            settings.addView(row);
        }
    }

    /** A tap on a setting item opens its link. */
    protected void onSettingItem(View view) {
        WalletIndexBean.SettingList item = (WalletIndexBean.SettingList) view.getTag();
        SettingLinkRouter.openSettingLink(item.link, item);
    }

    @Override
    public void onWalletIndexError(String message) {
        ToastUtils.show(message);
    }
}
