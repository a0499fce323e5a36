/*
 * Drives the withdraw page. It loads the withdraw index and the coin data, submits a withdrawal,
 * and starts WeChat authorization. The authorization listener, WithdrawWechatAuthListener, posts
 * the bind and then calls loadWithdrawIndex here again. Each request is registered with
 * addDisposable, and each callback checks view for null before delivering.
 */
package app.wallet.bind;

import android.app.Activity;

import com.ralrobex.wanplus_api.net.ApiHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.core.mvp.BasePresenter;
import app.core.mvp.PageManager;
import app.core.util.AppContext;
import app.wallet.contract.WithdrawContract.WithdrawPresenterContract;
import app.wallet.contract.WithdrawContract.WithdrawViewContract;

public class WithdrawPresenter extends BasePresenter<WithdrawViewContract> implements WithdrawPresenterContract {

    @Override
    public void bindWechat() {
        // Authorization is started from the activity of PageManager's current page. The result
        // arrives later on the listener, not through this method.
        Activity activity = PageManager.getCurrent().getActivity();
        UMShareAPI.get(AppContext.getContext())
                .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new WithdrawWechatAuthListener(this));
    }

    @Override
    public void loadWithdrawIndex() {
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().dailyWithdrawIndex(),
                withdrawIndexBean -> {
                    if (view != null) {
                        view.onWithdrawIndex(withdrawIndexBean);
                    }
                },
                throwable -> {
                    if (view != null) {
                        view.onWithdrawIndexError(throwable);
                    }
                }));
    }

    @Override
    public void loadWithdrawCoin() {
        // Uses the same request and view calls as DailyCoinPresenter.loadDailyCoin, but on this
        // page's view contract.
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().dailyWithdrawGetCoin(),
                withdrawGetCoinBean -> {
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

    @Override
    public void withdraw(String withdrawId, double money) {
        // WithdrawParams puts withdrawId under "id" and money under "money"; for example,
        // withdraw("7", 0.3) sends id "7" and money 0.3.
        Map<String, Object> map = new WithdrawParams(this, withdrawId, money);
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().withdraw(ApiHelper.getText(map)),
                withdrawBean -> {
                    if (view != null) {
                        // The callback captures money from the call and passes the requested
                        // amount back alongside the response, so the view does not need to keep
                        // it.
                        view.onWithdrawSuccess(money, withdrawBean);
                    }
                },
                throwable -> {
                    // The stack trace is printed inside the check, so with no view set the error
                    // is dropped without printing anything.
                    if (view != null) {
                        throwable.printStackTrace();
                        view.onWithdrawError(throwable.getMessage());
                    }
                }));
    }
}
