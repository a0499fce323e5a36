/*
 * Ad listener for the withdraw page; every callback forwards this object unchanged to a static
 * default.
 */
package app.wallet.track;

import com.wanplus.module_wallet.ui.WithdrawActivity;

import app.ad.listener.AdListener;
import app.ad.listener.AdLoadListener;
import app.ad.listener.AdShowListener;

/**
 * 提现页广告回调
 */
public class WithdrawPageCallback implements AdListener {

    public final WithdrawActivity activity;

    public WithdrawPageCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * onLoaded, onSuccess, onError and onClose use AdLoadListener's defaults.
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
     * Only onShow goes to AdShowListener's default.
     */
    @Override
    public void onShow() {
        AdShowListener.defaultOnShow(this);
    }
}
