/*
 * Pairs the third-party login presenter, which sends the profile and detaches a view, with the
 * view that receives the result.
 */
package app.core.user.contract;

import com.ralrobex.wanplus_api.bean.LoginInfoBean;

public interface ThirdLoginContract {

    interface Presenter {
        void thirdLogin(String token, String uid, String name, String loginType, String iconUrl, String sex);

        void detachView(View view);
    }

    interface View {
        void onLoginSuccess(LoginInfoBean loginInfoBean);

        void onLoginError(String errorMsg);
    }
}
