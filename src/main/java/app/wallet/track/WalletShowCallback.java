/*
 * Ad listener for the wallet fragment's shown ads; all five callbacks forward this object to a
 * static default.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WalletFragment2;

import app.ad.listener.AdListener;
import app.ad.listener.AdLoadListener;
import app.ad.listener.AdShowListener;

public class WalletShowCallback implements AdListener {
    public final WalletFragment2 fragment;

    public WalletShowCallback(WalletFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The four load-cycle events go to AdLoadListener's defaults.
     */
    @Override
    public void onLoaded() {
        AdLoadListener.defaultOnLoaded(this);
    }

    @Override
    public void onSuccess() {
        AdLoadListener.defaultOnSuccess(this);
    }

    @Override
    public void onError() {
        AdLoadListener.defaultOnError(this);
    }

    @Override
    public void onClose() {
        AdLoadListener.defaultOnClose(this);
    }

    /**
     * onShow is the only callback handled by AdShowListener's default.
     */
    @Override
    public void onShow() {
        AdShowListener.defaultOnShow(this);
    }
}
