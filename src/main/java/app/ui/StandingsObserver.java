/*
 * Handles the standings response for LeaderboardSheet. Error type 404 goes to SessionExpiryHandler
 * with the sheet's activity; anything else builds the two-page adapter from the response data.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.compat.SessionExpiryHandler;

import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;

public final class StandingsObserver implements Observer {
    public final LeaderboardSheet sheet;

    public StandingsObserver(LeaderboardSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(Object obj) {
        ViewStaandingTournamentResponse response = (ViewStaandingTournamentResponse) obj;
        LeaderboardSheet sheet = this.sheet;
        if (response.getErrorType() == 404) {
            SessionExpiryHandler.handleSessionExpired(sheet.getActivity());
        } else {
            LeaderboardPagerAdapter adapter = new LeaderboardPagerAdapter(sheet, sheet.getChildFragmentManager(), response.getData());
            sheet.viewPager.setAdapter(adapter);
            // showRequestsFirst true opens page 0; false opens page 1, the standings page.
            sheet.viewPager.setCurrentItem(!sheet.showRequestsFirst ? 1 : 0);
        }
    }
}
