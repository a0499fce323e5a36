/*
 * Receives the outcome of the presenter's third-party login and hands it to the caller's weakly
 * held callback. Both outcomes first detach this view from the presenter, so one callback object
 * serves a single login, and both end by hiding the loading dialog that ShareAuthListener opened.
 */
package thirdlogin;

import com.ralrobex.lib_base.widget.LoadingDialog;
import com.ralrobex.user.provider.ThirdLoginProviderImpl;
import com.ralrobex.wanplus_api.bean.LoginInfoBean;
import com.provider.lib_provider.user.IThirdLoginProvider;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.util.AppContext;
import app.prefs.PrefKeys;
import app.core.util.Logger;
import common.util.SpUtils;
import app.core.support.UserLoginUtils;
import app.core.user.contract.ThirdLoginContract;

import java.lang.ref.WeakReference;

public class ThirdLoginCallback implements ThirdLoginContract.View {
    public final ThirdLoginProviderImpl provider;
    public final ThirdLoginContract.Presenter presenter;
    public final SHARE_MEDIA media;
    public final WeakReference<IThirdLoginProvider.Callback> listenerRef;
    
    public ThirdLoginCallback(ThirdLoginProviderImpl provider, ThirdLoginContract.Presenter presenter, SHARE_MEDIA media, WeakReference<IThirdLoginProvider.Callback> listenerRef) {
        this.provider = provider;
        this.presenter = presenter;
        this.media = media;
        this.listenerRef = listenerRef;
    }
    
    @Override
    public void onLoginSuccess(LoginInfoBean loginInfoBean) {
        presenter.detachView(this);
        //保存登录方式
        SpUtils.putString(AppContext.getContext(), PrefKeys.KEY_LOGIN_TYPE, media == SHARE_MEDIA.WEIXIN ? "1" : "2");
        UserLoginUtils.saveLoginInfo(loginInfoBean);
        IThirdLoginProvider.Callback listener = listenerRef.get();
        Logger.log(" ---- 第三方登录成功 listener " + listener);
        // Login data is saved even when the callback has already been collected.
        if (listener != null) {
            listener.success();
        }
        LoadingDialog.hide();
    }
    
    @Override
    public void onLoginError(String errorMsg) {
        presenter.detachView(this);
        IThirdLoginProvider.Callback listener = listenerRef.get();
        Logger.log(" ---- 第三方登录失败 listener " + listener);
        if (listener != null) {
            // Code 1 is used for login failure, while ShareAuthListener uses 2 and 3 for
            // authorization outcomes.
            listener.error(1, errorMsg);
        }
        LoadingDialog.hide();
    }
    
}
