/*
 * Moves the TDS sheet's pager to a tab and restyles the tabs: tab 0 selects page 0, and any other
 * value selects page 1.
 */
package app.ui;

import android.view.View;

public final class TdsTabClickListener implements View.OnClickListener {
    public final int tab;
    public final TdsKnowMoreSheet sheet;

    public TdsTabClickListener(TdsKnowMoreSheet sheet, int tab) {
        this.tab = tab;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int tab = this.tab;
        TdsKnowMoreSheet sheet = this.sheet;
        switch (tab) {
            case 0:
                // Both the page and the highlight change here, keeping the tab styling consistent
                // with the visible page.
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
