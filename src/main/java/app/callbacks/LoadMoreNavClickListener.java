/*
 * Handles navigation clicks on the load-more screen: action 0 closes the activity, and any other
 * action moves the pager and the tab selection to index 2.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivityLoadMore;

public final class LoadMoreNavClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityLoadMore activity;

    public LoadMoreNavClickListener(ActivityLoadMore activityLoadMore, int i) {
        this.action = i;
        this.activity = activityLoadMore;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActivityLoadMore activityLoadMore = this.activity;
        switch (i) {
            case 0:
                activityLoadMore.finish();
                return;
            default:
                // The pager page and the tab given to selectTab use the same index, so the visible
                // page and the highlighted tab agree.
                activityLoadMore.viewPager.setCurrentItem(2);
                activityLoadMore.selectTab(2);
                return;
        }
    }
}
