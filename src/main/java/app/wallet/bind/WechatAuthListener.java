/*
 * Handles the result of the authorization started by WalletIndexPresenter.thirdBind. On completion
 * it reads the user fields from the returned map and posts them as a wBind request through
 * WechatBindParams. On success it shows a toast and asks the presenter to reload wallet detail; on
 * failure it prints the error and toasts the message. Cancel and error only defer to
 * BaseAuthListener.
 */
package app.wallet.bind;

import com.ralrobex.wanplus_api.net.ApiHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.core.share.BaseAuthListener;
import app.core.util.Logger;
import app.core.util.ToastUtils;

public class WechatAuthListener extends BaseAuthListener {

    private final WalletIndexPresenter presenter;

    public WechatAuthListener(WalletIndexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        super.onCancel(share_media, i);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        super.onComplete(share_media, i, map);
        Logger.log("授权成功");
        // A key missing from the authorization map gives null, and that null is passed into the
        // request map unchanged. The uid value goes out as unionId.
        String unionId = map.get("uid");
        String avatar = map.get("iconurl");
        String token = map.get("accessToken");
        String nickname = map.get("name");
        String openId = map.get("openid");
        // WechatBindParams fixes name to an empty string, so only the authorization fields
        // identify the user in this request.
        ApiHelper.toSubscribe(ApiHelper.getRequest().wBind(ApiHelper.getText(new WechatBindParams(this, token, unionId, nickname, avatar, openId))),
                baseBean -> {
                    ToastUtils.show("绑定成功");
                    presenter.loadWalletDetail();
                },
                throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.show(throwable.getMessage());
                });
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        super.onError(share_media, i, throwable);
    }
}
