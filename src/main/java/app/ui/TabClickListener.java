/*
 * Moves the leaderboard pager to a tab and highlights it: tab 0 selects page 0, and any other
 * value selects page 1.
 */
package app.ui;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int tab;
    public final LeaderboardSheet sheet;

    public TabClickListener(LeaderboardSheet sheet, int tab) {
        this.tab = tab;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int tab = this.tab;
        LeaderboardSheet sheet = this.sheet;
        switch (tab) {
            case 0:
                // The page change and the highlight are set together so the highlighted tab
                // matches the visible page.
                sheet.viewPager.setCurrentItem(0);
                sheet.selectTab(0);
                return;
            default:
                sheet.viewPager.setCurrentItem(1);
                sheet.selectTab(1);
                return;
        }
    }
}
