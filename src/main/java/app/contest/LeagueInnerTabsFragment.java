/*
 * Shows a league's matches on a three-tab pager titled Upcoming, Live and Completed. onCreate
 * reads the league id from the "id" argument. onCreateView then binds the views, fills the titles
 * and wires the pager. The tab mediator labels each tab through PlayerSelectListener kind 21, and
 * tab selection is handled by TabSelectListener kind 4.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dratevik.quickludo.R;
import com.cylaza.Activity.HomeActivity;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.ConstantUtil;
import com.google.android.material.tabs.TabLayout;

import app.callbacks.TabSelectListener;
import app.compare.LeagueTabsAdapter;
import app.work2.PlayerSelectListener;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class LeagueInnerTabsFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public ViewPager2 pager;
    public TabLayout tabs;
    public final ArrayList<String> tabTitles;
    public String leagueId;

    public LeagueInnerTabsFragment() {
        tabTitles = new ArrayList<>();
        // Stays empty when no arguments are passed.
        leagueId = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_league_inner_tab, container, false);
        // pager and tabs are used right after this call, so they must be bound by then.
        initFragment(root);

        // Appended to the list made in the constructor, so three titles are added each time the
        // view is built.
        tabTitles.add("Upcoming");
        tabTitles.add("Live");
        tabTitles.add("Completed");

        LeagueTabsAdapter adapter = new LeagueTabsAdapter(this, (HomeActivity) mContext);
        pager.setAdapter(adapter);
        new TabLayoutMediator(tabs, pager, new PlayerSelectListener(this, 21)).attach();
        // Keeps one page on each side of the current one built.
        pager.setOffscreenPageLimit(1);
        // Opens on the first tab, index 0, with no scroll animation.
        pager.setCurrentItem(DEFAULT_VALUE, false);
        // Swiping between tabs is allowed only when ApiManager.isPagerSwipe is set.
        pager.setUserInputEnabled(ApiManager.isPagerSwipe);
        ConstantUtil.reduceDragSensitivity(pager);
        return root;
    }

    @Override
    public void initControl(View root) {
        tabs = root.findViewById(R.id.my_league_inner_tabs);
        pager = root.findViewById(R.id.my_league_inner_viewpager);
    }

    @Override
    public void initClick() {
        tabs.addOnTabSelectedListener(new TabSelectListener(this,4));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString returns null when the "id" key is absent, so leagueId can become null.
        if (getArguments()!=null)
            leagueId = getArguments().getString("id");
    }
}
