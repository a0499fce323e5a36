package com.ralrobex.wanplus_api.bean;

/** Every response: a code (0 is success) and the server's message. */
public class BaseBean {
    public int code;
    public String message;
}
