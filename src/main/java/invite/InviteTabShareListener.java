/*
 * Share callbacks for the tabbed invite page: cancel, error and success each clear the activity's
 * sharing flag, and success reports nothing to a presenter.
 */
package invite;

import com.ralrobex.user.ui.InviteFriendsActivity2;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.base.share.BaseShareListener;

public class InviteTabShareListener extends BaseShareListener {
    public final InviteFriendsActivity2 activity;
    
    public InviteTabShareListener(InviteFriendsActivity2 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        super.onCancel(share_media);
        InviteFriendsActivity2.setSharing(activity, false);
    }
    
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        super.onError(share_media, throwable);
        InviteFriendsActivity2.setSharing(activity, false);
    }
    
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // This callback skips the base listener and goes straight to clearing the flag.
        InviteFriendsActivity2.setSharing(activity, false);
    }
}
