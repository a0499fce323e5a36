package com.ralrobex.wanplus_api.bean.wallet;

/** A withdraw option. */
public class WithdrawProgressBean {
    public String id;
    public double money;
}
