/*
 * Binds WeChat for withdrawal in one of two ways. The authorise button shows a LoadingDialog and
 * asks UMShareAPI for the WeChat profile with a WBindAuthListener. The static setters store the
 * union id, open id, token, nickname and avatar, and bind(activity, name) sends them with the name
 * to AccountBindPresenter.bindWithInfo. The save-name button sends only the typed name through
 * bindSimple. Either result returns to onBindSuccess, which toasts and closes, or to onBindError,
 * which toasts the message.
 */
package com.wanplus.module_wallet.ui;

import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.lib_base.widget.LoadingDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wanplus.module_wallet.R;

import java.util.Collections;
import java.util.List;

import app.core.util.ToastUtils;
import app.router.RoutePaths;
import app.wallet.bind.AccountBindPresenter;
import app.wallet.contract.BindContract.BindViewContract;
import app.wallet.track.WBindAuthListener;

/** Binds WeChat: a name, then the authorised WeChat profile; or saves the name alone. */
@Route(path = RoutePaths.WITHDRAW_BIND_WECHAT_ACTIVITY)
public class WBindActivity extends BaseActivity implements BindViewContract {
    private final AccountBindPresenter presenter = new AccountBindPresenter();
    private EditText nameInput;
    /**
     * The profile fields start empty, so a bind called before any setter sends empty strings
     * rather than null.
     */
    private String unionId = "";
    private String avatar = "";
    private String accessToken = "";
    private String nickname = "";
    private String openId = "";

    public static void setUnionId(WBindActivity activity, String unionId) {
        activity.unionId = unionId;
    }

    public static void setAvatar(WBindActivity activity, String avatar) {
        activity.avatar = avatar;
    }

    public static void setAccessToken(WBindActivity activity, String accessToken) {
        activity.accessToken = accessToken;
    }

    public static void setNickname(WBindActivity activity, String nickname) {
        activity.nickname = nickname;
    }

    public static void setOpenId(WBindActivity activity, String openId) {
        activity.openId = openId;
    }

    /**
     * Reads the field when called, so it returns whatever is typed at the moment the name is sent.
     */
    public static String getName(WBindActivity activity) {
        return activity.nameInput.getText().toString();
    }

    /**
     * Sends the name together with whatever the setters have stored so far.
     */
    public static void bind(WBindActivity activity, String name) {
        activity.presenter.bindWithInfo(name, activity.accessToken, activity.unionId, activity.nickname,
                activity.avatar, activity.openId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wbind;
    }

    @Override
    public List initPresenter() {
        // Attached here and returned as the one-item list that initPresenter must supply.
        presenter.attachView(this);
        return Collections.singletonList(presenter);
    }

    @Override
    public void initView() {
        nameInput = findViewById(R.id.wbind_name);
        findViewById(R.id.wbind_authorize).setOnClickListener(v -> {
            LoadingDialog.show(getSupportFragmentManager());
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new WBindAuthListener(this));
        });
        // Sends the typed name alone, without any of the WeChat profile fields.
        findViewById(R.id.wbind_save_name).setOnClickListener(v -> presenter.bindSimple(getName(this)));
    }

    @Override
    public void onBindSuccess() {
        ToastUtils.show(getString(R.string.bind_success));
        finish();
    }

    @Override
    public void onBindError(String message) {
        ToastUtils.show(message);
    }
}
