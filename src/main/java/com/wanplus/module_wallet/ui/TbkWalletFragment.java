/*
 * Wallet page that adds shopping slots to BaseWalletFragment. Most slots only report a tracking
 * event through the presenter. "Log in" also opens the login screen, "Bind WeChat" asks UMShareAPI
 * for the WeChat profile with a WalletWechatAuthListener, and "All orders" requests the mall
 * redirect. The redirect comes back in showMallRedirect, which opens its url as a web page, or in
 * showMallRedirectError, which toasts the message.
 */
package com.wanplus.module_wallet.ui;

import android.os.Bundle;
import android.view.View;

import com.ralrobex.wanplus_api.bean.MallRedirectBean;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.util.ToastUtils;
import app.router.PageRouter;
import app.router.RoutePaths;
import app.wallet.bind.MallRedirectPresenter;
import app.wallet.contract.MallRedirectContract.MallRedirectViewContract;
import app.wallet.track.AllOrdersTrackParams;
import app.wallet.track.CashPickTrackParams;
import app.wallet.track.CashTrackParams;
import app.wallet.track.CoinTrackParams;
import app.wallet.track.ExchangeCoinTrackParams;
import app.wallet.track.Get5000CoinsTrackParams;
import app.wallet.track.LoginPromptTrackParams;
import app.wallet.track.MineCardTrackParams;
import app.wallet.track.ProfileTrackParams;
import app.wallet.track.WaitCoinsTrackParams;
import app.wallet.track.WaitReceiptTrackParams;
import app.wallet.track.WalletWechatAuthListener;

/** The shopping wallet page (RoutePaths.TBK_WALLET_FRAGMENT); "All orders" opens the mall. */
public class TbkWalletFragment extends BaseWalletFragment implements MallRedirectViewContract {
    private final MallRedirectPresenter mallRedirect = new MallRedirectPresenter();

    @Override
    public String getPath() {
        return "mine";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // mallRedirect is attached before super.onViewCreated calls addSlots, so it has a view
        // before any slot can be tapped.
        mallRedirect.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detached before the base class disposes its reload subscription and detaches its own
        // presenter.
        mallRedirect.detachView();
        super.onDestroyView();
    }

    @Override
    protected void addSlots() {
        // The tap reports first, then asks for the redirect; nothing opens until the answer
        // arrives in showMallRedirect.
        slot("All orders", v -> {
            presenter.report(new AllOrdersTrackParams(this));
            mallRedirect.loadMallRedirect();
        });
        slot("Get 5000 coins", v -> presenter.report(new Get5000CoinsTrackParams(this)));
        slot("Log in", v -> {
            presenter.report(new LoginPromptTrackParams(this));
            PageRouter.open(getActivity(), RoutePaths.LOGIN_ACTIVITY);
        });
        slot("Card", v -> presenter.report(new MineCardTrackParams(this)));
        slot("Waiting for coins", v -> presenter.report(new WaitCoinsTrackParams(this)));
        slot("Waiting for receipt", v -> presenter.report(new WaitReceiptTrackParams(this)));
        slot("Profile", v -> presenter.report(new ProfileTrackParams(this)));
        slot("Cash", v -> presenter.report(new CashTrackParams(this)));
        slot("Coin", v -> presenter.report(new CoinTrackParams(this)));
        slot("Exchange", v -> presenter.report(new ExchangeCoinTrackParams(this)));
        slot("Pick cash", v -> presenter.report(new CashPickTrackParams(this)));
        // The authorisation result goes to a WalletWechatAuthListener built on this fragment.
        slot("Bind WeChat", v -> UMShareAPI.get(getActivity())
                .getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new WalletWechatAuthListener(this)));
    }

    @Override
    public void showMallRedirect(MallRedirectBean bean) {
        PageRouter.openWebPage(bean.url, "", "");
    }

    @Override
    public void showMallRedirectError(String message) {
        ToastUtils.show(message);
    }
}
