/*
 * Runs one of three tournament screen tasks chosen by index: 0 and 1 both tell secondListAdapter
 * that its data changed, and any other value moves the pager to the next filter page and calls
 * scheduleRefresh.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.AcitivityTournament;

public final class TournamentPageTicker implements Runnable {
    public final int index;
    public final AcitivityTournament tournamentActivity;

    public TournamentPageTicker(AcitivityTournament tournamentActivity, int index) {
        this.index = index;
        this.tournamentActivity = tournamentActivity;
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                tournamentActivity.secondListAdapter.notifyDataSetChanged();
                return;
            case 1:
                tournamentActivity.secondListAdapter.notifyDataSetChanged();
                break;
            default:
                // cycle through the four pages
                if (tournamentActivity.filterIndex == 3) {
                    // filterIndex wraps from 3 back to 0, so 1 becomes 2 and 3 becomes 0.
                    tournamentActivity.filterIndex = 0;
                } else {
                    tournamentActivity.filterIndex = tournamentActivity.filterIndex + 1;
                }
                tournamentActivity.binding.pager.setCurrentItem(tournamentActivity.filterIndex);
                tournamentActivity.scheduleRefresh();
                break;
        }
    }
}
