/*
 * Pairs the withdraw presenter with its view. Loading the withdraw index or coin answers with a
 * bean or a Throwable. A withdraw by id and amount answers with that same amount and the result
 * bean, or with an error message.
 */
package app.wallet.contract;

import com.ralrobex.wanplus_api.bean.wallet.WithdrawBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawGetCoinBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawIndexBean;

public interface WithdrawContract {

    interface WithdrawPresenterContract {
        void bindWechat();

        void loadWithdrawIndex();

        void loadWithdrawCoin();

        void withdraw(String withdrawId, double money);
    }

    interface WithdrawViewContract {
        void onWithdrawIndex(WithdrawIndexBean bean);

        void onWithdrawIndexError(Throwable throwable);

        void getCoinSuccess(WithdrawGetCoinBean bean);

        void getCoinError(Throwable throwable);

        void onWithdrawSuccess(double money, WithdrawBean bean);

        void onWithdrawError(String message);
    }
}
