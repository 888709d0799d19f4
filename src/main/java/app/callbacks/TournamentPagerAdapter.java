/*
 * Pager adapter for three tournament pages: position 0 builds a PrizeFragment, 1 a
 * StandingsFragment and 2 a MyEntriesFragment. Each page receives the standings data plus the
 * activity's status, tournament data and tournament id as Serializable arguments. The standings
 * and entries pages also receive fromLoadActivity set to true. Building the standings page also
 * points StandingsFragment's static refreshCallback at the activity.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dratevik.quickludo.activities.ActivityLoadMore;
import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;

import app.screens.MyEntriesFragment;
import app.screens.PrizeFragment;
import app.screens.RefreshCallback;
import app.screens.StandingsFragment;

public final class TournamentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final ActivityLoadMore activity;
    /**
     * The standings response, passed to every page under the key "data".
     */
    public final ViewStaandingTournamentResponse.Data data;

    public TournamentPagerAdapter(ActivityLoadMore activityLoadMore, FragmentManager fragmentManager, ViewStaandingTournamentResponse.Data data) {
        super(fragmentManager);
        this.activity = activityLoadMore;
        this.data = data;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final Fragment getItem(int i) {
        Fragment fragment;
        ViewStaandingTournamentResponse.Data data = this.data;
        ActivityLoadMore activityLoadMore = this.activity;
        if (i != 0) {
            if (i == 1) {
                RefreshCallback refreshCallback = StandingsFragment.refreshCallback;
                Bundle bundle = new Bundle();
                StandingsFragment standingsFragment2 = new StandingsFragment();
                // The callback is static, so all StandingsFragment instances share it, and it
                // holds whichever activity built a standings page last.
                StandingsFragment.refreshCallback = activityLoadMore;
                standingsFragment2.setArguments(bundle);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("data", data);
                bundle2.putSerializable("status", activityLoadMore.status);
                bundle2.putSerializable("tourndata", activityLoadMore.tournamentData);
                bundle2.putSerializable("tournId", activityLoadMore.tournamentId);
                bundle2.putSerializable("fromLoadActivity", Boolean.TRUE);
                // This call replaces the empty bundle set above, so only bundle2's keys reach the
                // fragment.
                standingsFragment2.setArguments(bundle2);
                return standingsFragment2;
            }
            // Position 2 leaves this block and falls through to the MyEntriesFragment built after
            // the if.
            if (i != 2) {
                fragment = null;
                return fragment;
            }
        } else {
            int tabPosition = PrizeFragment.requestCode;
            Bundle bundle3 = new Bundle();
            PrizeFragment prizeFragment = new PrizeFragment();
            prizeFragment.setArguments(bundle3);
            Bundle bundle4 = new Bundle();
            bundle4.putSerializable("data", data);
            bundle4.putSerializable("status", activityLoadMore.status);
            bundle4.putSerializable("tournId", activityLoadMore.tournamentId);
            bundle4.putSerializable("tourndata", activityLoadMore.tournamentData);
            // Unlike the other two pages, the prize page gets no fromLoadActivity key.
            prizeFragment.setArguments(bundle4);
            return prizeFragment;
        }
        MyEntriesFragment myEntriesFragment = new MyEntriesFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putSerializable("data", data);
        bundle5.putSerializable("status", activityLoadMore.status);
        bundle5.putSerializable("tourndata", activityLoadMore.tournamentData);
        bundle5.putSerializable("tournId", activityLoadMore.tournamentId);
        bundle5.putSerializable("fromLoadActivity", Boolean.TRUE);
        myEntriesFragment.setArguments(bundle5);
        fragment = myEntriesFragment;
        return fragment;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final int getCount() {
        // Must match the positions handled in getItem(); any position past 2 would return null.
        return 3;
    }
}
