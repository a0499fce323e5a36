package app.core.support;

import com.provider.lib_provider.login.LoginInfoProvider;
import com.ralrobex.wanplus_api.bean.LoginInfoBean;

/** The login info provider over the saved login info. */
public class LoginInfoProviderImpl implements LoginInfoProvider {

    @Override
    public void setBindState(String bindState) {
        LoginInfoBean info = UserLoginUtils.getLoginInfo();
        info.bindState = bindState;
        UserLoginUtils.saveLoginInfo(info);
    }

    /** Brings the saved login info up to date after a bind. */
    @Override
    public void updateLoginInfo(String bindState) {
        setBindState(bindState);
    }
}
