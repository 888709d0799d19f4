/*
 * Closes a bottom sheet when a view is clicked, with the action index choosing the variant.
 * Actions 0 to 3 only cancel the sheet, action 4 also opens the tournament screen from the current
 * activity unless that screen is already on top, and any other action dismisses instead of
 * cancelling.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.activities.AcitivityTournament;

import app.screens.ProfileFragment;

import app.ui.PotJoinDialog;

import app.contest.MatchTabsFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickHandler implements View.OnClickListener {

    public final int action;
    public final BottomSheetDialog dialog;

    public DialogClickHandler(BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                ActivityHome home = ActivityHome.instance;
                dialog.cancel();
                break;
            }
            case 1: {
                int index = ProfileFragment.DEFAULT_INDEX;
                dialog.cancel();
                break;
            }
            case 2:
                dialog.cancel();
                break;
            case 3: {
                int value = PotJoinDialog.ZERO_VALUE;
                dialog.cancel();
                break;
            }
            case 4: {
                dialog.cancel();
                // currentActivity must be non-null here: instanceof is false for null, so
                // startActivity would then be called on null.
                Activity current = BaseActivity.currentActivity;
                if (!(current instanceof AcitivityTournament)) {
                    current.startActivity(new Intent(BaseActivity.currentActivity, AcitivityTournament.class));
                }
                break;
            }
            default: {
                int tab = MatchTabsFragment.selectedTab;
                // Unlike cancel above, dismiss does not fire the sheet's cancel listener.
                dialog.dismiss();
            }
        }
    }
}
