package com.provider.lib_provider.login;

/** Keeps the signed-in user's login info. */
public interface LoginInfoProvider {
    void setBindState(String bindState);

    void updateLoginInfo(String bindState);
}
