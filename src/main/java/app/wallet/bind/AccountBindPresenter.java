/*
 * Sends the account bind request in two forms that share one private path. bindSimple and
 * bindWithInfo only choose the update flag and which fields are filled. submitBind then builds the
 * params map, posts it through ApiHelper's wBind request and reports the outcome to the view. The
 * subscription goes through addDisposable, so BasePresenter holds it.
 */
package app.wallet.bind;

import com.ralrobex.wanplus_api.net.ApiHelper;

import java.util.Map;

import app.core.mvp.BasePresenter;
import app.wallet.contract.BindContract.BindPresenterContract;
import app.wallet.contract.BindContract.BindViewContract;

public class AccountBindPresenter extends BasePresenter<BindViewContract> implements BindPresenterContract {
    @Override
    public void bindSimple(String name) {
        // Sends flag "1" with an empty string for every third-party field, whereas bindWithInfo
        // sends "0" with the given values.
        submitBind("1", name, "", "", "", "", "");
    }

    @Override
    public void bindWithInfo(String name, String token, String unionId, String nickname, String avatar, String openId) {
        submitBind("0", name, token, unionId, nickname, avatar, openId);
    }


    private void submitBind(String updateName, String name, String token, String unionId, String nickname, String avatar, String openId) {
        Map<String, Object> map = new AccountBindParams(this, updateName, name, token, unionId, nickname, avatar, openId);
        // Only the throwable's message reaches the view, so a failure whose message is null passes
        // null to onBindError.
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().wBind(ApiHelper.getText(map)),
                baseBean -> view.onBindSuccess(),
                throwable -> view.onBindError(throwable.getMessage())));
    }
}
