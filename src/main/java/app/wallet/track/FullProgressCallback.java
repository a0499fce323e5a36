/*
 * Ad listener for the full-progress dialog screen that adds no behaviour of its own: each of its
 * seven callbacks hands this object to a static default on AdLoadListener or
 * AdInteractionListener.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.FullProgressDialogActivity;

import app.ad.listener.AdInteractionListener;
import app.ad.listener.AdLoadListener;
import app.ad.listener.InteractiveAdListener;

public class FullProgressCallback implements InteractiveAdListener {
    public final FullProgressDialogActivity activity;

    public FullProgressCallback(FullProgressDialogActivity activity) {
        this.activity = activity;
    }

    /**
     * The four load-cycle callbacks (loaded, success, error, close) go to AdLoadListener's
     * defaults.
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
     * The three interaction callbacks (complete, progress, touch) go to AdInteractionListener's
     * defaults and pass their arguments through unchanged.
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
