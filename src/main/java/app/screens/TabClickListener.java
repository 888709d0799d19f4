/*
 * Moves MyTournamentsFragment's pager to a fixed tab, highlights its label, and records the choice
 * in AppState.selectedTab.
 */
package app.screens;

import android.view.View;

import app.state.AppState;

public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final MyTournamentsFragment tabs;

    public TabClickListener(MyTournamentsFragment myTournamentsFragment, int index) {
        this.index = index;
        this.tabs = myTournamentsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        MyTournamentsFragment myTournamentsFragment = this.tabs;
        // Index 0 and 1 select their own page, and any other value selects page 2. The pager, the
        // highlight and the saved tab always use the same number, so they stay in agreement.
        switch (index) {
            case 0:
                myTournamentsFragment.binding.viewPager.setCurrentItem(0);
                myTournamentsFragment.highlightTab(0);
                AppState.selectedTab = 0;
                return;
            case 1:
                myTournamentsFragment.binding.viewPager.setCurrentItem(1);
                myTournamentsFragment.highlightTab(1);
                AppState.selectedTab = 1;
                return;
            default:
                myTournamentsFragment.binding.viewPager.setCurrentItem(2);
                myTournamentsFragment.highlightTab(2);
                AppState.selectedTab = 2;
                return;
        }
    }
}
