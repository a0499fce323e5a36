/*
 * Completes a third-party bind started from TbkWalletFragment. On completion it reads the profile
 * from the authorization map, encodes platform and gender as numeric strings, and posts them
 * through WalletThirdBindParams to thirdBind. On success it posts "translate_wallet_ui" on RxBus
 * and asks the routed login info provider, if there is one, to refresh. On failure it toasts the
 * error and removes that platform's authorization. Cancel and error only defer to
 * BaseAuthListener.
 */
package app.wallet.track;

import android.text.TextUtils;

import com.ralrobex.lib_common.rxbus.RxBus;
import com.ralrobex.wanplus_api.net.ApiHelper;
import com.provider.lib_provider.login.LoginInfoProvider;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wanplus.module_wallet.ui.TbkWalletFragment;

import java.util.Map;

import app.core.router.impl.Router;
import app.core.share.BaseAuthListener;
import app.core.util.Logger;
import app.core.util.ToastUtils;

public class WalletWechatAuthListener extends BaseAuthListener {

    public final TbkWalletFragment fragment;

    public WalletWechatAuthListener(TbkWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        super.onCancel(share_media, i);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        super.onComplete(share_media, i, map);
        Logger.log("授权成功");
        String unionId = map.get("uid");
        String token = map.get("accessToken");
        String nickname = map.get("name");
        // SHARE_MEDIA.WEIXIN gives "1" and any other platform gives "2", so every platform other
        // than WEIXIN shares one code.
        String platform = (share_media == SHARE_MEDIA.WEIXIN ? "1" : "2");
        String avatar = map.get("iconurl");
        String gender = map.get("gender");
        // gender: empty -> "0", male -> "1", anything else -> "2"
        String sex = "0";
        if (!TextUtils.isEmpty(gender)) {
            sex = "男".equals(gender) ? "1" : "2";
        }
        // The failure path captures the same share_media, so the authorization it deletes is the
        // one that just completed.
        ApiHelper.toSubscribe(ApiHelper.getRequest().thirdBind(ApiHelper.getText(new WalletThirdBindParams(this, token, unionId, nickname, platform, avatar, sex))),
                baseBean -> {
                    // The event is posted with a null object, so listeners can tell what happened
                    // only from the tag.
                    RxBus.getDefault().post("translate_wallet_ui", null);
                    LoginInfoProvider loginInfoProvider = Router.getLoginInfoProvider();
                    // Router may return no provider, in which case the login info is not
                    // refreshed.
                    if (loginInfoProvider != null) {
                        loginInfoProvider.updateLoginInfo("0");
                    }
                },
                throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.show(throwable.getMessage());
                    // On failure, the used platform's authorization is deleted, but only while the
                    // fragment is still attached to an activity.
                    if (fragment.getActivity() != null) {
                        UMShareAPI.get(fragment.getActivity()).deleteOauth(fragment.getActivity(), share_media, null);
                    }
                });
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        super.onError(share_media, i, throwable);
    }
}
