/*
 * Receives the third-party authorization result and starts the app's own login from it. On
 * completion it shows a loading dialog over the current page when that page is an
 * AppCompatActivity, reads the user fields from the returned map and passes them to the
 * presenter's thirdLogin. Cancel and failure go straight to the caller's callback with codes 3 and
 * 2, but only if that callback has not been collected.
 */
package thirdlogin;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.ralrobex.lib_base.widget.LoadingDialog;
import com.ralrobex.lib_common.R;
import com.ralrobex.user.provider.ThirdLoginProviderImpl;
import com.provider.lib_provider.user.IThirdLoginProvider;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.share.BaseAuthListener;
import app.core.util.AppContext;
import app.core.util.Logger;
import app.core.util.ToastUtils;
import app.core.mvp.PageManager;
import app.core.user.contract.ThirdLoginContract;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ShareAuthListener extends BaseAuthListener {
    public final ThirdLoginProviderImpl provider;
    public final ThirdLoginContract.Presenter presenter;
    /**
     * Held weakly so this listener does not keep the caller's callback alive; a collected callback
     * simply gets no error.
     */
    public final WeakReference<IThirdLoginProvider.Callback> listenerRef;
    
    public ShareAuthListener(ThirdLoginProviderImpl provider, ThirdLoginContract.Presenter presenter, WeakReference<IThirdLoginProvider.Callback> listenerRef) {
        this.provider = provider;
        this.presenter = presenter;
        this.listenerRef = listenerRef;
    }
    
    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        IThirdLoginProvider.Callback listener = listenerRef.get();
        if (listener != null) {
            listener.error(3
                    , AppContext.getContext().getString(R.string.cancelled_authorization));
        }
    }
    
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        super.onComplete(share_media, i, map);
        Activity topActivity = PageManager.getCurrent().getActivity();
        if (topActivity instanceof AppCompatActivity) {
            // ThirdLoginCallback hides this dialog again once the login succeeds or fails.
            LoadingDialog.show(((AppCompatActivity) topActivity).getSupportFragmentManager());
        }
        ToastUtils.show(AppContext.getContext().getString(com.ralrobex.user.R.string.authorized_success));
        Logger.log("授权成功");
        String uid = map.get("uid");
        String accessToken = map.get("accessToken");
        String name = map.get("name");
        // WEIXIN maps to "1", and every other platform maps to "2".
        String loginType = share_media == SHARE_MEDIA.WEIXIN ? "1" : "2";
        String iconUrl = map.get("iconurl");
        String gender = map.get("gender");
        String sex;
        // A missing or empty gender gives "0", "男" gives "1", and any other value gives "2".
        if (TextUtils.isEmpty(gender)) {
            sex = "0";
        } else {
            sex = "男".equals(gender) ? "1" : "2";
        }
        presenter.thirdLogin(accessToken, uid, name, loginType, iconUrl, sex);
    }
    
    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        IThirdLoginProvider.Callback listener = listenerRef.get();
        if (listener != null) {
            // The throwable's message is appended to the failure text.
            listener.error(2
                    , AppContext.getContext().getString(R.string.failed_authorization) + throwable.getMessage());
        }
    }
}
