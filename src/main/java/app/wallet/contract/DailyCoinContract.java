/*
 * A presenter that loads the daily coin, and the view that gets the coin bean or the failure.
 */
package app.wallet.contract;

import com.ralrobex.wanplus_api.bean.wallet.WithdrawGetCoinBean;

public interface DailyCoinContract {

    interface DailyCoinPresenterContract {
        void loadDailyCoin();
    }

    interface DailyCoinViewContract {
        void getCoinSuccess(WithdrawGetCoinBean bean);

        void getCoinError(Throwable throwable);
    }
}
