/*
 * Reacts to tab selection on several screens, with kind choosing how target is cast and handled.
 * Kind 0 highlights the chosen tab on ActivityHeadPot, and kind 1 refreshes the child fragment
 * behind the selected match tab. Kinds 2 and 3 switch a pager, save the position and redraw every
 * sports tab; kind 4 does nothing, and any other kind treats target as a ViewPager. Reselecting or
 * unselecting a tab has no effect.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.contest.ClassicTabFragment;
import app.contest.HomeTabsFragment;
import app.contest.MatchTabsFragment;
import app.contest.PlayerStatsFragment;
import app.contest.PracticeTabFragment;
import app.contest.QuickTabFragment;
import app.contest.SportsLeagueFragment;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityHeadPot;
import com.cylaza.Model.SportsModel;
import com.cylaza.Session.BaseFragment;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    /**
     * Fixed at construction; each value from 0 to 4 has its own branch and every other value uses
     * the ViewPager branch.
     */
    public final int kind;
    /**
     * Cast according to kind on each selection, so a target of the wrong type for its kind fails
     * with a ClassCastException only when a tab is chosen.
     */
    public final Object target;

    public TabSelectListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTabReselected(TabLayout.Tab roleLabel) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab roleLabel) {
        int kind = this.kind;
        int index = 0;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ActivityHeadPot activityHeadPot = (ActivityHeadPot) obj;
                // Every tab's custom view is reset to a transparent background first; if any tab
                // lacks a custom view the method returns here and the selected tab gets no
                // highlight.
                while (index < activityHeadPot.binding.tabLayout.getTabCount()) {
                    View customView = activityHeadPot.binding.tabLayout.getTabAt(index).getCustomView();
                    if (customView != null) {
                        ((LinearLayout) customView.findViewById(R.id.tab_lnr)).setBackgroundColor(activityHeadPot.getColor(android.R.color.transparent));
                        index++;
                    } else {
                        return;
                    }
                }
                // The selected tab's custom view is used without a null check, which the loop
                // above only guarantees when all tabs have one.
                View selectedView = roleLabel.getCustomView();
                TextView headText = (TextView) selectedView.findViewById(R.id.txt_head);
                LinearLayout linearLayout = (LinearLayout) selectedView.findViewById(R.id.tab_lnr);
                // The tab label is matched case-insensitively against four string resources, each
                // with its own curved border; a label matching none stays transparent after the
                // reset above.
                if (headText.getText().toString().equalsIgnoreCase(activityHeadPot.getResources().getString(R.string.quick))) {
                    linearLayout.setBackgroundResource(R.drawable.background_quick_curved_border);
                    return;
                } else if (headText.getText().toString().equalsIgnoreCase(activityHeadPot.getResources().getString(R.string.classic))) {
                    linearLayout.setBackgroundResource(R.drawable.background_classic_curved_border);
                    return;
                } else if (headText.getText().toString().equalsIgnoreCase(activityHeadPot.getResources().getString(R.string.private_mode_display))) {
                    linearLayout.setBackgroundResource(R.drawable.background_private_curved_border);
                    return;
                } else if (headText.getText().toString().equalsIgnoreCase(activityHeadPot.getResources().getString(R.string.practice))) {
                    linearLayout.setBackgroundResource(R.drawable.background_practice_curved_border);
                    return;
                } else {
                    return;
                }
            case 1:
                MatchTabsFragment matchTabsFragment = (MatchTabsFragment) obj;
                // Sport 6 maps positions 0 to 2 to the quick, classic and player stats fragments,
                // and other sports also map position 3 to the practice fragment. A child fragment
                // that is still null is skipped without a refresh.
                if (matchTabsFragment.sportId.equals("6")) {
                    if (matchTabsFragment.tabLayout.getSelectedTabPosition() == 0) {
                        QuickTabFragment quickTabFragment = matchTabsFragment.quickTabFragment;
                        if (quickTabFragment != null) {
                            // Each refresh gets the parent fragment's preferences and matchData,
                            // so the child shows the data the parent holds at selection time.
                            quickTabFragment.refreshData(matchTabsFragment.preferences, matchTabsFragment.matchData);
                            return;
                        }
                        return;
                    } else if (matchTabsFragment.tabLayout.getSelectedTabPosition() == 1) {
                        ClassicTabFragment classicTabFragment = matchTabsFragment.classicTabFragment;
                        if (classicTabFragment != null) {
                            classicTabFragment.refreshData(matchTabsFragment.preferences, matchTabsFragment.matchData);
                            return;
                        }
                        return;
                    } else if (matchTabsFragment.tabLayout.getSelectedTabPosition() == 2) {
                        if (matchTabsFragment.playerStatsFragment != null) {
                            matchTabsFragment.playerStatsFragment.refreshData(matchTabsFragment.preferences, matchTabsFragment.matchData);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    if (matchTabsFragment.tabLayout.getSelectedTabPosition() == 0) {
                        QuickTabFragment quickTabFragment2 = matchTabsFragment.quickTabFragment;
                        if (quickTabFragment2 != null) {
                            quickTabFragment2.refreshData(matchTabsFragment.preferences, matchTabsFragment.matchData);
                        }
                    } else if (matchTabsFragment.tabLayout.getSelectedTabPosition() == 1) {
                        ClassicTabFragment classicTabFragment2 = matchTabsFragment.classicTabFragment;
                        if (classicTabFragment2 != null) {
                            classicTabFragment2.refreshData(matchTabsFragment.preferences, matchTabsFragment.matchData);
                        }
                    } else if (matchTabsFragment.tabLayout.getSelectedTabPosition() == 2) {
                        PlayerStatsFragment playerStatsFragment = matchTabsFragment.playerStatsFragment;

                        if (playerStatsFragment != null) {
                            playerStatsFragment.refreshData(matchTabsFragment.preferences, matchTabsFragment.matchData);
                        }

                    } else if (matchTabsFragment.tabLayout.getSelectedTabPosition() == 3) {
                        PracticeTabFragment practiceTabFragment = matchTabsFragment.practiceTabFragment;
                        if (practiceTabFragment != null) {
                            // The practice fragment is refreshed through reloadData rather than
                            // refreshData, with the same preferences and match data.
                            practiceTabFragment.reloadData(matchTabsFragment.preferences, matchTabsFragment.matchData);
                        }
                    }
                    // Checked after the position branches, so only position 4 of sport 4 reaches
                    // the extra tab. For example, sport 4 at position 4 matches none of the
                    // branches above and reloads extraTab here, while sport 6 never gets this far.
                    if (!matchTabsFragment.sportId.equals("4") || matchTabsFragment.extraTab == null || matchTabsFragment.tabLayout.getSelectedTabPosition() != 4) {
                        return;
                    }
                    matchTabsFragment.extraTab.reloadData(matchTabsFragment.preferences, matchTabsFragment.matchData);
                    return;
                }
            case 2:
                Log.e(BaseFragment.TAG, "onTabSelected: " + roleLabel.getPosition());
                // viewPager is a static field of HomeTabsFragment, so this moves whichever pager
                // it currently holds; false turns off the smooth scroll.
                HomeTabsFragment.viewPager.setCurrentItem(roleLabel.getPosition(), false);
                HomeTabsFragment homeTabsFragment = (HomeTabsFragment) obj;
                // Both current_tab and match_tab are written with the selected position, so
                // selecting the third tab stores 2 under each.
                homeTabsFragment.preferences.setPref("current_tab", roleLabel.getPosition());
                homeTabsFragment.preferences.setPref("match_tab", roleLabel.getPosition());
                // Redraws text and icon for every sport on the tab at the same index, so the tab
                // layout needs at least as many tabs as sports; getTabAt gives null past the last
                // tab.
                while (true) {
                    if (index >= homeTabsFragment.sports.size()) {
                        return;
                    }
                    Log.e("tabImg", ((SportsModel) homeTabsFragment.sports.get(index)).getSportImg());
                    // getIdentifier returns 0 when no drawable has the sport image name, and then
                    // the tab icon is left as it is.
                    int identifier = homeTabsFragment.getResources().getIdentifier(((SportsModel) homeTabsFragment.sports.get(index)).getSportImg(), "drawable", homeTabsFragment.mContext.getPackageName());
                    TabLayout.Tab tab = homeTabsFragment.tabLayout.getTabAt(index);
                    tab.setText(((SportsModel) homeTabsFragment.sports.get(index)).getSportName());
                    if (identifier != 0) {
                        tab.setIcon(identifier);
                    }
                    index++;
                }
            case 3:
                SportsLeagueFragment sportsLeagueFragment = (SportsLeagueFragment) obj;
                // Same steps as kind 2, but on this fragment's own pager and tabs instead of the
                // static HomeTabsFragment pager.
                sportsLeagueFragment.pager.setCurrentItem(roleLabel.getPosition(), false);
                sportsLeagueFragment.preferences.setPref("current_tab", roleLabel.getPosition());
                sportsLeagueFragment.preferences.setPref("match_tab", roleLabel.getPosition());
                while (index < sportsLeagueFragment.sports.size()) {
                    Log.e("tabImg", ((SportsModel) sportsLeagueFragment.sports.get(index)).getSportImg());
                    int leagueIdentifier = sportsLeagueFragment.getResources().getIdentifier(((SportsModel) sportsLeagueFragment.sports.get(index)).getSportImg(), "drawable", sportsLeagueFragment.mContext.getPackageName());
                    TabLayout.Tab leagueTab = sportsLeagueFragment.tabs.getTabAt(index);
                    leagueTab.setText(((SportsModel) sportsLeagueFragment.sports.get(index)).getSportName());
                    if (leagueIdentifier != 0) {
                        leagueTab.setIcon(leagueIdentifier);
                    }
                    index++;
                }
                return;
            // Kind 4 ignores the selection.
            case 4:
                break;
            // The one-argument setCurrentItem lets ViewPager choose smooth scrolling, unlike kinds
            // 2 and 3 which pass false.
            default:
                ((ViewPager) obj).setCurrentItem(roleLabel.getPosition());
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab roleLabel) {
    }
}
