package com.ralrobex.wanplus_api.bean.wallet;

import com.ralrobex.wanplus_api.bean.BaseBean;

/** The daily coins granted and the coin balance after. */
public class WithdrawGetCoinBean extends BaseBean {
    public int coin;
    public String totalCoin;
}
