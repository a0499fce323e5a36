/*
 * Builds the withdraw-slot tracking event for the WeChat-not-installed case; it uses the same keys
 * and slot_id as the other withdraw-scene params and differs from them only in scene.
 */
package app.wallet.track;

import com.ralrobex.wanplus_api.bean.wallet.WithdrawProgressBean;
import com.wanplus.module_wallet.ui.WithdrawActivity;

import java.util.HashMap;

/**
 * 未安装微信
 */
public class NotInstalledWeChatParams extends HashMap<String, String> {
    public final WithdrawActivity activity;
    public final WithdrawProgressBean bean;

    public NotInstalledWeChatParams(WithdrawActivity activity, WithdrawProgressBean bean) {
        this.activity = activity;
        this.bean = bean;
        put("path", activity.getPath());
        put("slot_id", "withdraw");
        // bean must be non-null, because money is read from it here.
        put("type", String.valueOf(bean.money));
        put("scene", "未安装微信");
    }
}
