/*
 * Invite screen. initPresenter attaches the presenter, which BaseActivity detaches on destroy.
 * initView wires the code, QR code and share taps to tracking events and requests the invite info.
 * The reply replaces the held bean and fills the code, people and coin texts. The static accessors
 * let the invite helpers read this screen's views, bean and presenter and clear the share flag.
 */
package com.ralrobex.user.ui;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.user.R;
import com.ralrobex.user.presenter.InvitePresenter;
import com.ralrobex.wanplus_api.bean.InviteInfoBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.List;

import app.core.router.impl.Router;
import app.router.RoutePaths;
import invite.InviteCodeTrack;
import invite.InviteQrcodeTrack;
import invite.InviteShareResultListener;
import invite.InviteShareTrack;

/** The wallet's invite page: the user's invite code, the people invited, and sharing the invitation. */
@Route(path = RoutePaths.INVITE_FRIENDS_ACTIVITY)
public class InviteFriendsActivity extends BaseActivity implements InvitePresenter.View {
    private final InvitePresenter presenter = new InvitePresenter();
    /**
     * Starts as an empty bean so a tap before the info arrives reads this bean instead of a null
     * one.
     */
    private InviteInfoBean info = new InviteInfoBean();
    private TextView codeView;
    private boolean sharing;

    /** Sets whether a share is under way; a tap on share is ignored meanwhile. */
    public static void setSharing(InviteFriendsActivity activity, boolean sharing) {
        activity.sharing = sharing;
    }

    public static TextView getCodeView(InviteFriendsActivity activity) {
        return activity.codeView;
    }

    public static InviteInfoBean getInfo(InviteFriendsActivity activity) {
        return activity.info;
    }

    public static InvitePresenter getPresenter(InviteFriendsActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public List initPresenter() {
        // BaseActivity calls initPresenter before initView, so the view is attached before
        // loadInviteInfo runs.
        presenter.attachView(this);
        return Collections.singletonList(presenter);
    }

    @Override
    public void initView() {
        codeView = findViewById(R.id.invite_code);
        // info is read at tap time, so the code tracked comes from the latest bean.
        codeView.setOnClickListener(v -> Router.getInstance().track(new InviteCodeTrack(this, info.inviteCode)));
        findViewById(R.id.invite_qrcode).setOnClickListener(v -> Router.getInstance().track(new InviteQrcodeTrack(this)));
        findViewById(R.id.invite_share).setOnClickListener(v -> {
            if (!sharing) {
                Router.getInstance().track(new InviteShareTrack(this));
                // Set before sharing so taps while the share is open are ignored; only setSharing
                // clears it.
                sharing = true;
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(getString(R.string.invite_share_text, info.inviteCode))
                        .setCallback(new InviteShareResultListener(this)).share();
            }
        });
        presenter.loadInviteInfo();
    }

    @Override
    public void onInviteInfo(InviteInfoBean bean) {
        info = bean;
        // The reply replaces the whole bean, so later taps and the share text use it.
        codeView.setText(bean.inviteCode);
        ((TextView) findViewById(R.id.invite_people)).setText(getString(R.string.invite_people, bean.invitePeople));
        ((TextView) findViewById(R.id.invite_coin)).setText(getString(R.string.invite_coin, bean.getCoin));
    }
}
