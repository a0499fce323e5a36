package com.provider.lib_provider.user;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Logs the user in with a third-party platform's account. */
public interface IThirdLoginProvider {

    /** Told how the login ended: error codes are 1 (server refused), 2 (authorisation failed), 3 (cancelled). */
    interface Callback {
        void success();

        void error(int code, String message);
    }

    void login(Activity activity, SHARE_MEDIA platform, Callback callback);
}
