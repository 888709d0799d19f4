/*
 * Handles clicks on the tournament-details screen. Action 0 closes it, action 1 opens the wallet,
 * action 2 shows a LeaderboardSheet for the current tournament, and action 3 shows a toast once
 * every allowed try has been used. Any other action is the join path. It stops while
 * AppHelper.isInitialized is set or when the tries are used up. Otherwise it needs loaded details
 * to build a LudoPot from the tournament's amounts and banner settings and open a PotJoinDialog
 * for the next try. The dialog's arguments depend on whether the game mode is 6 and whether the
 * tournament is already joined.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.model.TournDetailResponse;

import app.ui.AppHelper;
import app.ui.LeaderboardSheet;
import app.ui.PotJoinDialog;
import app.ui.ToastHelper;

public final class TournamentDetailsClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Holds everything read here: tournament, tournamentDetail, selectedColorCode and binding.
     */
    public final ActivityTournamentDetails activity;

    public TournamentDetailsClickListener(ActivityTournamentDetails activityTournamentDetails, int i) {
        this.action = i;
        this.activity = activityTournamentDetails;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActivityTournamentDetails activityTournamentDetails = this.activity;
        switch (i) {
            case 0: {
                ActivityTournamentDetails detailsInstance = ActivityTournamentDetails.instance;
                activityTournamentDetails.finish();
                return;
            }
            case 1: {
                ActivityTournamentDetails detailsInstance = ActivityTournamentDetails.instance;
                activityTournamentDetails.getClass();
                AppHelper.startActivityWithTransition(activityTournamentDetails, new Intent(activityTournamentDetails, ActivityWallet.class));
                return;
            }
            case 2: {
                ActivityTournamentDetails detailsInstance = ActivityTournamentDetails.instance;
                activityTournamentDetails.getClass();
                // Prepending "" turns the int id into a String, so an id of 42 is passed as "42".
                // getStatus() must be non-null for toString(), and the sheet is added under an
                // empty tag.
                new LeaderboardSheet(activityTournamentDetails, "" + activityTournamentDetails.tournament.getId(), activityTournamentDetails.tournament.getStatus().toString(), true, activityTournamentDetails.tournament).show(activityTournamentDetails.getSupportFragmentManager(), "");
                return;
            }
            case 3:
                // getMaxTries() returns a boxed Integer that is unboxed here, so a null maximum
                // throws NullPointerException. The test is equality: with a maximum of 3, exactly
                // 3 used tries shows the toast.
                if (activityTournamentDetails.tournament.getMaxTries().intValue() == activityTournamentDetails.tournament.getJoinTries()) {
                    ToastHelper.showToast(activityTournamentDetails, R.drawable.informational_toast_icon, "You  have played all matches for this tournament!", activityTournamentDetails.getResources().getColor(R.color.informative_color));
                    return;
                }
                activityTournamentDetails.tournament.getGameMode();
                return;
            default:
                // While this global flag is true, every join attempt stops at this toast before
                // tries or details are checked.
                if (AppHelper.isInitialized) {
                    ActivityTournamentDetails detailsInstance = ActivityTournamentDetails.instance;
                    ToastHelper.showToast(activityTournamentDetails, R.drawable.informational_toast_icon, "You have an upcoming match", activityTournamentDetails.getResources().getColor(R.color.informative_color));
                    return;
                } else if (activityTournamentDetails.tournament.getMaxTries().intValue() == activityTournamentDetails.tournament.getJoinTries()) {
                    ToastHelper.showToast(activityTournamentDetails, R.drawable.informational_toast_icon, "You  have played all matches for this tournament!", activityTournamentDetails.getResources().getColor(R.color.informative_color));
                    return;
                } else {
                    TournDetailResponse tournDetailResponse = activityTournamentDetails.tournamentDetail;
                    // Details must be loaded with data, because the banner settings come from
                    // getData(). Otherwise the retry toast below shows and the join button stays
                    // visible.
                    if (tournDetailResponse != null && tournDetailResponse.getData() != null) {
                        // The join button is hidden with 8 (View.GONE) before any of the three
                        // dialog branches runs.
                        activityTournamentDetails.binding.btnJoin.setVisibility(8);
                        // Mode 6 is checked before the joined flag, so a joined mode-6 tournament
                        // still takes this branch, with the ninth dialog argument true.
                        if (activityTournamentDetails.tournament.getGameMode() == 6) {
                            LudoPot ludoPot = new LudoPot();
                            ludoPot.setBaseamount(activityTournamentDetails.tournament.getBaseAmount());
                            ludoPot.setBonus(activityTournamentDetails.tournament.getBonus());
                            ludoPot.setDiscount(activityTournamentDetails.tournament.getDiscount());
                            ludoPot.setWinAmount(activityTournamentDetails.tournament.getFirstPrize());
                            ludoPot.setGameMode(activityTournamentDetails.tournament.getGameMode());
                            ludoPot.setPlaystoreBannerEnable(activityTournamentDetails.tournamentDetail.getData().isPlaystoreBannerEnable());
                            ludoPot.setPlaystoreBannerUrl(activityTournamentDetails.tournamentDetail.getData().getPlaystoreBannerUrl());
                            // The try number passed is one more than the tries already used: with
                            // 0 used it is 1, and with 2 used it is 3.
                            new PotJoinDialog(activityTournamentDetails, ludoPot, Boolean.FALSE, true, activityTournamentDetails.tournament, activityTournamentDetails.selectedColorCode, activityTournamentDetails.tournament.getJoinTries() + 1, false, true, false);
                            return;
                        } else if (!activityTournamentDetails.tournament.isJoined()) {
                            LudoPot ludoPot = new LudoPot();
                            ludoPot.setBaseamount(activityTournamentDetails.tournament.getBaseAmount());
                            ludoPot.setBonus(activityTournamentDetails.tournament.getBonus());
                            ludoPot.setDiscount(activityTournamentDetails.tournament.getDiscount());
                            ludoPot.setWinAmount(activityTournamentDetails.tournament.getFirstPrize());
                            ludoPot.setGameMode(activityTournamentDetails.tournament.getGameMode());
                            ludoPot.setPlaystoreBannerEnable(activityTournamentDetails.tournamentDetail.getData().isPlaystoreBannerEnable());
                            ludoPot.setPlaystoreBannerUrl(activityTournamentDetails.tournamentDetail.getData().getPlaystoreBannerUrl());
                            new PotJoinDialog(activityTournamentDetails, ludoPot, Boolean.FALSE, true, activityTournamentDetails.tournament, activityTournamentDetails.selectedColorCode, activityTournamentDetails.tournament.getJoinTries() + 1, false, false, false);
                            return;
                        } else {
                            LudoPot ludoPot = new LudoPot();
                            ludoPot.setBaseamount(activityTournamentDetails.tournament.getBaseAmount());
                            // Only the already-joined branch sets id and potId, both to the
                            // tournament id, and it alone passes Boolean.TRUE as the third dialog
                            // argument.
                            ludoPot.setId(Integer.valueOf(activityTournamentDetails.tournament.getId()));
                            ludoPot.setPotId(Integer.valueOf(activityTournamentDetails.tournament.getId()));
                            ludoPot.setBonus(activityTournamentDetails.tournament.getBonus());
                            ludoPot.setDiscount(activityTournamentDetails.tournament.getDiscount());
                            ludoPot.setWinAmount(activityTournamentDetails.tournament.getFirstPrize());
                            ludoPot.setGameMode(activityTournamentDetails.tournament.getGameMode());
                            ludoPot.setPlaystoreBannerEnable(activityTournamentDetails.tournamentDetail.getData().isPlaystoreBannerEnable());
                            ludoPot.setPlaystoreBannerUrl(activityTournamentDetails.tournamentDetail.getData().getPlaystoreBannerUrl());
                            new PotJoinDialog(activityTournamentDetails, ludoPot, Boolean.TRUE, true, activityTournamentDetails.tournament, activityTournamentDetails.selectedColorCode, activityTournamentDetails.tournament.getJoinTries() + 1, false, false, false);
                            return;
                        }
                    }
                    // Reached when tournamentDetail or its data is null.
                    ToastHelper.showToast(activityTournamentDetails, R.drawable.informational_toast_icon, "Something went wrong please try again!", activityTournamentDetails.getResources().getColor(R.color.informative_color));
                    return;
                }
        }
    }
}
