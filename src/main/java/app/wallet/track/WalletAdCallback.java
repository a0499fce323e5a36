/*
 * Ad listener for the wallet fragment that only forwards: each of its seven callbacks passes this
 * object to a static default on AdLoadListener or AdInteractionListener.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WalletFragment2;

import app.ad.listener.AdInteractionListener;
import app.ad.listener.AdLoadListener;
import app.ad.listener.InteractiveAdListener;

public class WalletAdCallback implements InteractiveAdListener {
    public final WalletFragment2 fragment;

    public WalletAdCallback(WalletFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The four load-cycle callbacks use AdLoadListener's defaults.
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
     * The three interaction callbacks use AdInteractionListener's defaults and pass their
     * arguments unchanged.
     */
    @Override
    public void onComplete() {
        AdInteractionListener.defaultOnComplete(this);
    }

    @Override
    public void onProgress(boolean b, long l) {
        AdInteractionListener.defaultOnProgress(this, b, l);
    }

    @Override
    public void isTouch(String s) {
        AdInteractionListener.defaultIsTouch(this, s);
    }

}
