package com.ralrobex.wanplus_api.bean;

/** The signed-in user: id, token and profile. */
public class LoginInfoBean extends BaseBean {
    public String uid = "";
    public String token = "";
    public String nickname;
    public String avatar;
    /** "0" once a WeChat account is bound. */
    public String bindState;

    public String getUid() {
        return uid;
    }
}
