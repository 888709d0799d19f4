/*
 * Advances the tournament details walkthrough: every action first dismisses the current dialog,
 * then opens the next step. Actions 1 and 2 lead to the color walkthrough, while 0 and any unknown
 * action lead to the prize walkthrough. Action 3 ends the walkthrough by showing the details
 * layout and saving a flag.
 */
package app.callbacks;

import android.view.View;

import app.ui.AppHelper;
import app.ui.DialogController;

import com.dratevik.quickludo.activities.ActivityTournamentDetails;

public final class TournamentDetailsClickListener2 implements View.OnClickListener {
    public final int action;
    public final ActivityTournamentDetails activity;
    /**
     * The dialog for the current walkthrough step; it is dismissed before the next step opens, so
     * two steps never overlap.
     */
    public final DialogController helper;



    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 : {
                this.helper.dismiss();
                this.activity.showPrizeWalkthrough();
                return;
            }
            case 1 : 
                this.helper.dismiss();
                this.activity.showColorWalkthrough();
                return;
            case 2 : 
                this.helper.dismiss();
                this.activity.showColorWalkthrough();
                return;
            case 3 : {
                this.helper.dismiss();
                // 0 is View.VISIBLE. The saved flag records that this screen's walkthrough was
                // completed.
                this.activity.binding.detailsLayout.setVisibility(0);
                AppHelper.getInstance();
                AppHelper.saveBoolean("isshowWalkThrough_home_details", true);
                return;
            }
            default:
                this.helper.dismiss();
                this.activity.showPrizeWalkthrough();
                return;
        }
    }

    public TournamentDetailsClickListener2(ActivityTournamentDetails activity, DialogController helper, int action) {
        this.action = action;
        this.activity = activity;
        this.helper = helper;
    }

}
