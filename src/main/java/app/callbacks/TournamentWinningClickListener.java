/*
 * Handles taps on the tournament result screen by mode. Mode 0 runs AppHelper's runDelayed and
 * closes the screen, and mode 1 shows the tournament's LeaderboardSheet. Any other mode tries to
 * join again: it disables the button and posts TournamentWalkthroughRunnable after 500 ms. Then,
 * if the stored totalAmount covers the tournament's base amount, it builds a LudoPot from the
 * tournament, opens PotJoinDialog and closes the screen.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import app.ui.AppHelper;
import app.ui.LeaderboardSheet;
import app.ui.PotJoinDialog;

import com.dratevik.quickludo.activities.ActivityTournamentWinning;
import com.dratevik.quickludo.game.ludo.model.LudoPot;

public final class TournamentWinningClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityTournamentWinning activity;

    public TournamentWinningClickListener(ActivityTournamentWinning activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AppHelper.getInstance().runDelayed();
                activity.finish();
                break;
            }
            case 1: {
                // The tournament id becomes the sheet's match id string through concatenation; "2"
                // and false are passed as given.
                String matchId = activity.tournamentId + "";
                new LeaderboardSheet(activity, matchId, "2", false, activity.tournament)
                        .show(activity.getSupportFragmentManager(), "");
                break;
            }
            default: {
                // The button is disabled before the balance check, and nothing here turns it back
                // on, whichever way the check goes.
                activity.binding.secondButton.setEnabled(false);
                new Handler().postDelayed(new TournamentWalkthroughRunnable(activity, 0), 500);

                // Both strings go through Float.parseFloat, so a missing or non-numeric value
                // throws. For example, totalAmount "50" against base "25" proceeds, while "20"
                // against "25" does nothing more.
                if (Float.parseFloat(AppHelper.getInstance().getStringPref("totalAmount")) >= Float.parseFloat(activity.tournament.getBaseAmount())) {
                    LudoPot ludoPot = new LudoPot();
                    ludoPot.setBaseamount(activity.tournament.getBaseAmount());
                    // id and potId both take the tournament id, which must parse as an integer.
                    ludoPot.setId(Integer.valueOf(activity.tournamentId));
                    ludoPot.setPotId(Integer.valueOf(activity.tournamentId));
                    ludoPot.setBonus(activity.tournament.getBonus());
                    ludoPot.setDiscount(activity.tournament.getDiscount());
                    ludoPot.setWinAmount(activity.tournament.getFirstPrize());
                    ludoPot.setGameMode(activity.tournament.getGameMode());

                    // joinTries is passed plus one; for example, 2 earlier tries gives 3.
                    new PotJoinDialog(activity, ludoPot, Boolean.TRUE, true, activity.tournament, 0, activity.tournament.getJoinTries() + 1, false, false, false);
                    activity.finish();
                }
                break;
            }
        }
    }
}
