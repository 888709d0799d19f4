/*
 * Builds the home screen as a tab strip over a ViewPager2 whose pages come from the sports list in
 * preferences, plus a drawer image button. onCreateView inflates the layout and hands it to
 * initFragment. initControl wires the adapter, the tab mediator and the start page, and initClick
 * relies on the tabLayout that initControl sets. The start page comes from the saved match_tab,
 * which is recomputed from the sports' default-display flags only while the static
 * ApiManager.isTabLoad flag is still false.
 */
package app.contest;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.dratevik.quickludo.R;
import com.cylaza.Activity.HomeActivity;
import com.cylaza.Model.SportsModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.ConstantUtil;
import com.google.android.material.tabs.TabLayout;

import app.adapters.ClickActionHandler;
import app.binding.AdapterBinding;
import app.callbacks.TabSelectListener;
import app.compare.ViewPagerAdapter;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class HomeTabsFragment extends BaseFragment {

    public TabLayout tabLayout;

    /**
     * Static, so it holds the pager from whichever instance ran initControl last and is shared
     * across instances.
     */
    public static ViewPager2 viewPager;
    public ImageView drawerImage;

    public List sports;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_activity, container, false);

        initFragment(view);

        return view;
    }

    @Override
    public void initControl(View view) {

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.home_actionbar);
        ((HomeActivity) getActivity()).setSupportActionBar(mToolbar);


        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager2) view.findViewById(R.id.viewpager);
        drawerImage = (ImageView) view.findViewById(R.id.drawer_image);
        sports = preferences.getSports();

        // The adapter reads the sports list from preferences again instead of reusing the sports
        // field.
        viewPager.setAdapter(new ViewPagerAdapter(HomeTabsFragment.this, preferences.getSports(), 1));
        drawerImage.setOnClickListener(new ClickActionHandler(this, 18));
        // Once attached, the mediator creates one tab per adapter page and keeps the selected tab
        // and the pager position in step.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new AdapterBinding(this, 17));
        tabLayoutMediator.attach();

        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

        int matchTab = preferences.getPrefInt("match_tab");

        // The flag is set before the scan, so a later initControl skips the scan and uses the
        // stored match_tab, even when the list was null.
        if (!ApiManager.isTabLoad) {

            ApiManager.isTabLoad = true;

            List<SportsModel> modelList = preferences.getSports();
            if (modelList != null) {

                for (int i = 0; i < modelList.size(); i++) {

                    SportsModel sportsModel = modelList.get(i);

                    if (TextUtils.isEmpty("")) {
                        // Each flagged sport overwrites both prefs and matchTab, so if sports 0
                        // and 2 are both "yes", page 2 is chosen.
                        if (sportsModel.getSportDefaultDisplay().equalsIgnoreCase("yes")) {
                            preferences.setPref("current_tab", i);
                            preferences.setPref("match_tab", i);
                            matchTab = i;
                        }
                    } else {
                        if ("".equalsIgnoreCase(sportsModel.getId().trim())) {
                            preferences.setPref("current_tab", i);
                            preferences.setPref("match_tab", i);
                            matchTab = i;
                        }
                    }
                }
            }
        }

        // -1 is treated as no saved tab and mapped to the first page.
        if(matchTab == -1)
            matchTab = 0;

        // Passing false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(matchTab, false);

        // Swiping is off, so the user moves between pages through the tabs.
        viewPager.setUserInputEnabled(false);
        ConstantUtil.reduceDragSensitivity(viewPager);
    }

    @Override
    public void initClick() {
        // tabLayout is assigned in initControl, so this must run after it or the field is still
        // null.
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume rather than once, so it is reapplied each time the fragment comes
        // back to the foreground.
        setStatusBarRed();
    }
}
