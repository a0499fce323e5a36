/*
 * Receives authorization results for WBindActivity and finishes its bind. Each of the three
 * callbacks hides the loading dialog, so the dialog does not stay up once the flow ends. On
 * completion the listener toasts and stores the returned user fields on the activity through its
 * static setters. It then calls WBindActivity.bind with the activity's current name.
 */
package app.wallet.track;

import com.ralrobex.lib_base.widget.LoadingDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wanplus.module_wallet.R;
import com.wanplus.module_wallet.ui.WBindActivity;

import java.util.Map;

import app.core.share.BaseAuthListener;
import app.core.util.Logger;
import app.core.util.ToastUtils;

public class WBindAuthListener extends BaseAuthListener {
    public final WBindActivity activity;

    public WBindAuthListener(WBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        LoadingDialog.hide();
        super.onCancel(share_media, i);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        super.onComplete(share_media, i, map);
        LoadingDialog.hide();
        ToastUtils.show(activity.getString(R.string.authorized_success));
        Logger.log("授权成功");
        // All five fields are stored before bind is called, so they are already set when bind
        // runs. A missing key stores null.
        WBindActivity.setUnionId(activity, map.get("uid"));
        WBindActivity.setAvatar(activity, map.get("iconurl"));
        WBindActivity.setAccessToken(activity, map.get("accessToken"));
        WBindActivity.setNickname(activity, map.get("name"));
        WBindActivity.setOpenId(activity, map.get("openid"));
        WBindActivity.bind(activity, WBindActivity.getName(activity));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        LoadingDialog.hide();
        super.onError(share_media, i, throwable);
    }
}
