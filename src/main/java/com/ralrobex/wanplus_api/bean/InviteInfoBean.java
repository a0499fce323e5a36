package com.ralrobex.wanplus_api.bean;

/** The user's invitation: the code, the people invited and the coins got from them. */
public class InviteInfoBean extends BaseBean {
    public String inviteCode;
    public String invitePeople;
    public String getCoin;
}
