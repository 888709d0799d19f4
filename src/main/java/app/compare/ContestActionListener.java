/*
 * Handles taps on a contest row and picks one of two responses from the action code it was built
 * with. Action 0 opens a bottom sheet that lists the contest's offers on whichever activity hosts
 * the adapter. Any other code opens the user leaderboard screen for the contest. Neither path does
 * anything unless the app-wide click status check passes.
 */
package app.compare;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cylaza.Activity.ContestListActivity;
import com.cylaza.Activity.CustomMoreContestListActivity;
import com.cylaza.Activity.MoreContestListActivity;
import com.cylaza.Activity.UserLeaderboardActivity;
import com.cylaza.Model.ContestModel;
import com.cylaza.Model.NewOfferModal;
import com.cylaza.Session.FFApp;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.OfferListSheet;

import java.util.ArrayList;

public final class ContestActionListener implements View.OnClickListener {

    public final int action;
    public final ContestSubAdapter adapter;
    public final ContestModel.ContestDatum contestDatum;

    public ContestActionListener(ContestSubAdapter contestSubAdapter, ContestModel.ContestDatum contestDatum, int action) {
        this.action = action;
        this.adapter = contestSubAdapter;
        this.contestDatum = contestDatum;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ContestSubAdapter contestSubAdapter = this.adapter;
        ContestModel.ContestDatum contestDatum = this.contestDatum;
        switch (action) {
            case 0:
                // When FFApp.getClickStatus() returns false, the tap is dropped and nothing
                // happens.
                if (FFApp.getClickStatus()) {
                    ArrayList<NewOfferModal> newOfferList = contestDatum.getNewOfferTempList();
                    Context context = contestSubAdapter.context;
                    OfferListSheet bottomSheetTeam = new OfferListSheet(context, newOfferList);
                    // The sheet is shown through the host's fragment manager, so the context is
                    // cast to an activity type. A ContestListActivity is tried first; otherwise
                    // the global isCustomMore flag picks between the custom and the plain
                    // more-contests activity. The cast depends on the context really being that
                    // activity.
                    if (context instanceof ContestListActivity) {
                        bottomSheetTeam.show(((ContestListActivity) context).getSupportFragmentManager(), "BottomSheetTeam");
                        return;
                    } else if (ConstantUtil.isCustomMore) {
                        bottomSheetTeam.show(((CustomMoreContestListActivity) context).getSupportFragmentManager(), "BottomSheetTeam");
                        return;
                    } else {
                        bottomSheetTeam.show(((MoreContestListActivity) context).getSupportFragmentManager(), "BottomSheetTeam");
                        return;
                    }
                }
                return;
            default:
                if (FFApp.getClickStatus()) {
                    Context context = contestSubAdapter.context;
                    // The contest's leaderboard id travels under the extra key "leaderboard_id",
                    // and the leaderboard screen must read that same key.
                    context.startActivity(new Intent(context, UserLeaderboardActivity.class).putExtra("leaderboard_id", contestDatum.getLb_id()));
                    return;
                }
                return;
        }
    }
}
