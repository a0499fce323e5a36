/*
 * Pages the activity's fragment list for a view pager and takes titles from the activity's title
 * array. Count, pages and titles are read from the activity on every call, so the fragment list
 * and the titles must stay the same length and in the same order.
 */
package invite;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import android.support.annotation.Nullable;

import com.ralrobex.user.ui.InviteFriendsActivity2;

public class InviteTabAdapter extends FragmentPagerAdapter {
    public final InviteFriendsActivity2 activity;
    
    public InviteTabAdapter(InviteFriendsActivity2 activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }
    
    @Override
    public int getCount() {
        return InviteFriendsActivity2.getFragments(activity).size();
    }
    
    @Override
    public Fragment getItem(int i) {
        return InviteFriendsActivity2.getFragments(activity).get(i);
    }
    
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return InviteFriendsActivity2.getTitles(activity)[position];
    }
}
