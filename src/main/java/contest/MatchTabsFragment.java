/*
 * Lays out a tab strip above a pager that takes the remaining height. initControl then fills the
 * three fixed titles, installs a LeagueTabsAdapter built from this fragment and the hosting
 * activity, and links the tabs to the pages with a TabLayoutMediator. Each tab's setup is
 * delegated to a PlayerSelectListener.
 */
package contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cylaza.Activity.HomeActivity;
import com.cylaza.Session.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.compare.LeagueTabsAdapter;
import app.work2.PlayerSelectListener;

/**
 * One sport's page: Upcoming, Live and Completed match lists in tabs (titles by
 * PlayerSelectListener kind 18).
 */
public class MatchTabsFragment extends BaseFragment {

    public ArrayList<String> tabTitles = new ArrayList<>();
    public TabLayout tabs;
    public ViewPager2 pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabs = new TabLayout(inflater.getContext());
        pager = new ViewPager2(inflater.getContext());
        root.addView(tabs);
        // Height 0 with weight 1 gives the pager all vertical space left below the tabs.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        initFragment(root);
        return root;
    }

    @Override
    public void initControl(View view) {
        // Clearing first keeps the titles at exactly three if initControl runs more than once.
        tabTitles.clear();
        tabTitles.add("Upcoming");
        tabTitles.add("Live");
        tabTitles.add("Completed");
        // mContext is cast to HomeActivity, so hosting this fragment in any other activity throws
        // ClassCastException here.
        pager.setAdapter(new LeagueTabsAdapter(this, (HomeActivity) mContext));
        // attach() has to come after setAdapter: TabLayoutMediator throws IllegalStateException
        // when the pager has no adapter at attach time.
        new TabLayoutMediator(tabs, pager, new PlayerSelectListener(this, 18)).attach();
    }

    @Override
    public void initClick() {
    }
}
