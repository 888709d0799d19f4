/*
 * ViewPager2 adapter with two layouts chosen by kind: kind 0 makes one LeagueInnerTabsFragment per
 * sport, with the sport id as its argument; any other kind makes three MatchListFragment pages
 * that each get their position and the host fragment's id and sport_id.
 */
package app.compare;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cylaza.Activity.HomeActivity;
import com.cylaza.Model.SportsModel;

import java.util.List;

import app.contest.LeagueInnerTabsFragment;
import contest.MatchListFragment;

/**
 * League pager. Kind 0: one LeagueInnerTabsFragment per sport. The (fragment, activity) form: the
 * Upcoming, Live and Completed match lists of a league.
 */
public class LeagueTabsAdapter extends FragmentStateAdapter {

    public final int kind;
    public List<SportsModel> sports;
    public Fragment fragment;

    public LeagueTabsAdapter(Fragment fragment, List<SportsModel> sports, int kind) {
        super(fragment);
        this.fragment = fragment;
        this.sports = sports;
        this.kind = kind;
    }

    public LeagueTabsAdapter(Fragment fragment, HomeActivity activity) {
        super(fragment);
        this.fragment = fragment;
        // This form sets kind 1 and leaves sports null, so only the three-page path can run; the
        // activity argument is not kept.
        this.kind = 1;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        if (kind == 0) {
            LeagueInnerTabsFragment page = new LeagueInnerTabsFragment();
            // Page i belongs to sports[i], so the pager's order follows the list's order.
            bundle.putString("id", sports.get(position).getId());
            page.setArguments(bundle);
            return page;
        }
        MatchListFragment page = new MatchListFragment();
        // Positions 0, 1 and 2 tell each MatchListFragment which of the three lists it shows.
        bundle.putInt("position", position);
        // Without host arguments the page gets only its position; with them, a missing key becomes
        // an empty string.
        if (fragment.getArguments() != null) {
            bundle.putString("id", fragment.getArguments().getString("id", ""));
            bundle.putString("sport_id", fragment.getArguments().getString("sport_id", ""));
        }
        page.setArguments(bundle);
        return page;
    }

    @Override
    public int getItemCount() {
        // For kind 0 the page count follows the sports list, which must not be null then.
        return kind == 0 ? sports.size() : 3;
    }
}
