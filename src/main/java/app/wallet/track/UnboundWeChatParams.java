/*
 * Builds the withdraw-slot tracking event for the WeChat-not-bound case, recording the progress
 * bean's money as type alongside a fixed scene label.
 */
package app.wallet.track;

import com.ralrobex.wanplus_api.bean.wallet.WithdrawProgressBean;
import com.wanplus.module_wallet.ui.WithdrawActivity;

import java.util.HashMap;

/**
 * 未绑定微信
 */
public class UnboundWeChatParams extends HashMap<String, String> {
    public final WithdrawActivity activity;
    public final WithdrawProgressBean bean;

    public UnboundWeChatParams(WithdrawActivity activity, WithdrawProgressBean bean) {
        this.activity = activity;
        this.bean = bean;

        put("path", activity.getPath());
        put("slot_id", "withdraw");
        // money is turned into text once here, so later changes to the bean do not reach the map.
        put("type", String.valueOf(bean.money));
        put("scene", "未绑定微信");
    }
}
