package invite;

import android.support.design.widget.TabLayout;

import com.ralrobex.user.ui.InviteFriendsActivity2;

/**
 * Tab listener for InviteFriendsActivity2.
 */
public class InviteTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final InviteFriendsActivity2 activity;
    
    public InviteTabSelectListener(InviteFriendsActivity2 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only selection builds an event, from the tab it receives; the other two do nothing.
        InviteFriendsActivity2.getTracker(activity).track(new InviteTabTrack(this,tab));
    }
    
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
    
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
