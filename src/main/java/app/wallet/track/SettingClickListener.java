/*
 * Click handler for the wallet settings entry that reports a setting event first and then hands
 * the click to the fragment's own setting handler.
 */
package app.wallet.track;

import android.view.View;

import com.wanplus.module_wallet.ui.WalletFragment2;

public class SettingClickListener implements View.OnClickListener {

    public final WalletFragment2 fragment;

    public SettingClickListener(WalletFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The params object reads path from this listener's fragment field.
        WalletFragment2.getPresenter(fragment).report(new WalletSettingParams(this));
        WalletFragment2.onSettingClick(fragment,v);
    }
}
