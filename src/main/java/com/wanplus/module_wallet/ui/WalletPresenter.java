package com.wanplus.module_wallet.ui;

import com.ralrobex.wanplus_api.net.EventReporter;

import java.util.Map;

import app.wallet.bind.WalletIndexPresenter;

/** The wallet pages' presenter: the wallet's loads, the cash last loaded, and the pages' reports. */
public class WalletPresenter extends WalletIndexPresenter {
    String cash = "";

    public String getCash() {
        return cash;
    }

    public void report(Map<String, String> map) {
        EventReporter.get().report(map);
    }
}
