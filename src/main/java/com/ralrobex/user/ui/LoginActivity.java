/*
 * Shows the login layout. A tap on the WeChat button records a tracking event through the Router
 * and starts a WeChat login with ThirdLoginProviderImpl, with this activity receiving the outcome.
 * On success the screen closes; on error the message is written into the login_message text and
 * also shown as a toast.
 */
package com.ralrobex.user.ui;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.provider.lib_provider.user.IThirdLoginProvider;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.user.R;
import com.ralrobex.user.provider.ThirdLoginProviderImpl;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import app.core.router.impl.Router;
import app.core.util.ToastUtils;
import app.router.RoutePaths;
import invite.WeChatLoginTrack;

/** The login screen: log in with WeChat. */
@Route(path = RoutePaths.LOGIN_ACTIVITY)
public class LoginActivity extends BaseActivity implements IThirdLoginProvider.Callback {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public List initPresenter() {
        // There is no presenter; the login is driven directly by the provider and its callback.
        return null;
    }

    @Override
    public void initView() {
        findViewById(R.id.login_wechat).setOnClickListener(v -> {
            Router.getInstance().track(new WeChatLoginTrack(this));
            new ThirdLoginProviderImpl().login(this, SHARE_MEDIA.WEIXIN, this);
        });
    }

    @Override
    public void success() {
        finish();
    }

    @Override
    public void error(int code, String message) {
        ((TextView) findViewById(R.id.login_message)).setText(message);
        ToastUtils.show(message);
    }
}
