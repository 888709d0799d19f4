/*
 * An activity that builds its layout in code: a tab row, a pager taking the remaining height, and
 * a hidden join button. The pager and tabs are set up only after the match's players are fetched
 * and stored. It also keeps the team rows checked for joining and the position that singleCheck
 * derives from them.
 */
package com.cylaza.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cylaza.Model.PlayerListModel;
import com.cylaza.Session.FFApp;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONObject;

import java.util.ArrayList;

import app.contest.ContestListFragment;
import app.contest.JoinedContestFragment;
import app.contest.MatchTabsFragment;
import app.contest.MyTeamFragment;

/**
 * Contests of the stored match in three tabs: contests, joined contests and the user's teams (tab
 * 2, whose label MyTeamFragment's reply sets); also holds the teams picked to join a contest.
 */
public class ContestListActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public Button team_join_confirm_btn;
    /**
     * The team rows that singleCheck scans for the first checked one.
     */
    public ArrayList<PlayerListModel> playerListModels = new ArrayList<>();
    public JSONObject team_count;
    /**
     * -1 when no team is picked; otherwise an index into playerListModels.
     */
    public int selectPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(this);
        ViewPager2 viewPager = new ViewPager2(this);
        team_join_confirm_btn = new Button(this);
        team_join_confirm_btn.setText("Join");
        team_join_confirm_btn.setVisibility(View.GONE);
        root.addView(tabLayout);
        // Height 0 with weight 1 gives the pager all the height the tabs and button leave.
        root.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(team_join_confirm_btn);
        setContentView(root);
        // The tabs open once the match's players are stored, as My Team's rows read them
        MatchTabsFragment.fetchPlayers(this, FFApp.getMyPreferences(), players -> showTabs(viewPager));
    }

    /**
     * Called from the fetch callback, so until then the pager has no adapter and the tab row stays
     * empty.
     */
    private void showTabs(ViewPager2 viewPager) {
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return new ContestListFragment();
                }
                if (position == 1) {
                    return new JoinedContestFragment();
                }
                // Every position past 1 gets MyTeamFragment; with a count of 3, that is only
                // position 2.
                return new MyTeamFragment();
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // attach() must come after setAdapter, since the mediator reads the adapter to build the
        // tabs and fails without one.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (position == 0) {
                    tab.setText("Contests");
                } else if (position == 1) {
                    tab.setText("My Contests");
                } else {
                    tab.setText("My Team");
                }
            }
        }).attach();
    }

    /**
     * A team row was checked or unchecked while several teams may join: selectPosition follows
     * the last checked team, or the first one still checked after an uncheck (-1 when none is).
     */
    public void singleCheck(int position, boolean checked) {
        if (checked) {
            selectPosition = position;
            return;
        }
        selectPosition = -1;
        // The scan relies on the unchecked row's flag already being false. Example: with rows 1
        // and 3 checked, unchecking row 3 gives selectPosition 1.
        for (int i = 0; i < playerListModels.size(); i++) {
            if (playerListModels.get(i).isChecked()) {
                selectPosition = i;
                break;
            }
        }
    }
}
