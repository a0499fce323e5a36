package invite;

import android.support.design.widget.TabLayout;

import com.ralrobex.user.ui.InviteFriendsActivity2;

/**
 * Tab listener for InviteFriendsActivity2.
 */
public class InviteTabSelectListener implements TabLayout.d_2 {
    public final InviteFriendsActivity2 activity;
    
    public InviteTabSelectListener(InviteFriendsActivity2 activity) {
        this.activity = activity;
    }
    
    @Override
    public void c(TabLayout.g_2 tab) {
        // Only c builds an event, from the tab it receives; a and b do nothing.
        InviteFriendsActivity2.a(activity).a(new InviteTabTrack(this,tab));
    }
    
    @Override
    public void a(TabLayout.g_2 tab) {
    }
    
    @Override
    public void b(TabLayout.g_2 tab) {
    }
}
