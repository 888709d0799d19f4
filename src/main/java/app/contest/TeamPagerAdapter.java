/*
 * Supplies the pages of the match-tabs pager, and the set of pages depends on the match's sport
 * id. Sport "4" gets quick, classic, player-stats, practice and simulation pages; "6" and "7" get
 * the first three; any other sport gets the first four. Each created page is also stored on a
 * MatchTabsFragment field so the host can reach it later. getItemCount must agree with the
 * branches in createFragment, since any position without a branch returns null.
 */
package app.contest;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TeamPagerAdapter extends FragmentStateAdapter {
    public final MatchTabsFragment host;
    public final Fragment parentFragment;

    public TeamPagerAdapter(MatchTabsFragment host, Fragment parentFragment) {
        // Passing the fragment ties the pages to its child fragment manager and lifecycle rather
        // than the activity's.
        super(parentFragment);
        this.host = host;
        this.parentFragment = parentFragment;
    }

    @Override
    public final Fragment createFragment(int position) {
        // The branch is chosen from matchModel's sport id, while each page receives host.sportId,
        // which is a separate field.
        if (this.host.matchModel.getSportId().equals("4")) {
            if (position == 0) {
                // The assignment returns the new fragment and also saves it on the host. If the
                // pager recreates a page, the field points at the newest instance.
                return this.host.quickTabFragment = QuickTabFragment.newInstance(this.parentFragment, this.host.sportId);
            }
            if (position == 1) {
                return this.host.classicTabFragment = ClassicTabFragment.newInstance(this.parentFragment, this.host.sportId);
            }
            if (position == 2) {
                return this.host.playerStatsFragment = PlayerStatsFragment.newInstance(this.parentFragment, this.host.sportId);
            }
            if (position == 3) {
                // Practice and simulation pages are built directly: parentFragment is set on the
                // field and the sport id is passed under the "sportId" argument key.
                PracticeTabFragment practiceTab = new PracticeTabFragment();
                practiceTab.parentFragment = this.parentFragment;
                Bundle bundle = new Bundle();
                bundle.putString("sportId", this.host.sportId);
                practiceTab.setArguments(bundle);
                this.host.practiceTabFragment = practiceTab;
                return practiceTab;
            }
            if (position == 4) {
                SimulationFragment simulationTab = new SimulationFragment();
                simulationTab.parentFragment = this.parentFragment;
                Bundle bundle = new Bundle();
                bundle.putString("sportId", this.host.sportId);
                simulationTab.setArguments(bundle);
                this.host.simulationFragment = simulationTab;
                return simulationTab;
            }
        } else if (this.host.matchModel.getSportId().equals("6")) {
            if (position == 0) {
                return this.host.quickTabFragment = QuickTabFragment.newInstance(this.parentFragment, this.host.sportId);
            }
            if (position == 1) {
                return this.host.classicTabFragment = ClassicTabFragment.newInstance(this.parentFragment, this.host.sportId);
            }
            if (position == 2) {
                return this.host.playerStatsFragment = PlayerStatsFragment.newInstance(this.parentFragment, this.host.sportId);
            }
        } else if (this.host.matchModel.getSportId().equals("7")) {
            if (position == 0) {
                return this.host.quickTabFragment = QuickTabFragment.newInstance(this.parentFragment, this.host.sportId);
            }
            if (position == 1) {
                return this.host.classicTabFragment = ClassicTabFragment.newInstance(this.parentFragment, this.host.sportId);
            }
            if (position == 2) {
                return this.host.playerStatsFragment = PlayerStatsFragment.newInstance(this.parentFragment, this.host.sportId);
            }
        } else {
            if (position == 0) {
                return this.host.quickTabFragment = QuickTabFragment.newInstance(this.parentFragment, this.host.sportId);
            }
            if (position == 1) {
                return this.host.classicTabFragment = ClassicTabFragment.newInstance(this.parentFragment, this.host.sportId);
            }
            if (position == 2) {
                return this.host.playerStatsFragment = PlayerStatsFragment.newInstance(this.parentFragment, this.host.sportId);
            }
            if (position == 3) {
                PracticeTabFragment practiceTab = new PracticeTabFragment();
                practiceTab.parentFragment = this.parentFragment;
                Bundle bundle = new Bundle();
                bundle.putString("sportId", this.host.sportId);
                practiceTab.setArguments(bundle);
                this.host.practiceTabFragment = practiceTab;
                return practiceTab;
            }
        }
        // Reached only for a position outside the current sport's branches, which cannot happen
        // while getItemCount stays in step.
        return null;
    }

    @Override
    public final int getItemCount() {
        // For example, sport "4" gives 5 pages, covering positions 0 to 4; "6" or "7" give 3;
        // every other id gives 4.
        if (this.host.matchModel.getSportId().equals("4")) {
            return 5;
        }
        if (this.host.matchModel.getSportId().equals("6") || this.host.matchModel.getSportId().equals("7")) {
            return 3;
        }
        return 4;
    }
}
