/*
 * Handles the buttons on the SLO result screen. They close the screen after a delayed helper
 * action, show the tournament leaderboard, or retry by opening the tournament details screen for
 * the same pot data.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dratevik.quickludo.activities.ActivitySloResult;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.game.ludo.model.LudoPot;

import app.ludo.tasks.DelayedTask;
import app.ui.AppHelper;
import app.ui.LeaderboardSheet;

public final class SloResultClickListener implements View.OnClickListener {
    public final int action;
    public final ActivitySloResult activity;
    public SloResultClickListener(ActivitySloResult a, int act) {
        activity = a;
        action = act;
    }
    @Override public void onClick(View view) {
        ActivitySloResult a = activity;
        switch (action) {
            case 0: {
                        // runDelayed is started before the screen closes.
                        AppHelper.getInstance().runDelayed();
                        a.finish();
                    }
                    break;
            case 1: {
                        // The tournament id is passed as a string and "2" as a fixed argument, and
                        // the fragment transaction uses an empty tag.
                        new LeaderboardSheet(a, a.tournId + "", "2", false, a.potData).show(a.getSupportFragmentManager(), "");
                    }
                    break;
            default:
                // The retry button is disabled first to block repeat taps. DelayedTask with code
                // 20 is posted to run half a second later on this thread's looper.
                a.binding.retryButton.setEnabled(false);
                new Handler().postDelayed(new DelayedTask(a, 20), 500L);
                // Any exception while converting the tournament id, copying the pot fields or
                // starting the details screen leads to finishing the screen, so a retry always
                // closes the result screen.
                try {
                    LudoPot pot = new LudoPot();
                    pot.setBaseamount(a.potData.getBaseAmount());
                    pot.setId(Integer.valueOf(a.tournId));
                    pot.setPotId(Integer.valueOf(a.tournId));
                    pot.setBonus(a.potData.getBonus());
                    pot.setDiscount(a.potData.getDiscount());
                    pot.setWinAmount(a.potData.getFirstPrize());
                    pot.setGameMode(a.potData.getGameMode());
                    Intent intent = new Intent(a, ActivityTournamentDetails.class);
                    intent.putExtra("tournData", a.potData);
                    AppHelper.startActivityWithTransition(a, intent);
                    a.finish();
                }
                catch (Exception e) {
                    a.finish();
                }
        }
    }
}
