/*
 * Opens the details screen for a tapped tournament pot, following rules that depend on action. For
 * action 0, a set AppHelper.isInitialized flag blocks every pot with an upcoming-match toast.
 * Otherwise, pots of any game mode except 6 open directly, and mode 6 pots open only when their
 * status is 2; any other status shows a not-live toast. Any other action opens the details screen
 * in every case.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.model.TournamentListResponse;

import app.ui.AppHelper;
import app.ui.ToastHelper;

public final class TournamentItemClickListener implements View.OnClickListener {

    public final int action;
    public final TournamentPotAdapter adapter;
    public final TournamentListResponse.PotData pot;

    public TournamentItemClickListener(TournamentPotAdapter tournamentPotAdapter, TournamentListResponse.PotData potData, int action) {
        this.action = action;
        this.adapter = tournamentPotAdapter;
        this.pot = potData;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        TournamentListResponse.PotData pot = this.pot;
        TournamentPotAdapter adapter = this.adapter;
        switch (action) {
            case 0:
                // The flag is checked before the pot is examined, so while it is set no pot opens
                // from this action.
                boolean isInitialized = AppHelper.isInitialized;
                Activity context = adapter.activity;
                if (isInitialized) {
                    ToastHelper.showToast(context, R.drawable.informational_toast_icon, "You have an upcoming match", context.getResources().getColor(R.color.informative_color));
                    return;
                }

                if (pot.getGameMode() != 6) {
                    Intent intent = new Intent(context, ActivityTournamentDetails.class);
                    // Every path that opens details passes the pot under the key "tournData".
                    intent.putExtra("tournData", pot);
                    AppHelper.startActivityWithTransition(context, intent);
                    return;
                }

                // Game mode 6 can only be opened while the contest is live
                if (pot.getStatus().intValue() == 2) {
                    Intent intent2 = new Intent(context, ActivityTournamentDetails.class);
                    intent2.putExtra("tournData", pot);
                    AppHelper.startActivityWithTransition(context, intent2);
                    return;
                }

                ToastHelper.showToast(context, R.drawable.informational_toast_icon, "Contest is not live yet", context.getResources().getColor(R.color.informative_color));
                return;

            default:
                // For example, a joined pot with status 2 and 1 of 3 tries used takes the first
                // branch, and a pot that is not joined takes the second. Both start the same
                // screen with the same extra.
                if (pot.isJoined() && pot.getStatus().intValue() == 2 && pot.getJoinTries() != pot.getMaxTries().intValue()) {
                    Intent intent3 = new Intent(adapter.activity, ActivityTournamentDetails.class);
                    intent3.putExtra("tournData", pot);
                    AppHelper.startActivityWithTransition(adapter.activity, intent3);
                    return;
                }
                Intent intent4 = new Intent(adapter.activity, ActivityTournamentDetails.class);
                intent4.putExtra("tournData", pot);
                AppHelper.startActivityWithTransition(adapter.activity, intent4);
                return;
        }
    }
}
