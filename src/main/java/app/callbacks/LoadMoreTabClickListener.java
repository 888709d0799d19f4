/*
 * Handles clicks on the first two tabs of the load-more screen. Action 0 shows page 0 and any
 * other action shows page 1, each time moving the view pager and calling selectTab with the same
 * index. Page 2 is reached through LoadMoreNavClickListener.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivityLoadMore;

public final class LoadMoreTabClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityLoadMore activity;

    public LoadMoreTabClickListener(ActivityLoadMore activityLoadMore, int i) {
        this.action = i;
        this.activity = activityLoadMore;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActivityLoadMore activityLoadMore = this.activity;
        switch (i) {
            case 0:
                activityLoadMore.viewPager.setCurrentItem(0);
                activityLoadMore.selectTab(0);
                return;
            default:
                activityLoadMore.viewPager.setCurrentItem(1);
                activityLoadMore.selectTab(1);
                return;
        }
    }
}
