/*
 * Supplies the two pages of the leaderboard sheet: position 0 builds a PrizeFragment and position
 * 1 a StandingsFragment. Each page gets the standings data plus the sheet's status, tournament id
 * and pot data as serializable arguments. Any other position returns null. Each getItem call
 * builds a fresh fragment, which the state pager adapter asks for whenever a page must be
 * recreated.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.screens.PrizeFragment;
import app.screens.RefreshCallback;
import app.screens.StandingsFragment;

import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;

public final class LeaderboardPagerAdapter extends FragmentStatePagerAdapter {
    public final LeaderboardSheet sheet;
    public final ViewStaandingTournamentResponse.Data data;

    public LeaderboardPagerAdapter(LeaderboardSheet sheet, FragmentManager fm, ViewStaandingTournamentResponse.Data data) {
        super(fm);
        this.sheet = sheet;
        this.data = data;
    }

    @Override
    public final int getCount() {
        // Fixed at two, so the pager only asks for positions 0 and 1.
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        ViewStaandingTournamentResponse.Data data = this.data;
        LeaderboardSheet sheet = this.sheet;
        if (position == 0) {
            int i = PrizeFragment.requestCode;
            Bundle bundle = new Bundle();
            PrizeFragment fragment = new PrizeFragment();
            // This empty bundle is replaced by the second setArguments call below, so only bundle2
            // reaches the fragment.
            fragment.setArguments(bundle);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("data", data);
            bundle2.putSerializable("status", sheet.status);
            bundle2.putSerializable("tournId", sheet.tournId);
            bundle2.putSerializable("tourndata", sheet.potData);
            fragment.setArguments(bundle2);
            return fragment;
        } else if (position != 1) {
            return null;
        } else {
            RefreshCallback refreshCallback = StandingsFragment.refreshCallback;
            Bundle bundle3 = new Bundle();
            StandingsFragment fragment2 = new StandingsFragment();
            // Stores this sheet in a static field so the standings page can call its onRefresh; a
            // later adapter overwrites it with its own sheet.
            StandingsFragment.refreshCallback = sheet;
            fragment2.setArguments(bundle3);
            Bundle bundle4 = new Bundle();
            bundle4.putSerializable("data", data);
            bundle4.putSerializable("status", sheet.status);
            bundle4.putSerializable("tourndata", sheet.potData);
            bundle4.putSerializable("tournId", sheet.tournId);
            // Tells the standings page it was not opened from the load screen.
            bundle4.putSerializable("fromLoadActivity", Boolean.FALSE);
            fragment2.setArguments(bundle4);
            return fragment2;
        }
    }
}
