package com.ralrobex.wanplus_api.bean;

/** The signed-in user: id, token and profile. */
public class LoginInfoBean extends BaseBean {
    public String uid = "";
    public String token = "";
    public String nickname;
    public String avatar;

    public String getUid() {
        return uid;
    }
}
