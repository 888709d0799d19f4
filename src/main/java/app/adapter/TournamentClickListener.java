/*
 * Handles taps on a tournament entry by turning its MyTournametsResponse.Data into a
 * TournamentListResponse.PotData and opening another screen. The action code fixed at construction
 * picks the path. Code 0 and any code other than 1 both open ActivityLoadMore and differ only in
 * the page number they pass. Code 1 opens the details screen, but only when the host's status
 * filter is "2". The host TournamentAdapter supplies both the activity to launch from and the
 * status filter string.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityLoadMore;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.model.MyTournametsResponse;
import com.dratevik.quickludo.model.TournamentListResponse;

import app.ui.AppHelper;

public final class TournamentClickListener implements View.OnClickListener {
    public final int action;
    public final TournamentAdapter host;
    public final MyTournametsResponse.Data tournament;

    public TournamentClickListener(TournamentAdapter host, MyTournametsResponse.Data tournament, int action) {
        this.action = action;
        this.host = host;
        this.tournament = tournament;
    }

    @Override
    public final void onClick(View v) {
        MyTournametsResponse.Data tourn = tournament;
        TournamentAdapter host = this.host;
        MyTournametsResponse.Data tournament = tourn;
        switch (action) {
            case 0:
                host.getClass();
                // This PotData fixes the game-mode argument at 5 and takes its status from
                // host.statusFilter parsed as an int. A non-numeric filter therefore throws
                // NumberFormatException before any screen opens.
                TournamentListResponse.PotData potData = new TournamentListResponse.PotData(String.valueOf(tournament.getTournamentId()), tournament.getStartTime(), tournament.getEndTime(), tournament.getBaseAmount(), tournament.getNoOfWinners(), tournament.getMaxTries(), tournament.getNoOfUsers(), tournament.getJoinedUsers(), Integer.parseInt(host.statusFilter), tournament.getDiscount(), tournament.getBonus(), tournament.getCompressed(), true, tournament.getJoinedTries(), tournament.getFirstPrize(), tournament.getPoolPrize(), 5, tournament.isIncremental(), tournament.isAdmob());
                Intent i = new Intent(host.activity, ActivityLoadMore.class);
                // The filter, the PotData, the id as text and a prize-distribution flag travel as
                // extras. set_pg_no 1 tells this path apart from the default path, which sends 2.
                i.putExtra("status", host.statusFilter);
                i.putExtra("tourn_data", potData);
                i.putExtra("tourn_id", "" + tournament.getTournamentId());
                i.putExtra("is_show_prize_distribution", true);
                i.putExtra("set_pg_no", 1);
                host.activity.startActivity(i);
                return;
            case 1:
                String SELECTED_FILTER = host.statusFilter;
                // Only the filter "2" opens details; with any other filter the tap does nothing.
                if (SELECTED_FILTER.equals("2")) {
                    LudoPot ludoPot = new LudoPot();
                    ludoPot.setBaseamount(tournament.getBaseAmount());
                    ludoPot.setDiscount(tournament.getDiscount());
                    ludoPot.setBonus(tournament.getBonus());
                    ludoPot.setWinAmount(tournament.getWinningAmount());
                    // Unlike the two load-more paths, this PotData carries the tournament's own
                    // game mode, not the fixed 5.
                    TournamentListResponse.PotData potData2 = new TournamentListResponse.PotData(String.valueOf(tournament.getTournamentId()), tournament.getStartTime(), tournament.getEndTime(), tournament.getBaseAmount(), tournament.getNoOfWinners(), tournament.getMaxTries(), tournament.getNoOfUsers(), tournament.getJoinedUsers(), Integer.parseInt(SELECTED_FILTER), tournament.getDiscount(), tournament.getBonus(), tournament.getCompressed(), true, tournament.getJoinedTries(), tournament.getFirstPrize(), tournament.getPoolPrize(), tournament.getGameMode(), tournament.isIncremental(), tournament.isAdmob());
                    Intent intent = new Intent(host.activity, ActivityTournamentDetails.class);
                    intent.putExtra("tournData", potData2);
                    // The details screen starts through AppHelper.startActivityWithTransition, not
                    // a plain startActivity call.
                    AppHelper.startActivityWithTransition(host.activity, intent);
                    return;
                }
                return;
            default:
                host.getClass();
                // This builds the same PotData as action 0, with game mode 5 and the status parsed
                // from the filter.
                TournamentListResponse.PotData potData3 = new TournamentListResponse.PotData(String.valueOf(tournament.getTournamentId()), tournament.getStartTime(), tournament.getEndTime(), tournament.getBaseAmount(), tournament.getNoOfWinners(), tournament.getMaxTries(), tournament.getNoOfUsers(), tournament.getJoinedUsers(), Integer.parseInt(host.statusFilter), tournament.getDiscount(), tournament.getBonus(), tournament.getCompressed(), true, tournament.getJoinedTries(), tournament.getFirstPrize(), tournament.getPoolPrize(), 5, tournament.isIncremental(), tournament.isAdmob());
                Intent j = new Intent(host.activity, ActivityLoadMore.class);
                j.putExtra("status", host.statusFilter);
                j.putExtra("tourn_data", potData3);
                j.putExtra("tourn_id", "" + tournament.getTournamentId());
                j.putExtra("is_show_prize_distribution", true);
                // The extras match action 0 except that set_pg_no is 2.
                j.putExtra("set_pg_no", 2);
                host.activity.startActivity(j);
                return;
        }
    }
}
