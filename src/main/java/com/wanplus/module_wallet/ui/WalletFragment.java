/*
 * The main wallet page's slots on top of BaseWalletFragment. Each slot reports its own tracking
 * event through the presenter, and "Invite" and "Withdraw" then open the invite and withdraw
 * screens. "Bind WeChat" instead asks UMShareAPI for the WeChat profile and hands the result to a
 * ThirdBindListener built on this fragment. Loading and showing the wallet itself is left to the
 * base class.
 */
package com.wanplus.module_wallet.ui;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.router.PageRouter;
import app.router.RoutePaths;
import app.wallet.track.AppraiseTrackParams;
import app.wallet.track.HistoryTrackParams;
import app.wallet.track.InviteTrackParams;
import app.wallet.track.QaTrackParams;
import app.wallet.track.RankTrackParams;
import app.wallet.track.SettingTrackParams;
import app.wallet.track.ThirdBindListener;
import app.wallet.track.WalletCashPickTrackParams;
import app.wallet.track.WalletCashTrackParams;
import app.wallet.track.WalletCoinTrackParams;
import app.wallet.track.WalletExchangeTrackParams;
import app.wallet.track.WalletProfileTrackParams;
import app.wallet.track.WithdrawCashTrackParams;

/** The wallet page (RoutePaths.WALLET_FRAGMENT). */
public class WalletFragment extends BaseWalletFragment {

    @Override
    public String getPath() {
        // getPath names this page "wallet"; the shopping page returns "mine".
        return "wallet";
    }

    @Override
    protected void addSlots() {
        // The slots appear in the row in the order they are added here, each as a new Button.
        slot("Appraise", v -> presenter.report(new AppraiseTrackParams(this)));
        slot("History", v -> presenter.report(new HistoryTrackParams(this)));
        // The event is reported before routing, so it is sent even though the screen then changes.
        slot("Invite", v -> {
            presenter.report(new InviteTrackParams(this));
            PageRouter.open(getActivity(), RoutePaths.INVITE_FRIENDS_ACTIVITY);
        });
        slot("Profile", v -> presenter.report(new WalletProfileTrackParams(this)));
        slot("Q&A", v -> presenter.report(new QaTrackParams(this)));
        slot("Rank", v -> presenter.report(new RankTrackParams(this)));
        slot("Setting", v -> presenter.report(new SettingTrackParams(this)));
        slot("Cash", v -> presenter.report(new WalletCashTrackParams(this)));
        slot("Coin", v -> presenter.report(new WalletCoinTrackParams(this)));
        slot("Exchange", v -> presenter.report(new WalletExchangeTrackParams(this)));
        slot("Withdraw", v -> {
            presenter.report(new WithdrawCashTrackParams(this));
            PageRouter.open(getActivity(), RoutePaths.WITHDRAW_ACTIVITY);
        });
        slot("Pick cash", v -> presenter.report(new WalletCashPickTrackParams(this)));
        // The WeChat profile request is made against the host activity, with the result going to
        // the listener.
        slot("Bind WeChat", v -> UMShareAPI.get(getActivity())
                .getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new ThirdBindListener(this)));
    }
}
