/*
 * Handles clicks on the tournament screen. Action 0 closes it, action 1 opens the wallet through
 * AppHelper's transition helper, and any other value calls cancel() on the activity's
 * contestHelper.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.ActivityWallet;

import app.ui.AppHelper;

public final class TournamentActionClickListener implements View.OnClickListener {
    public final int action;
    public final AcitivityTournament activity;

    public TournamentActionClickListener(AcitivityTournament acitivityTournament, int i) {
        this.action = i;
        this.activity = acitivityTournament;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AcitivityTournament acitivityTournament = this.activity;
        switch (i) {
            case 0: {
                AcitivityTournament activeTournament = AcitivityTournament.activeInstance;
                acitivityTournament.finish();
                return;
            }
            case 1: {
                AcitivityTournament activeTournament = AcitivityTournament.activeInstance;
                acitivityTournament.getClass();
                AppHelper.startActivityWithTransition(acitivityTournament, new Intent(acitivityTournament, ActivityWallet.class));
                return;
            }
            default:
                // Unlike the first two branches, this leaves the activity open and changes nothing
                // but the helper.
                acitivityTournament.contestHelper.cancel();
                return;
        }
    }
}
