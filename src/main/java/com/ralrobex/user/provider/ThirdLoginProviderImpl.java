package com.ralrobex.user.provider;

import android.app.Activity;

import com.provider.lib_provider.user.IThirdLoginProvider;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

import app.core.user.presenter.ThirdLoginPresenter;
import thirdlogin.ShareAuthListener;
import thirdlogin.ThirdLoginCallback;

/**
 * Third-party login: the platform's profile through the share SDK, then the server's login; the
 * caller is held weakly, so a screen that is gone is not kept.
 */
public class ThirdLoginProviderImpl implements IThirdLoginProvider {

    @Override
    public void login(Activity activity, SHARE_MEDIA platform, Callback callback) {
        ThirdLoginPresenter presenter = new ThirdLoginPresenter();
        WeakReference<Callback> callbackRef = new WeakReference<>(callback);
        presenter.attachView(new ThirdLoginCallback(this, presenter, platform, callbackRef));
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new ShareAuthListener(this, presenter, callbackRef));
    }
}
