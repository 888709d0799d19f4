/*
 * Handles taps on the invited friends screen: mode 0 closes it, mode 1 shows page and tab 0, and
 * any other mode shows page and tab 1.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivityInvitedFriends;

public final class InvitedFriendsClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityInvitedFriends activity;

    public InvitedFriendsClickListener(ActivityInvitedFriends activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                // The pager page and the tab are set together so the highlighted tab matches the
                // page shown.
                activity.binding.vp.setCurrentItem(0);
                activity.selectTab(0);
                break;
            }
            default: {
                activity.binding.vp.setCurrentItem(1);
                activity.selectTab(1);
                break;
            }
        }
    }
}
