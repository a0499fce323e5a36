package com.ralrobex.wanplus_api.bean;

/** Where the mall opens. */
public class MallRedirectBean extends BaseBean {
    public String url;
}
