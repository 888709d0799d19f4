/*
 * Shows one pager page per sport from preferences, with tabs bound by a mediator that uses
 * AdapterBinding kind 20. On view creation it darkens the status bar, inflates the layout and, in
 * initControl, builds the adapter and selects the saved tab. Tab selection goes to
 * TabSelectListener kind 3.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.dratevik.quickludo.R;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.ConstantUtil;
import com.google.android.material.tabs.TabLayout;

import app.binding.AdapterBinding;
import app.callbacks.TabSelectListener;
import app.compare.LeagueTabsAdapter;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class SportsLeagueFragment extends BaseFragment {

    public ViewPager2 pager;
    public TabLayout tabs;

    /**
     * Saved copy of the sports list; the adapter gets its own call to getSports.
     */
    public List sports;

    @Override
    public void initControl(View root) {
        ImageView drawerImage = root.findViewById(R.id.drawer_image);
        tabs = root.findViewById(R.id.my_league_tabs);
        pager = root.findViewById(R.id.my_league_viewpager);
        sports = preferences.getSports();
        LeagueTabsAdapter adapter = new LeagueTabsAdapter(this,preferences.getSports(), 0);
        pager.setAdapter(adapter);
        new TabLayoutMediator(tabs, pager,new AdapterBinding(this,20)).attach();

        // A stored -1 becomes 0, the first tab; other stored values go to the pager unchanged.
        int selectPosition = preferences.getPrefInt("match_tab");
        if (selectPosition == -1)
            selectPosition = 0;
        pager.setCurrentItem(selectPosition, false);
        // Swiping is on only when ApiManager.isPagerSwipe is set; drag sensitivity is then reduced
        // for the pager.
        pager.setUserInputEnabled(ApiManager.isPagerSwipe);
        ConstantUtil.reduceDragSensitivity(pager);
    }

    @Override
    public void initClick() {
        tabs.addOnTabSelectedListener(new TabSelectListener(this,3));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the layout is inflated, on every view creation.
        setStatusBarDark();
        View root = inflater.inflate(R.layout.fragment_my_league, container, false);
        initFragment(root);
        return root;
    }
}
