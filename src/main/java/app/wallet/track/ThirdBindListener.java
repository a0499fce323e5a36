/*
 * Completes a third-party authorization by sending the returned profile to the server's third-bind
 * request. On success it sets the login provider's bind state and posts translate_wallet_ui on the
 * RxBus. On failure it logs the error and removes the platform's stored authorization. The cancel
 * and error callbacks only defer to BaseAuthListener.
 */
package app.wallet.track;

import android.text.TextUtils;

import com.ralrobex.lib_common.rxbus.RxBus;
import com.ralrobex.wanplus_api.net.ApiHelper;
import com.provider.lib_provider.login.LoginInfoProvider;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wanplus.module_wallet.ui.WalletFragment;

import app.core.router.impl.Router;
import app.core.share.BaseAuthListener;
import app.core.util.Logger;
import app.util.ErrorLog;

import java.util.Map;

public class ThirdBindListener extends BaseAuthListener {
    public final WalletFragment fragment;

    public ThirdBindListener(WalletFragment fragment) {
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
        String name = map.get("name");
        // platform is "1" for WEIXIN and "2" for every other SHARE_MEDIA value.
        String platform = "1";
        boolean wechat = share_media == SHARE_MEDIA.WEIXIN;
        if (!wechat) {
            platform = "2";
        }
        String avatar = map.get("iconurl");
        String gender = map.get("gender");
        String sex;
        // sex is "0" when gender is missing or empty, "1" when it equals 男 exactly, and "2" for
        // any other text, so a differently spelled label also maps to "2".
        if (TextUtils.isEmpty(gender)) {
            sex = "0";
        } else {
            sex = "男".equals(gender) ? "1" : "2";
        }
        // Arguments go to WalletSexThirdBindParams in the order token, unionId, name, platform,
        // avatar, sex.
        ApiHelper.toSubscribe(ApiHelper.getRequest().thirdBind(ApiHelper.getText(new WalletSexThirdBindParams(this, token, unionId, name, platform, avatar, sex))), data -> {
            LoginInfoProvider iProvider = Router.getLoginInfoProvider();
            if (iProvider != null) {
                // Without a login provider the bind state is left unchanged, but the UI event is
                // still posted.
                iProvider.setBindState("0");
            }
            RxBus.getDefault().post("translate_wallet_ui", null);
        }, e -> {
            ErrorLog.log(e.getMessage());
            // After the fragment detaches getActivity() is null, and the platform's authorization
            // is then left in place.
            if (null != fragment.getActivity()) {
                UMShareAPI.get(fragment.getActivity()).deleteOauth(fragment.getActivity(), share_media, null);
            }
        });
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        super.onError(share_media, i, throwable);
    }
}
