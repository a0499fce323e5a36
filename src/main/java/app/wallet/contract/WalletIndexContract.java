/*
 * Wallet index presenter: loads the index and detail and binds a third party by type; its view
 * gets the index bean or an error message.
 */
package app.wallet.contract;

import com.ralrobex.wanplus_api.bean.WalletIndexBean;

public interface WalletIndexContract {

    interface WalletIndexPresenterContract {
        void loadWalletIndex();

        void loadWalletDetail();

        void thirdBind(String type);
    }

    interface WalletIndexViewContract {
        void onWalletIndexLoaded(WalletIndexBean bean);

        void onWalletIndexError(String message);
    }
}
