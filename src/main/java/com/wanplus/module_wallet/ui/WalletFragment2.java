/*
 * Builds the wallet's mine page on top of BaseWalletFragment. addSlots adds the history, setting,
 * withdraw and bind-WeChat slots, then requests the page's express and interstitial ads. Both ad
 * requests are kept in one CompositeDisposable, which is cleared when the view goes. Each wallet
 * index load rebuilds three operation slots from the first three entries of activeAdList,
 * reporting each one as shown at once and as tapped on click. Setting clicks go through
 * SettingClickListener, and an untagged item opens the settings page for this page's path.
 */
package com.wanplus.module_wallet.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrobex.wanplus_api.bean.WalletIndexBean;
import com.wanplus.module_wallet.R;

import java.util.Map;
import java.util.function.BiFunction;

import app.router.PageRouter;
import app.router.RoutePaths;
import app.wallet.track.HistoryClickListener;
import app.wallet.track.OperationsFirstActionParams;
import app.wallet.track.OperationsFirstTrackParams;
import app.wallet.track.OperationsSecondActionParams;
import app.wallet.track.OperationsSecondTrackParams;
import app.wallet.track.OperationsThirdActionParams;
import app.wallet.track.OperationsThirdTrackParams;
import app.wallet.track.SettingClickListener;
import app.wallet.track.SettingLinkRouter;
import app.wallet.track.WalletAdCallback;
import app.wallet.track.WalletShowCallback;
import app.wallet.track.WithdrawalTrackParams;
import common.router.AdManager;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The mine page (RoutePaths.MINE_FRAGMENT): operation slots, the setting list, the WeChat bind and
 * page ads.
 */
public class WalletFragment2 extends BaseWalletFragment {
    /**
     * Scene ids handed to AdManager, which sends them as sceneId when it fetches each ad's
     * configuration.
     */
    public static final String SCENE_EXPRESS = "wallet_express";
    public static final String SCENE_INTERSTITIAL = "wallet_interstitial";
    /**
     * Holds the two configuration requests made in addSlots; clear disposes them and leaves the
     * container usable for later additions.
     */
    private final CompositeDisposable ads = new CompositeDisposable();

    /**
     * Static entry so code outside the class can reach the private openSettingItem for a given
     * fragment.
     */
    public static void onSettingClick(WalletFragment2 fragment, View view) {
        fragment.openSettingItem(view);
    }

    @Override
    public String getPath() {
        return "mine";
    }

    /**
     * getView() is dereferenced for the ad container, so this must run once the fragment's view
     * exists; the slots are added before the ads are requested.
     */
    @Override
    protected void addSlots() {
        slot("History", new HistoryClickListener(this));
        slot("Setting", new SettingClickListener(this));
        slot("Withdraw", v -> {
            presenter.report(new WithdrawalTrackParams(this));
            PageRouter.open(getActivity(), RoutePaths.WITHDRAW_ACTIVITY);
        });
        slot("Bind WeChat", v -> presenter.thirdBind("1"));
        ViewGroup adContainer = getView().findViewById(R.id.wallet_ad);
        // The returned Disposables are kept so that onDestroyView can cancel configuration answers
        // that have not arrived yet.
        ads.add(AdManager.showExpress(SCENE_EXPRESS, getActivity(), adContainer, new WalletShowCallback(this)));
        ads.add(AdManager.showScene(SCENE_INTERSTITIAL, getActivity(), new WalletAdCallback(this)));
    }

    /** The page's ads still waiting for their configuration load nothing once the page is gone. */
    @Override
    public void onDestroyView() {
        // Cleared before super, so a disposed configuration request runs no callback and no ad is
        // shown or reported for a page already left.
        ads.clear();
        super.onDestroyView();
    }

    private void openSettingItem(View view) {
        // super is named explicitly, so a tagged item skips the override below, which goes through
        // SettingClickListener, and gets the base handling directly.
        if (view.getTag() == null) {
            PageRouter.openSetting(getPath());
        } else {
            super.onSettingItem(view);
        }
    }

    /** A setting item is reported as the setting slot, then opened. */
    @Override
    protected void onSettingItem(View view) {
        new SettingClickListener(this).onClick(view);
    }

    @Override
    public void onWalletIndexLoaded(WalletIndexBean bean) {
        super.onWalletIndexLoaded(bean);
        LinearLayout operations = getView().findViewById(R.id.wallet_operations);
        // Drops the slots of an earlier load so that reloading does not stack them.
        operations.removeAllViews();
        // Indexes 0 to 2 are read, so activeAdList needs at least three entries or get throws
        // IndexOutOfBoundsException; each index has its own pair of parameter builders.
        operation(operations, bean, 0, OperationsFirstActionParams::new, OperationsFirstTrackParams::new);
        operation(operations, bean, 1, OperationsSecondActionParams::new, OperationsSecondTrackParams::new);
        operation(operations, bean, 2, OperationsThirdActionParams::new, OperationsThirdTrackParams::new);
    }

    /** An operation slot: reported when it shows and when it is tapped, which opens its link. */
    private void operation(LinearLayout operations, WalletIndexBean bean, int index,
                           BiFunction<WalletFragment2, WalletIndexBean, Map<String, String>> shown,
                           BiFunction<WalletFragment2, WalletIndexBean, Map<String, String>> tapped) {
        WalletIndexBean.ActiveAd ad = bean.activeAdList.get(index);
        // The item carries the ad id as title and the fixed slot "Operations" into
        // openSettingLink, together with the ad's url.
        WalletIndexBean.SettingList item = new WalletIndexBean.SettingList();
        item.title = ad.adId;
        item.slotId = "Operations";
        slot(operations, ad.adId, v -> {
            presenter.report(tapped.apply(this, bean));
            SettingLinkRouter.openSettingLink(ad.url, item);
        });
        // Reported as shown as soon as the slot is added, on every index load.
        presenter.report(shown.apply(this, bean));
    }
}
