package com.ralrobex.wanplus_api.bean.wallet;

import com.ralrobex.wanplus_api.bean.BaseBean;

/** The cash left after a withdrawal. */
public class WithdrawBean extends BaseBean {
    public String cash;
}
