/*
 * Resets the paging state it shares with JoinedContestFragment and triggers a fresh load.
 * ScrollListener reads and advances the same offset, hasMore and canLoadMore fields.
 */
package app.contest;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the joined contests: paging starts again from the first page and the list is
 * requested anew.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final JoinedContestFragment fragment;

    public RefreshListener(JoinedContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        JoinedContestFragment fragment = this.fragment;
        fragment.offset = JoinedContestFragment.DEFAULT_VALUE;
        fragment.hasMore = true;
        fragment.canLoadMore = true;
        // The list is emptied before loading, so the first page is not appended after stale rows
        // and ScrollListener's last-row check starts again from an empty list.
        fragment.contests.clear();
        fragment.loadJoinedContests();
    }
}
