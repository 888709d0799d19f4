/*
 * Serves two buttons by action code. Code 0 shows the bottom sheet of the currently selected
 * players. Any other code closes the time-over dialog, clears its shown flag and opens the home
 * screen.
 */
package app.contest;

import android.content.Intent;
import android.view.View;

import com.cylaza.Activity.CricketSelectPlayerActivity;
import com.cylaza.Activity.HomeActivity;
import com.cylaza.Session.FFApp;
import com.cylaza.util.BottomSheetTeam;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.CustomUtil;

// ================== View team / close.
// Opens the team bottom sheet, or closes the time-over dialog and goes home.
public final class TeamSheetClickListener implements View.OnClickListener {
    public final PlayerPickerFragment owner;
    public final int action;

    public TeamSheetClickListener(PlayerPickerFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case OPEN_VIEW_TEAM_SHEET: // view-team bottom sheet
                if (FFApp.getClickStatus()) {
                    // A null or empty selection gives an error notice instead of an empty sheet;
                    // the cast needs the host context to be a CricketSelectPlayerActivity.
                    if (((TeamSelection) owner.teamSelection).selectedPlayers != null && ((TeamSelection) owner.teamSelection).selectedPlayers.size() > 0) {
                        new BottomSheetTeam(owner.mContext, "", ((TeamSelection) owner.teamSelection).selectedPlayers).show(((CricketSelectPlayerActivity) owner.mContext).getSupportFragmentManager(), "BottomSheetTeam");
                    } else {
                        CustomUtil.showTopSneakError(owner.mContext, "Please Select Player First");
                    }
                }
                break;
            default:
                // The dialog is a static field on PlayerPickerFragment and must already exist, and
                // isTimeOverShow is reset to false once it is dismissed.
                PlayerPickerFragment.timeOverDialog.dismiss();
                ConstantUtil.isTimeOverShow = false;
                owner.startActivity(new Intent(owner.mContext, HomeActivity.class));
                break;
        }
    }

    static final int OPEN_VIEW_TEAM_SHEET = 0;
}
