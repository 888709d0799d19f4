/*
 * Pages the home screen by sport, one MatchTabsFragment per entry in the list. Each page receives
 * only its sport id in a bundle, so the page has to load everything else itself. The list is read
 * by position on every call.
 */
package app.compare;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cylaza.Model.SportsModel;

import java.util.List;

import contest.MatchTabsFragment;

/**
 * Home pager: one match-tabs page per sport.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    public final int kind;
    public List<SportsModel> sports;

    public ViewPagerAdapter(Fragment fragment, List<SportsModel> sports, int kind) {
        super(fragment);
        this.sports = sports;
        this.kind = kind;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        MatchTabsFragment page = new MatchTabsFragment();
        Bundle bundle = new Bundle();
        // Positions index the list directly, so the list must keep the order and size it had when
        // the pager asked for its item count.
        bundle.putString("sport_id", sports.get(position).getId());
        page.setArguments(bundle);
        return page;
    }

    @Override
    public int getItemCount() {
        // Unlike the list adapters, there is no null check here, so sports must be set.
        return sports.size();
    }
}
