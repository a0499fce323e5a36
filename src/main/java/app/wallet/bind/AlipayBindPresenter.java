/*
 * Binds a payout account by name and account. bindAlipay puts both into a fresh map, posts it
 * through ApiHelper's aBind request, and either tells the view of success or passes it the error
 * message; addDisposable ties the subscription to the presenter.
 */
package app.wallet.bind;

import com.ralrobex.wanplus_api.net.ApiHelper;

import java.util.HashMap;
import java.util.Map;

import app.core.mvp.BasePresenter;
import app.wallet.contract.WalletBindContract.WalletBindPresenterContract;
import app.wallet.contract.WalletBindContract.WalletBindViewContract;

public class AlipayBindPresenter extends BasePresenter<WalletBindViewContract> implements WalletBindPresenterContract {
    @Override
    public void bindAlipay(String name, String account) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("account", account);
        // On success the response body is ignored; the view only learns that the call completed.
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().aBind(ApiHelper.getText(map)),
                baseBean -> view.onAlipayBindSuccess(),
                throwable -> view.onAlipayBindError(throwable.getMessage())));

    }
}
