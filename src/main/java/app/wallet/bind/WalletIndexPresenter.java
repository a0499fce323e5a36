/*
 * Loads wallet data from one of two endpoints and starts third-party authorization for binding.
 * loadWalletIndex and loadWalletDetail differ only in the request (walletIndex or walletIndex1),
 * and both deliver the same bean type to onWalletIndexLoaded. thirdBind hands authorization to
 * UMShareAPI with a WechatAuthListener, which posts the bind and then calls loadWalletDetail back
 * on this presenter.
 */
package app.wallet.bind;

import android.app.Activity;

import com.ralrobex.wanplus_api.net.ApiHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.mvp.BasePresenter;
import app.core.mvp.PageManager;
import app.core.util.AppContext;
import app.wallet.contract.WalletIndexContract.WalletIndexPresenterContract;
import app.wallet.contract.WalletIndexContract.WalletIndexViewContract;

public class WalletIndexPresenter extends BasePresenter<WalletIndexViewContract> implements WalletIndexPresenterContract {
    @Override
    public void loadWalletIndex() {

        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().walletIndex(),
                walletIndexBean -> view.onWalletIndexLoaded(walletIndexBean),
                throwable -> view.onWalletIndexError(throwable.getMessage())));
    }

    @Override
    public void loadWalletDetail() {
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().walletIndex1(),
                walletIndexBean -> view.onWalletIndexLoaded(walletIndexBean),
                throwable -> view.onWalletIndexError(throwable.getMessage())));
    }

    @Override
    public void thirdBind(String type) {
        // The type argument is not read here. The platform is fixed to SHARE_MEDIA.WEIXIN, and the
        // activity is taken from PageManager's current page rather than passed in.
        Activity activity = PageManager.getCurrent().getActivity();
        UMShareAPI.get(AppContext.getContext()).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new WechatAuthListener(this));
    }
}
