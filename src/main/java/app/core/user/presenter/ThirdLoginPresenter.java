/*
 * Sends a third-party profile to the server and passes the answer to the attached view. The
 * request is added as a disposable, so detaching the view cancels it.
 */
package app.core.user.presenter;

import com.ralrobex.wanplus_api.net.ApiHelper;

import java.util.HashMap;
import java.util.Map;

import app.core.mvp.BasePresenter;
import app.core.user.contract.ThirdLoginContract;

/** Logs in on the server with a third-party profile. */
public class ThirdLoginPresenter extends BasePresenter<ThirdLoginContract.View> implements ThirdLoginContract.Presenter {

    @Override
    public void thirdLogin(String token, String uid, String name, String loginType, String iconUrl, String sex) {
        Map<String, Object> map = new HashMap<>();
        // The keys are the request's field names; each value is put in as given, null included.
        map.put("accesstoken", token);
        map.put("uid", uid);
        map.put("nickname", name);
        map.put("loginType", loginType);
        map.put("avatar", iconUrl);
        map.put("sex", sex);
        // The callbacks read view when the answer arrives; detachView clears the disposable, so an
        // answer does not reach a detached view.
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().thirdLogin(ApiHelper.getText(map)),
                bean -> view.onLoginSuccess(bean),
                throwable -> view.onLoginError(throwable.getMessage())));
    }

    /** Detaches the view given, if it is the one attached. */
    @Override
    public void detachView(ThirdLoginContract.View view) {
        // Identity check, so an old view cannot detach the one now attached.
        if (this.view == view) {
            detachView();
        }
    }
}
