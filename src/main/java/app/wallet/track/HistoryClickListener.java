/*
 * Click handler for the wallet screen's history entry: it opens the withdraw web page and then
 * reports a withdraw-record tracking event.
 */
package app.wallet.track;

import android.view.View;

import com.wanplus.module_wallet.ui.WalletFragment2;

import app.router.PageRouter;
import app.web.WebUrls;

public class HistoryClickListener implements View.OnClickListener {

    public final WalletFragment2 fragment;

    public HistoryClickListener(WalletFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PageRouter.openWebPage(WebUrls.withdrawUrl(), "history", fragment.getPath());
        // The params object reads path back through this listener's fragment field.
        WalletFragment2.getPresenter(fragment).report(new WithdrawRecordTrackParams(this));
    }
}
