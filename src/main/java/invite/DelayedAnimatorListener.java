/*
 * Chains pulses on the invite button: when one animation ends, it waits two seconds, then asks the
 * activity to run its next pulse with the same value.
 */
package invite;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.ralrobex.user.ui.InviteFriendsActivity2;

public class DelayedAnimatorListener extends AnimatorListenerAdapter {
    public final InviteFriendsActivity2 activity;
    /**
     * Passed unchanged to every next pulse.
     */
    public final int value;
    
    public DelayedAnimatorListener(InviteFriendsActivity2 activity, int value) {
        this.activity = activity;
        this.value = value;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        InviteFriendsActivity2.getInviteButton(activity).postDelayed(() -> InviteFriendsActivity2.runNextPulse(activity, value), 2000);
    }
}
