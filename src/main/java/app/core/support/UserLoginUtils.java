package app.core.support;

import com.google.gson.Gson;
import com.ralrobex.wanplus_api.bean.LoginInfoBean;

import app.core.util.AppContext;
import common.util.SpUtils;

/** Keeps the login info of the signed-in user in the settings. */
public class UserLoginUtils {
    private static final String KEY_LOGIN_INFO = "sp_login_info";
    private static final Gson GSON = new Gson();

    public static void saveLoginInfo(LoginInfoBean info) {
        SpUtils.putString(AppContext.getContext(), KEY_LOGIN_INFO, GSON.toJson(info));
    }

    /** The saved login info, or an empty one (no uid) when nobody has logged in. */
    public static LoginInfoBean getLoginInfo() {
        String json = SpUtils.getString(AppContext.getContext(), KEY_LOGIN_INFO, "");
        return json.isEmpty() ? new LoginInfoBean() : GSON.fromJson(json, LoginInfoBean.class);
    }
}
