package com.ralrobex.wanplus_api.bean.wallet;

import com.ralrobex.wanplus_api.bean.BaseBean;

import java.util.List;

/** The withdraw page: balance, whether WeChat is bound, and the options. */
public class WithdrawIndexBean extends BaseBean {
    public String cash;
    public String coin;
    public boolean wechatBound;
    public List<WithdrawProgressBean> list;
}
