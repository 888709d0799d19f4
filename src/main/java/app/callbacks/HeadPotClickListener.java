/*
 * Handles clicks on the head-pot screen, choosing what to do from the action code given at
 * construction. Action 0 acts as a back press, and any other value opens the wallet screen through
 * AppHelper's transition helper.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityHeadPot;
import com.dratevik.quickludo.activities.ActivityWallet;

import app.ui.AppHelper;

public final class HeadPotClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityHeadPot activity;

    public HeadPotClickListener(ActivityHeadPot activityHeadPot, int i) {
        this.action = i;
        this.activity = activityHeadPot;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActivityHeadPot activityHeadPot = this.activity;
        switch (i) {
            case 0: {
                int requestCode = ActivityHeadPot.requestCode;
                // Going through onBackPressed rather than finish() lets any back handling the
                // activity defines still run.
                activityHeadPot.onBackPressed();
                break;
            }
            default: {
                int requestCode = ActivityHeadPot.requestCode;
                activityHeadPot.getClass();
                // Builds an explicit intent that names ActivityWallet, with the head-pot activity
                // as its context.
                AppHelper.startActivityWithTransition(activityHeadPot, new Intent(activityHeadPot, ActivityWallet.class));
                break;
            }
        }
    }
}
