package com.ralrobex.wanplus_api.bean;

import java.util.List;

/** The wallet: balance, operation slots and setting list. */
public class WalletIndexBean extends BaseBean {
    public String cash;
    public String coin;
    public List<ActiveAd> activeAdList;
    public List<SettingList> settingList;

    public String getCash() {
        return cash;
    }

    public String getCoin() {
        return coin;
    }

    /** An operation slot. */
    public static class ActiveAd {
        public String url;
        public String adId;
    }

    /** A setting item: its title, tracking slot and link. */
    public static class SettingList {
        public String title;
        public String slotId;
        public String link;
    }
}
