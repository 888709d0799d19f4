/*
 * Builds the tournament standings pager for ActivityLoadMore when standings data arrives. It fills
 * the pager with the response data and moves to the activity's chosen page. A 404 error type hands
 * control to the session-expiry handler instead.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityLoadMore;
import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;

import app.compat.SessionExpiryHandler;

public final class StandingsObserver implements Observer {
    private final ActivityLoadMore activity;

    public StandingsObserver(ActivityLoadMore activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object observedValue) {
        ViewStaandingTournamentResponse data = (ViewStaandingTournamentResponse) observedValue;
        if (data != null) {
            int errorType = data.getErrorType();
            // No adapter is set in this case, so the pager keeps whatever it showed before.
            if (errorType == 404) {
                SessionExpiryHandler.handle(activity);
            } else {
                TournamentPagerAdapter pagerAdapter = new TournamentPagerAdapter(activity, activity.getSupportFragmentManager(), data.getData());
                activity.viewPager.setAdapter(pagerAdapter);
                int pageNumber = activity.pageNumber;
                // A pageNumber of 10 opens page 0; any other value is used directly as the page
                // index, so 2 opens the third page.
                if (pageNumber != 10) {
                    activity.viewPager.setCurrentItem(pageNumber);
                } else {
                    activity.viewPager.setCurrentItem(0);
                }
            }
        }
    }
}
