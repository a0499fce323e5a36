/*
 * Ends a share started from the wallet invite page: cancel, error and success each clear the
 * activity's sharing flag, and only success first reports the share to the presenter with "1".
 */
package invite;

import com.ralrobex.user.ui.InviteFriendsActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.base.share.BaseShareListener;

public class InviteShareResultListener extends BaseShareListener {
    public final InviteFriendsActivity activity;
    
    public InviteShareResultListener(InviteFriendsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        super.onCancel(share_media);
        InviteFriendsActivity.setSharing(activity, false);
    }
    
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        super.onError(share_media, throwable);
        InviteFriendsActivity.setSharing(activity, false);
    }
    
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        InviteFriendsActivity.getPresenter(activity).share("1");
        // Cleared after the presenter call, so the flag stays set while the report is issued.
        InviteFriendsActivity.setSharing(activity, false);
    }
}
