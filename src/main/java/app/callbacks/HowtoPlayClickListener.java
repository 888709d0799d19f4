/*
 * Handles taps on the how-to-play screen by mode: 0 only closes it, 1 turns off the home and pot
 * walkthrough flags, and any other mode turns off the tournament, details and standings flags. The
 * flag-clearing modes then close the screen and call refresh on the static ActivityHome.instance,
 * which must be set at that point.
 */
package app.callbacks;

import android.view.View;

import app.ui.AppHelper;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.activities.ActivityHowtoPlay;

public final class HowtoPlayClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityHowtoPlay activity;

    public HowtoPlayClickListener(ActivityHowtoPlay activity, int mode) {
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
                // The flags are written before refresh is called on the home screen.
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_home", false);
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_pot", false);

                activity.finish();
                ActivityHome.instance.refresh();
                break;
            }
            default: {
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_tourn", false);
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_details", false);
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_viewstanding", false);

                activity.finish();
                ActivityHome.instance.refresh();
                break;
            }
        }
    }
}
