/*
 * Requests the mall redirect data and shows it, or the error message, on the view, with one
 * boolean flag keeping at most one request in flight.
 */
package app.wallet.bind;

import com.ralrobex.wanplus_api.net.ApiHelper;

import app.core.mvp.BasePresenter;
import app.wallet.contract.MallRedirectContract.MallRedirectPresenterContract;
import app.wallet.contract.MallRedirectContract.MallRedirectViewContract;

public class MallRedirectPresenter extends BasePresenter<MallRedirectViewContract> implements MallRedirectPresenterContract {
    // guards against a second request while one is in flight
    public boolean loading;

    @Override
    public void loadMallRedirect() {
        if (loading) {
            return;
        }
        // The flag is set before subscribing, so a call made while the request runs returns at the
        // check above. Each callback clears it afterwards, so a later call can send again.
        loading = true;
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().mallRedirect(),
                mallRedirectBean -> {
                    view.showMallRedirect(mallRedirectBean);
                    loading = false;
                },
                throwable -> {
                    view.showMallRedirectError(throwable.getMessage());
                    loading = false;
                }));
    }
}
