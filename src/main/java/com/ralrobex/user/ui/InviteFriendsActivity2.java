/*
 * Cash invite screen. initView reads the tab titles, sets a tab adapter, links the tabs to the
 * pager, and wires the invite button and the four share buttons to a tracking event followed by a
 * share. It then starts the first button pulse and requests the invite info. The reply only
 * replaces the held bean, which the next share's text reads. Static accessors let the invite
 * helpers reach the tracker, button, fragments and titles, clear the share flag and continue the
 * pulse.
 */
package com.ralrobex.user.ui;

import android.animation.ObjectAnimator;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.user.R;
import com.ralrobex.user.presenter.InvitePresenter;
import com.ralrobex.wanplus_api.bean.InviteInfoBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.core.router.impl.Router;
import app.router.RoutePaths;
import invite.DelayedAnimatorListener;
import invite.InviteButtonTrack;
import invite.InviteQrcodeTabTrack;
import invite.InviteSharePf1Track;
import invite.InviteSharePf2Track;
import invite.InviteSharePf3Track;
import invite.InviteSharePf4Track;
import invite.InviteTabAdapter;
import invite.InviteTabSelectListener;
import invite.InviteTabShareListener;

/**
 * The cash invite page (path "cash_invite"): the "explain" and "profit" tabs, the invite button
 * (pulsing every two seconds) and sharing to four platforms.
 */
@Route(path = RoutePaths.CASH_INVITE_ACTIVITY)
public class InviteFriendsActivity2 extends BaseActivity implements InvitePresenter.View {
    /**
     * Every tracking event on this screen goes through this one tracker to the router.
     */
    private final Tracker tracker = new Tracker();
    private final InvitePresenter presenter = new InvitePresenter();
    private InviteInfoBean info = new InviteInfoBean();
    /**
     * Built once with the activity, in the tab order explain then profit, and exposed through
     * getFragments.
     */
    private final List<Fragment> fragments = Arrays.asList(new InviteExplainFragment(), new InviteProfitFragment());
    private String[] titles;
    private View inviteButton;
    private boolean sharing;
    /**
     * Pulses run so far; pulse hands its listener this count plus one.
     */
    private int pulses;

    /** The screen's tracker: it reports each map. */
    public static class Tracker {
        public void track(Map<String, String> map) {
            Router.getInstance().track(map);
        }
    }

    public static Tracker getTracker(InviteFriendsActivity2 activity) {
        return activity.tracker;
    }

    /** Sets whether a share is under way; share taps are ignored meanwhile. */
    public static void setSharing(InviteFriendsActivity2 activity, boolean sharing) {
        activity.sharing = sharing;
    }

    /** Takes back the count of pulses run, and runs the next. */
    public static void runNextPulse(InviteFriendsActivity2 activity, int pulses) {
        // Stores the handed count first, so the pulse started next passes on one more.
        activity.pulses = pulses;
        activity.pulse();
    }

    public static View getInviteButton(InviteFriendsActivity2 activity) {
        return activity.inviteButton;
    }

    public static List<Fragment> getFragments(InviteFriendsActivity2 activity) {
        return activity.fragments;
    }

    public static String[] getTitles(InviteFriendsActivity2 activity) {
        return activity.titles;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends2;
    }

    @Override
    public List initPresenter() {
        presenter.attachView(this);
        return Collections.singletonList(presenter);
    }

    @Override
    public void initView() {
        // Read before the adapter is set, so getTitles returns them rather than null from then on.
        titles = getResources().getStringArray(R.array.invite_tabs);
        ViewPager pager = findViewById(R.id.invite_pager);
        pager.setAdapter(new InviteTabAdapter(this, getSupportFragmentManager()));
        TabLayout tabs = findViewById(R.id.invite_tabs);
        tabs.setupWithViewPager(pager);
        // Added beside the listener that setupWithViewPager installs, so InviteTabSelectListener
        // also sees tab selections.
        tabs.addOnTabSelectedListener(new InviteTabSelectListener(this));
        inviteButton = findViewById(R.id.invite_button);
        inviteButton.setOnClickListener(v -> {
            tracker.track(new InviteButtonTrack(this));
            // The invite button and the first share button track different events but share to the
            // same platform.
            share(SHARE_MEDIA.WEIXIN);
        });
        findViewById(R.id.invite_qrcode_tab).setOnClickListener(v -> tracker.track(new InviteQrcodeTabTrack(this)));
        findViewById(R.id.invite_share_1).setOnClickListener(v -> {
            tracker.track(new InviteSharePf1Track(this));
            share(SHARE_MEDIA.WEIXIN);
        });
        findViewById(R.id.invite_share_2).setOnClickListener(v -> {
            tracker.track(new InviteSharePf2Track(this));
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        });
        findViewById(R.id.invite_share_3).setOnClickListener(v -> {
            tracker.track(new InviteSharePf3Track(this));
            share(SHARE_MEDIA.QQ);
        });
        findViewById(R.id.invite_share_4).setOnClickListener(v -> {
            tracker.track(new InviteSharePf4Track(this));
            share(SHARE_MEDIA.QZONE);
        });
        // Runs after inviteButton is found, since the animator targets it; the first pulse starts
        // with pulses at 0.
        pulse();
        presenter.loadInviteInfo();
    }

    @Override
    public void onInviteInfo(InviteInfoBean bean) {
        info = bean;
    }

    private void pulse() {
        // Stretches the button horizontally from 1 to 1.1 and back over 600 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(inviteButton, "scaleX", 1f, 1.1f, 1f).setDuration(600);
        // With pulses at 2, the listener is given 3.
        animator.addListener(new DelayedAnimatorListener(this, pulses + 1));
        animator.start();
    }

    private void share(SHARE_MEDIA platform) {
        // A tap while the flag is set does nothing here, though the caller has already sent its
        // tracking event.
        if (!sharing) {
            sharing = true;
            // The text uses the latest inviteCode, or the empty bean's value if the info has not
            // arrived yet.
            new ShareAction(this).setPlatform(platform).withText(getString(R.string.invite_share_text, info.inviteCode))
                    .setCallback(new InviteTabShareListener(this)).share();
        }
    }
}
