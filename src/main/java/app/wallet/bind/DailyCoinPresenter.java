/*
 * Fetches the daily withdraw coin data with dailyWithdrawGetCoin and forwards either the result
 * bean or the raw throwable to the view.
 */
package app.wallet.bind;

import com.ralrobex.wanplus_api.net.ApiHelper;

import app.core.mvp.BasePresenter;
import app.wallet.contract.DailyCoinContract.DailyCoinPresenterContract;
import app.wallet.contract.DailyCoinContract.DailyCoinViewContract;

public class DailyCoinPresenter extends BasePresenter<DailyCoinViewContract> implements DailyCoinPresenterContract {
    @Override
    public void loadDailyCoin() {
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().dailyWithdrawGetCoin(),
                withdrawGetCoinBean -> {
                    // The null check skips delivery when no view is set at the moment the response
                    // arrives, instead of throwing a NullPointerException.
                    if (view != null) {
                        view.getCoinSuccess(withdrawGetCoinBean);
                    }
                },
                throwable -> {
                    if (view != null) {
                        view.getCoinError(throwable);
                    }
                }));
    }
}
